package app.weather.client.core.repo.forecast.source;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import app.framework.lib.errors.types.impl.ServiceException;
import app.framework.lib.rx.observer.callback.base.TaskObserver;
import app.framework.lib.task.observable.runner.exec.ObservableTask;
import app.weather.client.core.api.response.entity.WeatherData;
import app.weather.client.core.location.city.data.bean.CityDetail;
import app.weather.client.core.location.city.data.bean.CityInfo;
import app.weather.radar.main.data.remote.ServerApi;

/**
 * Weather and city detail from the data server; the last weather answer of each city is kept as
 * its cache.
 */
public final class WeatherRepository {
    private static WeatherRepository instance;
    private final Map<String, WeatherData> cache = new HashMap<>();

    public static final class Companion {

        private Companion() {
        }

        public static synchronized WeatherRepository getInstance() {
            if (instance == null) {
                instance = new WeatherRepository();
            }
            return instance;
        }
    }

    /**
     * The last weather answer of the city, or null.
     */
    public WeatherData getCachedWeather(CityInfo city) {
        return cache.get(city.getId());
    }

    /**
     * The published time (ms) of the city's last answer, 0 when there is none.
     */
    public long getPublishedTime(CityInfo city) {
        WeatherData data = getCachedWeather(city);
        return data == null ? 0 : data.getPublished();
    }

    /**
     * Asks the server for the city's weather (/weather/&lt;adcode&gt;, /weather/ip for the IP city)
     * on the executor (null: a shared one); an unknown city fails without asking. Called on the main thread, it tells the callback
     * onStart at once, then onSuccess or onError, then onComplete, on the main thread.
     */
    public void loadWeather(CityInfo city, Executor executor, CacheMode mode, ForecastCallback callback) {
        String key = city.getId();
        callback.onStart();
        new ObservableTask<>(() -> {
            if (key.isEmpty()) {
                throw new ServiceException("更新天气失败:未知城市");
            }
            return ServerApi.<WeatherData>get("/weather/" + key, WeatherData.class);
        }, executor)
                .observe(new TaskObserver<WeatherData>() {
                    @Override
                    public void onSuccess(WeatherData data) {
                        cache.put(key, data);
                        callback.onSuccess(data);
                        callback.onComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        callback.onError(error);
                        callback.onComplete();
                    }
                })
                .start();
    }

    /**
     * Asks the server for the city's detail (/city/&lt;adcode&gt;, /city/ip for the IP city); blocks.
     */
    public CityDetail getCityDetail(CityInfo city) throws IOException {
        return ServerApi.get("/city/" + city.getId(), CityDetail.class);
    }

    /**
     * 天气请求回调, on the main thread
     */
    public interface ForecastCallback {
        void onStart();

        void onSuccess(WeatherData data);

        void onError(Throwable throwable);

        void onComplete();
    }
}
