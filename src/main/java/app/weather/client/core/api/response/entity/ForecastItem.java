package app.weather.client.core.api.response.entity;

/**
 * A day of the daily forecast (/daily/&lt;adcode&gt;), in the form of the weather answer's days.
 */
public class ForecastItem extends WeatherData.BeanDaily.BeanItem {
}
