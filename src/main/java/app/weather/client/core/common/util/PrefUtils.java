/*
 * Reads and writes boolean flags in one private preferences file, which is fetched from the
 * application on each call.
 */
package app.weather.client.core.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.weather.radar.main.base.WeatherApplication;

/**
 * Values kept across starts in the application's SharedPreferences.
 */
public final class PrefUtils {
    private static final String NAME = "weather_prefs";

    private PrefUtils() {
    }

    private static SharedPreferences prefs() {
        return WeatherApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a read made
        // right after sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }
}
