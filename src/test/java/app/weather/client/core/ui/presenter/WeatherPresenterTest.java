package app.weather.client.core.ui.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.weather.client.core.location.city.data.bean.CityInfo;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherPresenterTest {
    private TestServer server;
    private final List<Object> got = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new TestServer().put("city/ip", "{\"adcode\":\"110105\",\"city\":\"北京市\",\"district\":\"朝阳区\"}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cityManagerFillsTheCityOnMain() throws Exception {
        CityInfo city = new CityInfo();
        new CityManager().loadCity(city, value -> got.add(Looper.myLooper() == Looper.getMainLooper() ? value : null));
        TestServer.await(() -> !got.isEmpty());
        assertEquals(city, got.get(0));
        assertEquals("110105 朝阳区 ip", city.getAdcode() + " " + city.getHomeWeatherTitle() + " " + city.getId());
        assertTrue(city.isIpCity());
    }
}
