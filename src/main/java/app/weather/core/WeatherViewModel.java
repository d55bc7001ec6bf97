package app.weather.core;

/**
 * The app-wide weather state.
 */
public class WeatherViewModel {

    public void resetState() {
    }
}
