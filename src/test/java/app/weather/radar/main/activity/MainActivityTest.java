/*
 * Drives the main weather screen under Robolectric against a local TestServer whose folder answers
 * city, weather and epidemic requests by path. Each test starts MainActivity through start(),
 * which waits until the refresh message has text, and then reads views by id through text(). The
 * tests cover arriving from the splash's confirm button, the speech button's label changes, the
 * covid report that button row opens, a failing weather request, and a location permission request
 * made only once.
 */
package app.weather.radar.main.activity;

import static app.weather.client.core.repo.forecast.source.WeatherRepositoryTest.weather;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidweather.projects.radar.R;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import app.covid.CovidReportActivity;
import app.weather.core.main.feature.forecast.view.tab.WeatherTabView;
import apr.dgcntdbapr.hqarmlg.qxtm.gfiwrauc.csbuebsd.SplashActivity;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Made anew before each test and stopped after it, so a file one test writes or deletes never
     * reaches the next.
     */
    private TestServer server;

    @Before
    public void setUp() throws Exception {
        // The city answer gives code 110105 and the district the title later shows, and the
        // weather answer is built for that same code. The epidemic answer holds a single area,
        // which the covid test expects as its only row.
        server = new TestServer().put("city/ip", "{\"adcode\":\"110105\",\"district\":\"朝阳区\"}").put("weather/ip", weather("110105"))
                .put("epidemic", "{\"areas\":[{\"name\":\"湖北\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String text(View root, int id) {
        // Throws if the id is absent, since findViewById then returns null, or if the view is not
        // a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static ActivityController<MainActivity> start(Intent intent) throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs the main looper until the refresh message is filled or five seconds pass. The test
        // goes on either way, so a timeout shows up as a failed assertion.
        TestServer.await(() -> !text(controller.get().getWindow().getDecorView(), R.id.mainRefreshMessage).isEmpty());
        return controller;
    }

    @Test
    public void splashConfirmReachesTheWeatherScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the privacy dialog, so the splash starts MainActivity, and start() builds from
        // that intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainActivity main = start(shadowOf(splash).getNextStartedActivity()).get();
        View root = main.getWindow().getDecorView();
        // Joins the title, refresh message and summary with single spaces and compares them with
        // the answers set up in setUp.
        assertEquals("朝阳区 发布时间：25分钟前 预计未来1天有1天下雨", text(root, R.id.mainTitle) + " "
                + text(root, R.id.mainRefreshMessage) + " " + text(root, R.id.mainSummary));
        WeatherTabView tabs = main.findViewById(R.id.mainTabs);
        assertEquals(1, WeatherTabView.getTabs(tabs).size());
        assertEquals(0, WeatherTabView.getSelectedIndex(tabs));
        TestServer.await(() -> ((ViewGroup) main.findViewById(R.id.mainMedia)).getChildAt(0).isShown());
        assertTrue(((ViewGroup) main.findViewById(R.id.mainMedia)).getChildAt(0).isShown());
    }

    @Test
    public void speechButtonSpeaksAndCovidEntryOpensTheReport() throws Exception {
        MainActivity main = start(null).get();
        View speech = main.findViewById(R.id.mainSpeech);
        assertEquals("语音播报", text(speech, R.id.mainSpeech));
        speech.performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // No speech engine runs under Robolectric, so the test reports a successful init itself
        // before reading the spoken text.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertTrue(shadowOf(tts).getLastSpokenText().startsWith("您好，天气雷达为您播报：朝阳区 今天白天到夜间 小雨转阴"));
        // Each later click switches the button's label, and both labels are checked in turn.
        speech.performClick();
        assertEquals("继续播报", text(speech, R.id.mainSpeech));
        speech.performClick();
        assertEquals("暂停播报", text(speech, R.id.mainSpeech));
        main.findViewById(R.id.mainCovid).performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(CovidReportActivity.class.getName(), report.getComponent().getClassName());
        CovidReportActivity covid = Robolectric.buildActivity(CovidReportActivity.class, report).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) covid.findViewById(R.id.ssrlfCrvCovid)).getChildAt(0);
        // Rows fill in only after the epidemic answer arrives, so the test waits for the single
        // area row.
        TestServer.await(() -> rows.getChildCount() == 1);
        assertEquals("湖北", text(rows.getChildAt(0), R.id.covidName));
    }

    @Test
    public void cityAnswerNotJsonIsHandedOnAndFailedWeatherShowsItsError() throws Exception {
        // Overwrites the city answer with text that is not JSON. The test expects the weather
        // request still to go out, and its failure to show rather than a parse error.
        server.put("city/ip", "not json");
        // With the weather file gone its path has no answer, and the message shows status 404 and
        // the path.
        new File(server.folder, "weather/ip.json").delete();
        MainActivity main = start(null).get();
        assertEquals("服务器错误 404: /weather/ip", text(main.getWindow().getDecorView(), R.id.mainRefreshMessage));
    }

    @Test
    public void deniedLocationShowsTheMessageAndAsksOnce() throws Exception {
        ActivityController<MainActivity> controller = start(null);
        // Advances the app's clock so delayed work on the main looper runs before the message is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1236));
        assertEquals("定位失败,请开启定位权限>", text(controller.get().getWindow().getDecorView(), R.id.mainRefreshMessage));
        assertNull(shadowOf(controller.get()).getLastRequestedPermission());
        controller.pause().resume();
        Object request = shadowOf(controller.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions[0]);
        controller.pause().resume();
        // A second pause and resume leaves the same request object, so the permission is asked for
        // only once.
        assertSame(request, shadowOf(controller.get()).getLastRequestedPermission());
    }
}
