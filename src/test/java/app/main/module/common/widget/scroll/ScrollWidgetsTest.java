/*
 * Robolectric tests of the scroll widgets. ScrollToTopLayout is tried over a NestedScrollView, a
 * ScrollView and a plain FrameLayout. The tests also cover the offsets from ScrollActionCallback
 * and ScrollContainerLayout.applyTarget, RotatingImageView's rotation, and LifecycleWatcher
 * relaying BaseActivity events. Content is built from rows 1000 px tall, so expected offsets are
 * multiples of a row.
 */
package app.main.module.common.widget.scroll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Lifecycle.Event;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.base.ui.screen.ScreenUtils;
import app.weather.radar.main.core.BaseActivity;
import apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn.DimenUtils;
import com.third.party.tts.R;

@RunWith(RobolectricTestRunner.class)
public class ScrollWidgetsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private LinearLayout rows() {
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < 5; i++) {
            // Five rows of 1000 px give 5000 px of content; row n starts at n × 1000.
            rows.addView(new View(activity), ViewGroup.LayoutParams.MATCH_PARENT, 1000);
        }
        return rows;
    }

    private <T extends ScrollContainerLayout> T show(T layout, ViewGroup container) {
        layout.addView(container);
        activity.setContentView(layout);
        // Runs pending main-looper work so layout and posted scrolls finish before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return layout;
    }

    private static boolean touchDown(View view) {
        // A synthetic ACTION_DOWN at (10, 10); the result says whether the layout consumed it.
        return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    /** First touch jumps to the bottom, the next raises the button once, its click goes back up. */
    private void jumpAndReturn(ViewGroup container) {
        ScrollToTopLayout layout = show(new ScrollToTopLayout(activity), container);
        View button = layout.scrollToTopButton;
        assertTrue(button.isShown());
        assertTrue(touchDown(layout));
        // After the first touch the container sits at its bottom and can't scroll further down.
        assertTrue(container.getScrollY() > 0);
        assertFalse(container.canScrollVertically(1));
        // The button starts at index 0, beneath the container; the second touch moves it to index
        // 1.
        assertEquals(0, layout.indexOfChild(button));
        touchDown(layout);
        assertEquals(1, layout.indexOfChild(button));
        // The button is put back at index 0 by hand; the next touch must leave it there, which
        // shows it is raised only once.
        layout.removeView(button);
        layout.addView(button, 0);
        touchDown(layout);
        assertEquals(0, layout.indexOfChild(button));
        // The click has to scroll the container back to 0.
        assertTrue(button.performClick());
        assertEquals(0, container.getScrollY());
    }

    @Test
    public void nestedScrollViewJumpsToBottomAndButtonReturnsToTop() {
        NestedScrollView scroll = new NestedScrollView(activity);
        scroll.addView(rows());
        jumpAndReturn(scroll);
    }

    @Test
    public void scrollViewAndPlainContainerJumpAndReturnToo() {
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(rows());
        jumpAndReturn(scroll);
        // A FrameLayout has no scroll range of its own. Returning the child's bottom (5000) gives
        // the layout a bottom to jump to.
        FrameLayout plain = new FrameLayout(activity) {
            @Override
            protected int computeVerticalScrollRange() {
                return getChildAt(0).getBottom();
            }
        };
        plain.addView(new View(activity), ViewGroup.LayoutParams.MATCH_PARENT, 5000);
        jumpAndReturn(plain);
    }

    @Test
    public void scrollActionBringsRowToTopBelowBars() {
        NestedScrollView scroll = new NestedScrollView(activity);
        scroll.addView(rows());
        ScrollToTopLayout layout = show(new ScrollToTopLayout(activity), scroll);
        // Asks for row 3 through a ScrollAction whose supplier returns this layout, triggered as
        // if by the button.
        new ScrollActionCallback(new ScrollActionHost.ScrollAction(() -> layout), 3).call(layout.scrollToTopButton);
        shadowOf(Looper.getMainLooper()).idle();
        int bars = DimenUtils.getDimen(R.dimen.height_actionbar) + ScreenUtils.getStatusBarHeight();
        assertTrue(bars > 0);
        // Row 3 starts at 3000, and the offset leaves room for the action bar and status bar; with
        // 200 px of bars the expected scrollY is 2800. The check above makes sure the subtraction
        // actually matters.
        assertEquals(3000 - bars, scroll.getScrollY());
        ScrollView plain = new ScrollView(activity);
        plain.addView(rows());
        // A plain ScrollContainerLayout scrolls row 2 to exactly 2000, with no room left for bars.
        ScrollContainerLayout.applyTarget(show(new ScrollContainerLayout(activity), plain), 2);
        assertEquals(2000, plain.getScrollY());
    }

    @Test
    public void imageTurnsWhileAnimatedAndDrawsUprightAfter() {
        // A fixed drawing time makes the angle deterministic; the test expects -180 degrees at
        // 2250 ms.
        RotatingImageView image = new RotatingImageView(activity) {
            @Override
            public long getDrawingTime() {
                return 2250;
            }
        };
        List<Float> turns = new ArrayList<>();
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void rotate(float degrees) {
                turns.add(degrees);
            }
        };
        image.onDraw(canvas);
        assertEquals(Arrays.asList(-180f), turns);
        // With animation off, onDraw must not rotate, so the recorded list stays unchanged.
        image.setEnableAnimation(false);
        image.onDraw(canvas);
        assertEquals(Arrays.asList(-180f), turns);
    }

    @Test
    public void watcherHandsOnEachEventOfItsOwner() {
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class);
        List<Event> events = new ArrayList<>();
        // The watcher is attached before setup, so it also sees ON_CREATE.
        new LifecycleWatcher(controller.get().getLifecycle(), events::add);
        // Runs the full lifecycle so all six events must arrive, once each and in order.
        controller.setup().pause().stop().destroy();
        assertEquals(Arrays.asList(Event.ON_CREATE, Event.ON_START, Event.ON_RESUME, Event.ON_PAUSE,
                Event.ON_STOP, Event.ON_DESTROY), events);
    }
}
