/*
 * Builds data-server requests as deferred Callables: nothing is sent until call, when
 * ServerApi.get fetches the path and parses the reply with DAILY. One shared instance comes from
 * Companion.getService.
 */
package apiservice;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;

import app.weather.client.core.api.response.entity.ApiResult;
import app.weather.client.core.api.response.entity.ForecastItem;
import app.weather.radar.main.data.remote.ServerApi;

/**
 * The data server's requests, each a source for ObservableTask to run off the main thread.
 */
public final class ApiClient {
    private static final ApiClient SERVICE = new ApiClient();
    /**
     * The anonymous subclass keeps the full generic type, which a class literal would erase.
     */
    private static final Type DAILY = new TypeToken<ApiResult<List<ForecastItem>>>() {
    }.getType();

    public static final class Companion {

        private Companion() {
        }

        public static ApiClient getService() {
            return SERVICE;
        }
    }

    /**
     * 逐日预报: /daily/&lt;adcode&gt;
     */
    public Callable<ApiResult<List<ForecastItem>>> getDailyForecast(String adcode) {
        return () -> ServerApi.get("/daily/" + adcode, DAILY);
    }
}
