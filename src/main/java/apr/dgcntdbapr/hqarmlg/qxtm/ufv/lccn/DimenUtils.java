/*
 * Resolves dimensions, strings and dp/sp conversions against the application's resources through
 * WeatherApplication.getInstance, so every helper needs the application to be created first.
 */
package apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn;

import android.content.res.Resources;
import android.util.TypedValue;

import app.weather.radar.main.base.WeatherApplication;

/**
 * Resources of the application context, sizes in pixels.
 */
public final class DimenUtils {

    private DimenUtils() {
    }

    private static Resources resources() {
        return WeatherApplication.getInstance().getResources();
    }

    private static int toPixels(int unit, float value) {
        // applyDimension returns float pixels, which are rounded to the nearest integer. At
        // density 1.5, 10 dp gives 15 px and 1.5 dp gives 2.25, which rounds to 2.
        return Math.round(TypedValue.applyDimension(unit, value, resources().getDisplayMetrics()));
    }

    public static int getDimen(int id) {
        // getDimensionPixelSize rounds the size and keeps any non-zero size at least one pixel.
        return resources().getDimensionPixelSize(id);
    }

    public static int dp(float value) {
        return toPixels(TypedValue.COMPLEX_UNIT_DIP, value);
    }

    public static int dp(int value) {
        // Forwards to the float version so int and float input round the same way.
        return dp((float) value);
    }

    public static int sp(int value) {
        return toPixels(TypedValue.COMPLEX_UNIT_SP, value);
    }

    public static String getString(int id) {
        return resources().getString(id);
    }
}
