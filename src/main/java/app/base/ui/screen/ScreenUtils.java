package app.base.ui.screen;

import android.content.res.Resources;

/**
 * Sizes of the screen, in pixels.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** The height of the system status bar. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        return resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
    }
}
