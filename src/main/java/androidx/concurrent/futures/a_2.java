package androidx.concurrent.futures;

/**
 * The app's helper that joins two strings.
 */
public final class a_2 {
    private a_2() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
