package app.weather.client.core.ui.presenter;

import app.framework.lib.rx.observer.callback.base.TaskObserver;
import results.ResultCallback;

/**
 * On a failed daily forecast request, asks once more for the adcode through
 * WeatherPresenter.runFetchDailyForecast, observed by the same callback.
 */
public final class AdcodeCallback implements TaskObserver<Object> {

    public final String adcode;
    public final ResultCallback callback;

    public AdcodeCallback(String adcode, ResultCallback callback) {
        this.adcode = adcode;
        this.callback = callback;
    }

    @Override
    public final void onError(Throwable error) {
        WeatherPresenter.runFetchDailyForecast(adcode, callback, callback, error);
    }
}
