/*
 * Holds static back-press counters shared across screens, plus a fade-in helper for views.
 */
package app.utils;

import android.view.View;

public class AdDisplayCounter {
    public static int backPressCount = 2;
    public static int backPressLimit;

    /**
     * Shows the view at zero alpha, then over 1000 ms fades it in while moving it down by its own
     * height; before layout the height is 0, so it only fades. Passing null clears any earlier
     * listener.
     */
    public static void fadeIn(View view) {
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0.0f);
        view.animate()
                .translationY(view.getHeight())
                .alpha(1.0f)
                .setDuration(1000)
                .setListener(null);
    }
}
