/*
 * Tests the weather repository and response model against a local TestServer that registers
 * weather and daily paths for adcode 310101 only, so 999999 exercises the error path. loadWeather
 * is driven through a callback that records start, the result or error, and whether completion ran
 * on the main looper; the test waits until those three events are in. The static JSON builders
 * weather, day and city are public because WeatherPresenterTest reuses them. The rules test checks
 * value mappings in the model: AQI bands, wind sectors and levels, sky types and RefreshState
 * equality.
 */
package app.weather.client.core.repo.forecast.source;

import static org.junit.Assert.*;

import android.os.Looper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiservice.ApiClient;
import app.framework.lib.errors.types.impl.ServiceException;
import app.framework.lib.rx.observer.callback.base.TaskObserver;
import app.framework.lib.task.observable.runner.exec.ObservableTask;
import app.weather.client.core.api.response.entity.ApiResult;
import app.weather.client.core.api.response.entity.ForecastItem;
import app.weather.client.core.api.response.entity.WeatherData;
import app.weather.client.core.location.city.data.bean.CityInfo;
import app.weather.client.core.model.sky.enums.SkyconType;
import app.weather.client.core.refresh.state.RefreshState;
import app.weather.client.core.refresh.state.RefreshStatus;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class WeatherRepositoryTest {
    /** Published 25.5 minutes ago; one day, today. */
    public static String weather(String adcode) {
        long now = System.currentTimeMillis();
        // published is now minus 1530000 ms, which is 25.5 minutes; the single daily item uses the
        // same now, so it falls on today.
        return "{\"location\":{\"adcode\":\"" + adcode + "\",\"city\":\"北京市\",\"district\":\"朝阳区\"},\"published\":" + (now - 1530000)
                + ",\"realtime\":{\"skycon\":\"CLOUDY\",\"skycon_08h_20h\":\"LIGHT_RAIN\",\"skycon_20h_32h\":\"CLOUDY\",\"temperatureMin\":3.6,"
                + "\"temperatureMax\":12.4,\"aqi\":60,\"windDirection\":45,\"windSpeed\":10},\"daily\":{\"item\":[" + day(now, "CLEAR_DAY", "LIGHT_RAIN") + "]}}";
    }

    public static String day(long time, String sky8, String sky20) {
        return "{\"time\":" + time + ",\"skycon_08h_20h\":\"" + sky8 + "\",\"skycon_20h_32h\":\"" + sky20 + "\"}";
    }

    public static CityInfo city(String adcode) {
        // Built through Gson, so only adcode and district are set and every other field keeps its
        // default.
        return new Gson().fromJson("{\"adcode\":\"" + adcode + "\",\"district\":\"朝阳区\"}", CityInfo.class);
    }

    private TestServer server;
    /**
     * load clears this before each request, while dailyForecastReachesObservers appends one entry
     * per adcode without clearing.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Only 310101 is registered; requests for 999999 have no path, and the tests expect them
        // to end in a ServiceException.
        server = new TestServer().put("weather/310101", weather("310101"))
                .put("daily/310101", "{\"code\":0,\"data\":[" + day(0, "CLEAR_DAY", "CLOUDY") + "]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void load(CityInfo city) throws InterruptedException {
        events.clear();
        WeatherRepository.Companion.getInstance().loadWeather(city, null, CacheMode.ONLINE_ONLY, new WeatherRepository.ForecastCallback() {
            public void onStart() { events.add("start"); }
            public void onSuccess(WeatherData data) { events.add(data); }
            public void onError(Throwable throwable) { events.add(throwable); }
            // Records which thread completion ran on, so the test can check that onComplete
            // reaches the main looper.
            public void onComplete() { events.add(Looper.myLooper() == Looper.getMainLooper() ? "complete" : "off main"); }
        });
        // Start, then result or error, then complete make three events; waiting on the count
        // avoids depending on timing.
        TestServer.await(() -> events.size() == 3);
    }

    @Test
    public void loadWeatherAnswersAndCaches() throws Exception {
        WeatherRepository repository = WeatherRepository.Companion.getInstance();
        CityInfo city = city("310101");
        load(city);
        assertEquals("start", events.get(0));
        WeatherData data = (WeatherData) events.get(1);
        assertEquals("朝阳区", data.getLocation().getDistrict());
        assertEquals(SkyconType.LIGHT_RAIN, data.getRealtime().getSkycon_08h_20h());
        assertEquals("complete", events.get(2));
        // The repository keeps the exact WeatherData object from the last successful load, and its
        // published time, for that city.
        assertSame(data, repository.getCachedWeather(city));
        assertEquals(data.getPublished(), repository.getPublishedTime(city));
        load(city("999999"));
        // On failure the error takes the second slot and onComplete still runs on main afterwards.
        assertTrue(events.get(1) instanceof ServiceException);
        assertEquals("complete", events.get(2));
    }

    @Test
    public void dailyForecastReachesObservers() throws Exception {
        for (String adcode : new String[] {"310101", "999999"}) {
            new ObservableTask<>(ApiClient.Companion.getService().getDailyForecast(adcode), null).observe(new TaskObserver<ApiResult<?>>() {
                // A failed ApiResult would be stored whole, but the unknown adcode is expected to
                // arrive through onError as a ServiceException.
                public void onSuccess(ApiResult<?> value) { events.add(value.isSucceed() ? value.getData() : value); }
                public void onError(Throwable error) { events.add(error); }
            }).start();
            // The count is taken before waiting, so each pass waits for its own answer and the
            // results stay in adcode order.
            int n = events.size();
            TestServer.await(() -> events.size() > n);
        }
        // The daily item was built with CLOUDY for the 20h-32h half, which is read back here.
        assertEquals(SkyconType.CLOUDY, ((List<ForecastItem>) events.get(0)).get(0).getSkycon_20h_32h());
        assertTrue(events.get(1) instanceof ServiceException);
    }

    private static String realtime(String json) {
        WeatherData.BeanRealtime r = new Gson().fromJson(json, WeatherData.BeanRealtime.class);
        // Joins the three derived labels so one string check covers the AQI band, wind direction
        // and wind level.
        return r.getAqiEnum().getNames() + r.getDirection().getDesc() + r.getSpeed().getLevel();
    }

    @Test
    public void rules() {
        // The pairs sit on boundaries: AQI 50 and 51 fall in different bands, directions 22 and 23
        // in different sectors, speeds 0.9 and 1 give levels 0 and 1, and 350 degrees lands in the
        // same sector as 22.
        assertEquals("优北风0", realtime("{aqi:50,windDirection:22,windSpeed:0.9}"));
        assertEquals("良东北风1", realtime("{aqi:51,windDirection:23,windSpeed:1}"));
        assertEquals("中度污染西北风3", realtime("{aqi:200,windDirection:337,windSpeed:19.9}"));
        assertEquals("严重污染北风12", realtime("{aqi:301,windDirection:350,windSpeed:118}"));
        assertEquals("暴雨1大雪2雾0", SkyconType.STORM_RAIN.getText() + SkyconType.STORM_RAIN.toForecastType()
                + SkyconType.HEAVY_SNOW.getText() + SkyconType.HEAVY_SNOW.toForecastType() + SkyconType.FOG.getText() + SkyconType.FOG.toForecastType());
        // isSame treats the day and night variants of clear sky as one, but not two different
        // skies.
        assertTrue(SkyconType.Companion.isSame(SkyconType.CLEAR_DAY, SkyconType.CLEAR_NIGHT));
        assertFalse(SkyconType.Companion.isSame(SkyconType.CLEAR_DAY, SkyconType.CLOUDY));
        RefreshState a = new RefreshState(RefreshStatus.REFRESH_QUIT), b = new RefreshState(RefreshStatus.REFRESH_QUIT);
        assertEquals(a, b);
        b.setMessage("m");
        // Equality covers the message as well as the status.
        assertNotEquals(a, b);
        assertNotEquals(a, new RefreshState(RefreshStatus.REFRESH_FAILURE));
    }
}
