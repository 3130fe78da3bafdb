package com.android.launcher3;

/**
 * The app's helper for collection capacities.
 */
public final class d_2 {
    private d_2() {
    }

    /**
     * value * multiplier / divisor + addend; (n, 4, 3, 1) gives a hash capacity that holds n
     * items under the default load factor.
     */
    public static int a(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }
}
