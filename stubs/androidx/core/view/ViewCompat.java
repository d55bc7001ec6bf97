/*
 * Stand-in for androidx.core.view.ViewCompat (an AAR that no registry serves as a jar).
 */
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    /**
     * Redraws the view on the next animation frame.
     */
    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
