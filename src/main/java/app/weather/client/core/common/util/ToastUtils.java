/*
 * Shows short toasts through one shared instance, using the application context rather than an
 * activity.
 */
package app.weather.client.core.common.util;

import android.widget.Toast;

import app.weather.radar.main.base.WeatherApplication;

/**
 * Short messages to the user.
 */
public final class ToastUtils {
    public static final ToastUtils INSTANCE = new ToastUtils();

    private ToastUtils() {
    }

    public void show(String text) {
        Toast.makeText(WeatherApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
