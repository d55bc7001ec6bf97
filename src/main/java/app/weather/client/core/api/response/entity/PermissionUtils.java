/*
 * Checks runtime permissions against the application context.
 */
package app.weather.client.core.api.response.entity;

import android.content.pm.PackageManager;

import app.weather.radar.main.base.WeatherApplication;

/**
 * Runtime permissions of the app.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Whether all the permissions are granted.
     */
    public static boolean hasPermissions(String... permissions) {
        // Stops at the first denied permission. With no arguments the loop is skipped and the
        // answer is true.
        for (String permission : permissions) {
            if (WeatherApplication.getInstance().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
