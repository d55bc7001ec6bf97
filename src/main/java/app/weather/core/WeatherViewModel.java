package app.weather.core;

import androidx.lifecycle.MutableLiveData;

import app.weather.client.core.ui.presenter.WeatherPresenter;
import livedata.ValueLiveData;

/**
 * The app-wide weather state: the presenter of the main screen's city, kept while the app runs.
 */
public class WeatherViewModel {
    public final MutableLiveData<WeatherPresenter> presenter = new ValueLiveData<>(null);

    public void resetState() {
        presenter.setValue(null);
    }
}
