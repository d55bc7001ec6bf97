package app.weather.client.core.ui.presenter;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.common.util.helper.MainThreadHelper;
import app.weather.client.core.location.city.data.bean.CityDetail;
import app.weather.client.core.location.city.data.bean.CityInfo;
import app.weather.client.core.repo.forecast.source.WeatherRepository;
import callbacks.Callback;

/**
 * Loads cities' detail from the data server.
 */
public final class CityManager {
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
    private final WeatherRepository repository = WeatherRepository.Companion.getInstance();

    /**
     * Loads the city's detail (/city/&lt;adcode&gt;, or /city/ip for CityInfo.ipCity(), the city
     * the server places by address) off the main thread, then on the main thread fills the city with
     * it and hands the city to the callback. When the load fails the city is handed on as it was.
     */
    public void loadCity(CityInfo city, Callback callback) {
        Callback loaded = new CityLoadAction(this, city, callback, repository);
        BACKGROUND.execute(() -> {
            CityDetail detail = null;
            try {
                detail = repository.getCityDetail(city);
            } catch (IOException e) {
                WeatherLog.error(this, e);
            }
            CityDetail result = detail;
            MainThreadHelper.postDelayed(new CallbackRunner(() -> loaded.call(result)), 0);
        });
    }

    static void onCityLoaded(CityManager manager, CityInfo city, Callback callback, WeatherRepository repository, CityDetail detail) {
        if (detail != null) {
            city.setDetail(detail);
        }
        callback.call(city);
    }

    /**
     * Work handed to the main thread.
     */
    public interface FetchCallback {
        void onFetched();

        static void dispatch(FetchCallback callback) {
            callback.onFetched();
        }
    }
}
