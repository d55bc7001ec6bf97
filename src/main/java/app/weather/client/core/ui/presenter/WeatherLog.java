package app.weather.client.core.ui.presenter;

import android.util.Log;

/**
 * Log lines of the presenter, tagged with the class of the object that writes them.
 */
final class WeatherLog {

    private WeatherLog() {
    }

    private static String tag(Object owner) {
        return owner.getClass().getSimpleName();
    }

    static void debug(Object owner, String message) {
        Log.d(tag(owner), message);
    }

    static void warn(Object owner, String message) {
        Log.w(tag(owner), message);
    }

    static void error(Object owner, Throwable error) {
        Log.e(tag(owner), String.valueOf(error.getMessage()), error);
    }
}
