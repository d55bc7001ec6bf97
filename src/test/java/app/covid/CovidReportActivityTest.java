/*
 * Robolectric tests of the epidemic report screen against a local TestServer that serves canned
 * JSON for "epidemic". They cover the title and back button, one row per area, the update-time
 * line, the views that open the external page, and how empty, blank and unreachable answers leave
 * the screen. Each test gets a fresh server in setUp, stopped in tearDown. The report loads off
 * the main thread, so tests poll with TestServer.await instead of reading views right away.
 */
package app.covid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.androidweather.projects.radar.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.weather.radar.main.data.remote.repository.CacheMode;
import app.weather.radar.main.data.remote.repository.DataRepository;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CovidReportActivityTest {
    private TestServer server;

    @Before
    public void setUp() throws IOException {
        // The first area carries all three figures and the second only a name, so the second row
        // shows how missing figures render.
        server = new TestServer().put("epidemic", "{\"areas\":[{\"name\":\"湖北\",\"confirmed\":9,\"cured\":8,\"dead\":1},{\"name\":\"广东\"}]}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static CovidReportActivity open(Intent intent) {
        // setup drives create, start and resume; a null intent is a plain launch.
        return Robolectric.buildActivity(CovidReportActivity.class, intent).setup().get();
    }

    private static ViewGroup rows(CovidReportActivity activity) {
        // The rows live in the first child of the ssrlfCrvCovid container.
        return (ViewGroup) ((ViewGroup) activity.findViewById(R.id.ssrlfCrvCovid)).getChildAt(0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String time(CovidReportActivity activity) {
        return text(activity.getWindow().getDecorView(), R.id.ssrlfCtvUpdateTime);
    }

    private static String updateLine() {
        // Expected text is the time 360000 ms (six minutes) before now, to the minute.
        return "数据更新至" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() - 360000));
    }

    @Test
    public void startShowsTitleAndBackCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // Starts from the application context, then launches the recorded intent, so the test
        // proves that start builds a launchable intent.
        CovidReportActivity.start(app);
        CovidReportActivity activity = open(shadowOf(app).getNextStartedActivity());
        ViewGroup bar = activity.findViewById(R.id.ssrlfCviewActionBar);
        // Child 1 of the bar is the title and child 0 the back button, in the order ActionBarView
        // adds them.
        assertEquals("疫情实时大数据报告", ((TextView) bar.getChildAt(1)).getText().toString());
        bar.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reportShowsOneRowPerAreaAndUpdateTime() throws Exception {
        String before = updateLine();
        CovidReportActivity activity = open(null);
        TestServer.await(() -> rows(activity).getChildCount() == 2);
        View row = rows(activity).getChildAt(0);
        // The label words sit in the same TextViews as the numbers, so the joined text includes
        // them.
        assertEquals("湖北 确诊 9 治愈 8 死亡 1", text(row, R.id.covidName) + " " + text(row, R.id.covidConfirmed)
                + " " + text(row, R.id.covidCured) + " " + text(row, R.id.covidDead));
        assertEquals("广东", text(rows(activity).getChildAt(1), R.id.covidName));
        // Accepts the line computed before or after loading, so crossing a minute boundary
        // mid-test doesn't fail it; on failure the message shows the actual text.
        assertTrue(time(activity), time(activity).equals(before) || time(activity).equals(updateLine()));
    }

    @Test
    public void cardLookMoreAndRowsOpenEpidemicPage() throws Exception {
        CovidReportActivity activity = open(null);
        TestServer.await(() -> rows(activity).getChildCount() == 2);
        // The card, the "look more" text and a row must all open the same page;
        // getNextStartedActivity consumes each intent, so every iteration checks only its own
        // click.
        for (View view : new View[] {activity.findViewById(R.id.ssrlfCclCardCovid),
                activity.findViewById(R.id.ssrlfCtvLookMore), rows(activity).getChildAt(1)}) {
            view.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals("https://voice.baidu.com/act/newpneumonia/newpneumonia/?from=osari_pc_3", intent.getDataString());
        }
    }

    private static Throwable epidemicError() throws InterruptedException {
        Throwable[] error = new Throwable[1];
        // Calls the repository directly with its own callback to capture the error from the same
        // server answer the activity receives.
        DataRepository.Companion.getInstance().requestEpidemic(CacheMode.ONLINE_ONLY, new DataRepository.RequestCallback() {
            @Override
            public void onError(Throwable e) {
                error[0] = e;
            }
        });
        TestServer.await(() -> error[0] != null);
        return error[0];
    }

    @Test
    public void emptyReportSetsTimeAndEmptyAnswerOrUnreachableServerChangesNothing() throws Exception {
        // An empty area list still counts as a report: the time line is set and no rows appear.
        server.put("epidemic", "{\"areas\":[]}");
        CovidReportActivity empty = open(null);
        TestServer.await(() -> !time(empty).isEmpty());
        assertTrue(time(empty).startsWith("数据更新至"));
        assertEquals(0, rows(empty).getChildCount());
        // For an empty body Gson returns null, which ServerApi turns into a ServiceException; the
        // screen's time line stays empty.
        server.put("epidemic", "");
        CovidReportActivity blank = open(null);
        assertEquals("服务器答复无效: /epidemic", epidemicError().getMessage());
        assertEquals("", time(blank));
        // With the server gone the connection fails and the error surfaces as an IOException; the
        // screen shows neither time nor rows.
        server.stop();
        CovidReportActivity offline = open(null);
        assertTrue(epidemicError() instanceof IOException);
        assertEquals("", time(offline));
        assertEquals(0, rows(offline).getChildCount());
    }
}
