package app.weather.client.core.ui.presenter;

import android.view.View;

/**
 * The click on the location failure message: forwards to WeatherPresenter.runPostPermissionCheck.
 */
public final class LocationSettingsAction implements View.OnClickListener {

    public static final LocationSettingsAction INSTANCE = new LocationSettingsAction();

    private LocationSettingsAction() {
    }

    @Override
    public final void onClick(View v) {
        WeatherPresenter.runPostPermissionCheck(v);
    }
}
