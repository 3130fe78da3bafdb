package androidx.core.view;

import android.view.View;

/**
 * The product's own view helper that the app's R8 build placed in {@code androidx.core.view} under
 * a short name. Its only member lifts a view off its parent: the album list gives each album card
 * (its content container) an elevation of 20dp, converted to pixels by the caller.
 */
public final class i2_2 {
    private i2_2() {
    }

    /**
     * Sets the view's elevation (the base z depth that casts its shadow), as
     * {@link ViewCompat#setElevation(View, float)} does.
     *
     * @param view the view to raise
     * @param elevation the elevation in pixels
     */
    public static void N1(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
