/*
 * Tests WeatherTabView, a horizontally scrolling row of day tabs, inside a 1080 by 216 px parent
 * at xxhdpi, using seven tabs that run from three days before Clock.INSTANCE.now() to three days
 * after. Selection changes are counted in told by the tab listener and the binding attribute
 * listener, so assertSelected can check that both fire the same number of times. The tests cover
 * layout and drawing, tap selection with scrolling, a selection set before data, pager and binding
 * adapter input, and the static Tab layout, parcel and day-label helpers.
 */
package app.weather.core.main.feature.forecast.view.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcel;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.toolkit.base.utils.TimeUtils;
import app.weather.core.main.feature.forecast.view.tab.WeatherTabView.Tab;
import app.weather.core.main.res.R;
import apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn.Clock;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WeatherTabViewTest {
    private static final long DAY = 86400000L;
    private final List<Tab> tabs = new ArrayList<>();
    /**
     * [0] counts OnTabSelectedListener calls and [1] counts selectedIndex attribute-change calls.
     */
    private final int[] told = new int[2];
    private WeatherTabView view;
    private FrameLayout parent;

    @Before
    public void setUp() {
        double[] temperatures = {12, 15, 9, 14, 18, 16, 11};
        int[] icons = {R.drawable.ic_sky_clear_day, R.drawable.ic_sky_cloudy, R.drawable.ic_sky_light_rain,
                R.drawable.ic_sky_partly_cloudy_day, R.drawable.ic_sky_heavy_snow, R.drawable.ic_sky_fog, R.drawable.ic_sky_wind};
        for (int i = 0; i < 7; i++) {
            // Offsets of i - 3 put index 3 at now, index 2 at yesterday and index 4 at tomorrow,
            // which the day-label checks rely on.
            tabs.add(new Tab(Clock.INSTANCE.now() + (i - 3) * DAY, icons[i], temperatures[i]));
        }
        view = new WeatherTabView(RuntimeEnvironment.getApplication());
        view.setOnTabSelectedListener(tab -> told[0]++);
        WeatherTabView.bindSelectedIndexAttrChanged(view, () -> told[1]++);
        parent = new FrameLayout(RuntimeEnvironment.getApplication());
        parent.setBackgroundColor(0xff203048);
        parent.addView(view, 1080, 216);
        // 1 << 30 is MeasureSpec.EXACTLY, so the parent is measured at exactly 1080 by 216.
        parent.measure(1080 | (1 << 30), 216 | (1 << 30));
        parent.layout(0, 0, 1080, 216);
    }

    private void tap(float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    private void assertSelected(int index, int scrollX, int times) {
        assertEquals(index, WeatherTabView.getSelectedIndex(view));
        assertEquals(scrollX, view.getScrollX());
        assertEquals(times, told[0]);
        assertEquals(times, told[1]);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sevenDaysAreLaidOutAndDrawn() throws Exception {
        view.setData(tabs);
        // Seven tabs of 180 px each; only six fit in 1080 px, so the row is wider than the view
        // and can scroll.
        assertEquals(7 * 180, view.getWorldParams().getWorldWidth());
        // Tab 6 starts at 6 * 180 = 1080, just past the visible width.
        assertEquals(1080, Tab.readBounds(tabs.get(6)).left, 0);
        view.setSelected(3);
        Bitmap bitmap = Bitmap.createBitmap(1080, 216, Bitmap.Config.ARGB_8888);
        parent.draw(new Canvas(bitmap));
        // Writes the rendered row under target for inspection; nothing reads the file back.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/weather-tab.png"));
        assertEquals(0xff737fff, bitmap.getPixel(540, 2));
        assertEquals(0xff6165f7, bitmap.getPixel(540, (int) Tab.readPointY(tabs.get(3))));
        assertEquals(0xffffffff, bitmap.getPixel(900, (int) Tab.readPointY(tabs.get(5))));
        view.setData(tabs.subList(0, 3));
        parent.draw(new Canvas(bitmap));
        // With three tabs nothing is drawn over that top-middle pixel, so the parent's background
        // colour shows through.
        assertEquals(0xff203048, bitmap.getPixel(540, 2));
    }

    @Test
    public void tapSelectsAnotherTabOnce() {
        view.setData(tabs);
        // x 1000 lies in tab 5 (900 to 1080); selecting it scrolls by 180 and fires each listener
        // once.
        tap(1000, 100);
        assertSelected(5, 180, 1);
        // After the 180 scroll, view x 820 maps to world x 1000, the tab already selected, so
        // nothing fires again.
        tap(1000 - 180, 100);
        // y 216 sits on the bottom edge of the 216 px view, and this tap selects nothing.
        tap(500, 216);
        assertSelected(5, 180, 1);
        // With scroll 180, x 100 maps to world x 280, which is tab 1, and the view scrolls back to
        // 0.
        tap(100, 100);
        assertSelected(1, 0, 2);
    }

    @Test
    public void indexSetBeforeDataIsAppliedWhenDataArrives() {
        view.setSelected(2);
        // The pending index 2 is applied once the data arrives.
        view.setData(tabs);
        assertEquals(tabs.get(2), WeatherTabView.getSelectedTab(view));
        view.setSelected(9);
        view.setData(tabs);
        // An index past the seven tabs leaves nothing selected, reported as index -1.
        assertNull(WeatherTabView.getSelectedTab(view));
        assertEquals(-1, WeatherTabView.getSelectedIndex(view));
    }

    @Test
    public void pageChangesAndBindingAdaptersSelect() {
        WeatherTabView.PageChangeListener pages = new WeatherTabView.PageChangeListener(view);
        pages.onPageSelected(1);
        WeatherTabView.bindData(view, tabs);
        // Neither page event selects a tab: the first comes before any data, and the second leaves
        // the index at -1 with no callbacks.
        pages.onPageSelected(1);
        assertSelected(-1, 0, 0);
        WeatherTabView.bindSelectedIndex(view, 0);
        assertSelected(0, 0, 1);
        pages.onPageSelected(4);
        // Page 4 selects tab 4 and scrolls by 180, firing both listeners.
        assertSelected(4, 180, 2);
        pages.onPageSelected(4);
        pages.onPageSelected(7);
        // A repeated page and the out-of-range page 7 change nothing.
        assertSelected(4, 180, 2);
        WeatherTabView.bindSelectedIndex(view, -1);
        // Binding -1 does not clear an existing selection.
        assertSelected(4, 180, 2);
    }

    @Test
    public void tabLayoutParcelAndDayWords() {
        Tab tab = new Tab(Clock.INSTANCE.now(), 7, 15);
        Tab.layout(tab, 2, 60, 216, 10, 20);
        // Centre x is index 2 times width 60, plus half a width of 30, which gives 150.
        assertEquals(150, tab.getCenterX(), 0);
        assertEquals(34 + 71 + 123 + 179, Tab.readLabelY(tab) + Tab.readSubLabelY(tab) + Tab.readIconY(tab) + Tab.readPointY(tab), 1e-3);
        Tab warm = new Tab(0, 0, 20);
        Tab.layout(warm, 0, 60, 216, 10, 20);
        // The arguments after the height change the point's y for the same temperature: 164 with
        // 10 and 20, 179 with 20 and 20.
        assertEquals(164, Tab.readPointY(warm), 1e-3);
        Tab.layout(warm, 0, 60, 216, 20, 20);
        assertEquals(179, Tab.readPointY(warm), 1e-3);
        Parcel parcel = Parcel.obtain();
        tab.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Tab copy = Tab.CREATOR.createFromParcel(parcel);
        // The parcel carries the laid-out bounds and point as well as index, icon, temperature and
        // time.
        assertEquals(Tab.readBounds(tab), Tab.readBounds(copy));
        assertEquals(179, Tab.readPointY(copy), 1e-3);
        assertEquals(2, copy.getIndex());
        assertEquals(7, copy.getIcon());
        assertEquals(15, copy.getTemperature(), 0);
        assertEquals(Tab.readTime(tab), Tab.readTime(copy));
        assertEquals("今天", tab.getDayLabel());
        assertEquals("昨天", tabs.get(2).getDayLabel());
        assertEquals("明天", tabs.get(4).getDayLabel());
        // Days beyond tomorrow use TimeUtils.formatDay of the tab's time instead of a relative
        // word.
        assertEquals(TimeUtils.formatDay(Tab.readTime(tabs.get(6))), tabs.get(6).getDayLabel());
    }
}
