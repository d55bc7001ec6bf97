package app.weather.client.core.ui.presenter;

import app.weather.client.core.api.response.entity.ApiResult;
import results.ResultCallback;

/**
 * Observes the daily forecast request and hands its answer to WeatherPresenter.runOnDailyLoaded,
 * naming itself as the callback.
 */
public final class DailyLoadCallback implements ResultCallback {

    public final WeatherPresenter presenter;

    public DailyLoadCallback(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(ApiResult<?> response) {
        WeatherPresenter.runOnDailyLoaded(presenter, this, response);
    }
}
