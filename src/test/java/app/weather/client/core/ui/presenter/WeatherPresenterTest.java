/*
 * Drives WeatherPresenter against a local TestServer that answers weather and daily data for
 * adcode 110105, plus an ip-based weather and city lookup, checking the refresh state machine,
 * caching per city, forecast retries, city switching, summary text, text-to-speech and the
 * location permission prompt. A presenter starts its request in the constructor, so start waits
 * for the state to leave REFRESH_ING before a test reads it. Timed steps run by idling the
 * Robolectric main looper. Events posted on RxBus are collected into got by the consumer that
 * setUp registers and tearDown removes.
 */
package app.weather.client.core.ui.presenter;

import static app.weather.client.core.refresh.state.RefreshStatus.*;
import static app.weather.client.core.repo.forecast.source.WeatherRepositoryTest.city;
import static app.weather.client.core.repo.forecast.source.WeatherRepositoryTest.day;
import static app.weather.client.core.repo.forecast.source.WeatherRepositoryTest.weather;
import static app.weather.client.core.ui.presenter.WeatherPresenter.CityType.*;
import static app.weather.client.core.ui.presenter.WeatherPresenter.TtsPlayState.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.framework.lib.errors.types.impl.ServiceException;
import app.weather.client.core.api.response.entity.WeatherData;
import app.weather.client.core.bus.event.message.BusEvent;
import app.weather.client.core.location.city.data.bean.CityInfo;
import app.weather.client.core.model.sky.enums.SkyconType;
import app.weather.client.core.refresh.state.RefreshState;
import app.weather.client.core.refresh.state.RefreshStatus;
import store.CityStore;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherPresenterTest {
    /**
     * A one-item daily answer, reused for every adcode a test registers.
     */
    private static final String DAILY = "{\"code\":0,\"data\":[" + day(0, "CLEAR_DAY", "CLOUDY") + "]}";
    private TestServer server;
    private final List<Object> got = new ArrayList<>();
    /**
     * Held in a field so the same instance can be registered and later unregistered on RxBus.
     */
    private final Consumer<Object> bus = got::add;

    @Before
    public void setUp() throws Exception {
        // 999999 and 130101 have no entries here, so requests for them fail unless a test adds a
        // path.
        server = new TestServer().put("weather/110105", weather("110105")).put("daily/110105", DAILY).put("weather/ip", weather("110105"))
                .put("city/ip", "{\"adcode\":\"110105\",\"city\":\"北京市\",\"district\":\"朝阳区\"}");
        RxBus.get().register(bus);
    }

    @After
    public void tearDown() {
        RxBus.get().unregister(bus);
        server.stop();
    }

    private static WeatherPresenter start(CityInfo city, WeatherPresenter.CityType type) throws Exception {
        WeatherPresenter p = new WeatherPresenter(city, type);
        // Polls until the first request has answered, reading the status from the LiveData each
        // time.
        TestServer.await(() -> status(p) != REFRESH_ING);
        return p;
    }

    private static RefreshStatus status(WeatherPresenter p) {
        return p.refreshState.getValue().getStatus();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void cityManagerFillsTheCityOnMain() throws Exception {
        CityInfo city = CityInfo.ipCity();
        // The callback records null when it runs off the main looper, so the equality check below
        // also proves delivery on main.
        new CityManager().loadCity(city, value -> got.add(Looper.myLooper() == Looper.getMainLooper() ? value : null));
        TestServer.await(() -> !got.isEmpty());
        assertEquals(city, got.get(0));
        // loadCity fills the passed object in place from the city/ip answer: adcode 110105, the
        // district as title, and id ip.
        assertEquals("110105 朝阳区 ip", city.getAdcode() + " " + city.getHomeWeatherTitle() + " " + city.getId());
    }

    @Test
    public void requestWeatherRunsStatesAndCaches() throws Exception {
        server.put("weather/120101", weather("120101"));
        WeatherPresenter p = new WeatherPresenter(city("120101"), SEARCH);
        assertNull(p.weather.getValue());
        // The constructor starts the request at once, so the state is already REFRESH_ING before
        // any answer arrives.
        assertEquals(REFRESH_ING, status(p));
        TestServer.await(() -> status(p) != REFRESH_ING);
        assertEquals(REFRESH_FINISH, status(p));
        // weather() publishes 25.5 minutes before now, and the message shows whole minutes: 25.
        assertEquals("发布时间：25分钟前", p.refreshState.getValue().getMessage());
        assertEquals("朝阳区", p.weather.getValue().getLocation().getDistrict());
        p.requestWeather();
        // A second request straight after a finished one leaves the state at REFRESH_FINISH
        // instead of going back to REFRESH_ING.
        assertEquals(REFRESH_FINISH, status(p));
        idle(1236);
        // After 1236 ms of looper time the finished state has moved on to REFRESH_QUIT.
        assertEquals(REFRESH_QUIT, status(p));
        // A new presenter for the same adcode gets the cached WeatherData instance synchronously
        // in its constructor.
        assertSame(p.weather.getValue(), new WeatherPresenter(city("120101"), SEARCH).weather.getValue());
        WeatherPresenter failed = start(city("999999"), SEARCH);
        assertEquals(REFRESH_FAILURE, status(failed));
        assertTrue(failed.refreshState.getValue().getError() instanceof ServiceException);
        failed.toggleTts();
        // A failed load has no weather to speak, so no TextToSpeech instance is created.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // A null city fails with this fixed error message.
        assertEquals("更新天气失败:未知城市", start(null, SEARCH).refreshState.getValue().getError().getMessage());
    }

    @Test
    public void forecastsLoadAndAFailedLoadIsRetried() throws Exception {
        WeatherPresenter q = new WeatherPresenter(city("130101"), SEARCH);
        // The first daily request for 130101 fails because its path is not yet registered; the
        // await only passes if the presenter requests again after the path is added.
        Thread.sleep(500);
        server.put("daily/130101", DAILY);
        TestServer.await(() -> q.forecasts.getValue() != null);
        assertEquals(1, q.forecasts.getValue().size());
    }

    @Test
    public void updateCitySwitchesAndRequestsAfterTheCurrentOne() throws Exception {
        WeatherData cached = start(city("110105"), SEARCH).weather.getValue();
        WeatherPresenter p = start(city("999999"), SEARCH);
        p.presenterLive.observe(() -> new LifecycleRegistry(null), got::add);
        CityInfo city = city("110105");
        p.updateCity(city);
        p.updateCity(city("110105"));
        // The second updateCity, with an equal but distinct city, does not replace the first
        // object.
        assertSame(city, p.getCity());
        assertEquals(2, got.size());
        // The switch shows the cached 110105 data at once, while the status keeps the earlier
        // REFRESH_FAILURE.
        assertSame(cached, p.weather.getValue());
        assertEquals(REFRESH_FAILURE, status(p));
        idle(1236);
        // The request for the new city starts only after 1236 ms of looper time, not inside
        // updateCity.
        assertEquals(REFRESH_ING, status(p));
        TestServer.await(() -> p.weather.getValue() != cached);
        assertEquals(REFRESH_FINISH, status(p));
        WeatherPresenter ip = start(CityInfo.ipCity(), GPS);
        assertEquals("朝阳区", ip.getHomeTitle());
        // A GPS presenter on the ip city titles itself with the district, shows no GPS icon, and
        // leaves CityStore holding the ip city.
        assertFalse(ip.shouldShowGpsIcon());
        assertTrue(CityStore.getInstance().get().isIpCity());
    }

    private static String summary(WeatherPresenter p, String... days) {
        // Only the daily items are set; the summary is built from them against the current time.
        p.weather.setValue(new Gson().fromJson("{daily:{item:[" + String.join(",", days) + "]}}", WeatherData.class));
        return p.buildForecastSummary();
    }

    @Test
    public void summaryDayIndexAndCity() {
        WeatherPresenter p = new WeatherPresenter(city("110105"), GPS);
        long now = System.currentTimeMillis(), next = now + 86400000L;
        // The item from two days back is skipped as past, so only today's LIGHT_RAIN counts: one
        // day, one of them rainy.
        assertEquals("预计未来1天有1天下雨", summary(p, day(now - 2 * 86400000L, "LIGHT_SNOW", "CLOUDY"), day(now, "LIGHT_RAIN", "CLOUDY")));
        // Snow in the 20h-32h half alone is enough for the day to count as snowy.
        assertEquals("预计未来1天有1天下雪", summary(p, day(now, "CLOUDY", "STORM_SNOW")));
        // Neither cloud nor fog counts as precipitation, which gives the no-precipitation text.
        assertEquals("预计未来1天无降水，天气信息会定期更新，请保持关注~", summary(p, day(now, "CLOUDY", "FOG")));
        assertEquals("预计未来2天有1天下雨，1天下雪", summary(p, day(now, "HEAVY_RAIN", "CLOUDY"), day(next, "CLEAR_DAY", "LIGHT_SNOW")));
        assertEquals(1, p.findDayIndex(next));
        // A time with no matching day falls back to index 0.
        assertEquals(0, p.findDayIndex(next + 86400000L));
        // A GPS presenter on a city that is not the ip city shows the GPS icon.
        assertEquals("朝阳区 110105 true", p.getHomeTitle() + " " + p.getCityId() + " " + p.shouldShowGpsIcon());
        p.weather.setValue(new Gson().fromJson(weather("110105"), WeatherData.class));
        p.updateSkycon(SkyconType.WIND);
        assertEquals(SkyconType.WIND, p.weather.getValue().getRealtime().getSkycon());
    }

    private static TextToSpeech speak(WeatherPresenter p) {
        p.toggleTts();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The shadow never calls the init listener itself, so the test reports SUCCESS by hand to
        // let the presenter speak.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return tts;
    }

    @Test
    public void toggleTtsSpeaksPausesResumesAndEnds() throws Exception {
        WeatherPresenter p = start(city("110105"), SEARCH);
        // The forecast's answer, if still to come, would take a place on the main queue below.
        TestServer.await(() -> p.forecasts.getValue() != null);
        TextToSpeech tts = speak(p);
        // Built from weather(): LIGHT_RAIN turning CLOUDY across the two halves, minimum 3.6
        // rounded to 4, maximum 12.4 rounded to 12, direction 45, speed 10 and AQI 60 as mapped by
        // the model.
        assertEquals("您好，天气雷达为您播报：朝阳区 今天白天到夜间 小雨转阴 最低气温4℃，最高气温12℃ 东北风2级 空气质量良", shadowOf(tts).getLastSpokenText());
        // Two main-looper tasks bring the state to PLAY; running exactly two keeps the later PAUSE
        // and STOP steps under the test's control.
        for (int i = 0; i < 2; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(PLAY, p.ttsState.getValue());
        p.toggleTts();
        idle(0);
        assertEquals(PAUSE, p.ttsState.getValue());
        p.toggleTts();
        assertEquals(PLAY, p.ttsState.getValue());
        idle(0);
        // After resuming, the queued tasks run to the end of speech and the state settles at STOP.
        assertEquals(STOP, p.ttsState.getValue());
        p.weather.setValue(new Gson().fromJson(weather("110105").replace("LIGHT_RAIN", "CLOUDY"), WeatherData.class));
        tts = speak(p);
        // With both halves CLOUDY, the text names the single sky instead of a change from one sky
        // to another.
        assertTrue(shadowOf(tts).getLastSpokenText().contains("朝阳区 今日天气 阴 最低"));
        idle(0);
        // With no active network, the next toggle fails before speaking.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        p.toggleTts();
        assertEquals("网络异常，请检查网络连接", ShadowToast.getTextOfLatestToast());
        // The missing network stops a new TextToSpeech from being created.
        assertSame(tts, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void checkLocationPermissionPostsTheFirstTime() throws Exception {
        WeatherPresenter p = start(city("110105"), GPS);
        idle(1236);
        p.checkLocationPermission();
        p.checkLocationPermission();
        RefreshState state = p.refreshState.getValue();
        assertEquals("定位失败,请开启定位权限>", state.getMessage());
        assertEquals("check_location_permission", ((BusEvent) got.get(0)).getName());
        // Two checks without permission post the check_location_permission event only once.
        assertEquals(1, got.size());
        state.getAction().onClick(null);
        // Tapping the state's action posts the event again, even though it was already posted
        // once.
        assertEquals(2, got.size());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        p.checkLocationPermission();
        // With permission granted, the state is reset to a plain REFRESH_QUIT with no message or
        // action.
        assertEquals(new RefreshState(REFRESH_QUIT), p.refreshState.getValue());
    }
}
