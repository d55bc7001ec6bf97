/*
 * Stand-in for androidx.core.view.ViewCompat (an AAR that no registry serves as a jar).
 */
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    /**
     * postInvalidateOnAnimation: redraws the view on the next animation frame.
     */
    public static void g1(View view) {
        view.postInvalidateOnAnimation();
    }
}
