/*
 * Extends ScrollContainerLayout with a scroll-to-top button and jump-to-bottom touch handling.
 * setup inflates a layout containing the button and stores it in scrollToTopButton, which
 * dispatchTouchEvent then reads. A click on the button goes through ScrollToTopClickListener and
 * handleClick to scrollToTop. A touch-down while the inherited scrollContainer can still scroll
 * down calls scrollToBottom instead of reaching the children. Both scroll methods branch on the
 * container type: NestedScrollView, ScrollView or a plain view moved with scrollTo.
 */
package app.main.module.common.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.base.ui.screen.ScreenUtils;
import apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn.DimenUtils;

import com.third.party.tts.R;

public class ScrollToTopLayout extends ScrollContainerLayout {
    public View scrollToTopButton;
    /**
     * Becomes true once the button has been raised to the top of the child order, and nothing
     * shown here resets it.
     */
    public boolean bringToFrontDone = false;
    public int touchSlop;
    private final boolean enabled = true;

    public ScrollToTopLayout(@NonNull Context context) {
        super(context);
    }

    public ScrollToTopLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollToTopLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls doubleClassNameB and discards its result before building the same value itself.
     */
    public String doubleClassNameA() {
        doubleClassNameB();
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    /**
     * Uses getClass, so a subclass gets its own name doubled, for example ScrollToTopLayout
     * becomes ScrollToTopLayoutScrollToTopLayout. An empty simple name comes back empty.
     */
    public String doubleClassNameB() {
        String s = this.getClass().getSimpleName();
        if (s.isEmpty()) {
            return s;
        }
        return s + s;
    }

    @Override
    public void setup() {
        setIsMeasure(false);
        ViewConfiguration config = ViewConfiguration.get(getContext());
        touchSlop = config.getScaledTouchSlop();
        // The top offset is the action bar height plus the status bar height. For example, 56 + 24
        // gives 80 px, and that sum goes to setCalculateHeight.
        int marginTop = DimenUtils.getDimen(R.dimen.height_actionbar) + ScreenUtils.getStatusBarHeight();
        setCalculateHeight(marginTop);
        // attachToRoot is true, so the inflated views become children of this layout. findViewById
        // on the next line finds the button only because inflation happens first.
        LayoutInflater.from(getContext()).inflate(com.androidweather.projects.radar.R.layout.aprz9lbabsm, this, true);
        scrollToTopButton = findViewById(R.id.ssrlfCviewScrollToTop);
        scrollToTopButton.setOnClickListener(new ScrollToTopClickListener(this));
    }

    private void onButtonClick(View view) {
        scrollToTop();
    }

    /**
     * Static bridge that lets ScrollToTopClickListener reach the private onButtonClick. The
     * clicked view is passed along but not used.
     */
    public static void handleClick(ScrollToTopLayout layout, View view) {
        layout.onButtonClick(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event before anything else and asks the parent chain not to intercept, so
        // a parent scroller cannot take over gestures that start here.
        getParent().requestDisallowInterceptTouchEvent(true);

        // A touch-down while the container can still scroll down only jumps it to the bottom and
        // returns true, so no child receives that down. Once the container is at the bottom, the
        // down falls through to normal dispatch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (scrollContainer.canScrollVertically(1)) {
                scrollToBottom();
                return true;
            }
        }

        if (!bringToFrontDone) {
            // bringToFront moves the button from index 0 to the last index, so it is drawn last
            // and hit-tested first. If the button is not at index 0, the flag stays false and this
            // check repeats on the next event.
            if (indexOfChild(scrollToTopButton) == 0) {
                scrollToTopButton.bringToFront();
                bringToFrontDone = true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    private void scrollToBottom() {
        // NestedScrollView does not extend ScrollView, so each type needs its own test. Both use
        // fullScroll, and any other container falls back to a computed scrollTo.
        if (scrollContainer instanceof NestedScrollView) {
            ((NestedScrollView) scrollContainer).fullScroll(View.FOCUS_DOWN);
        } else if (scrollContainer instanceof ScrollView) {
            ((ScrollView) scrollContainer).fullScroll(ScrollView.FOCUS_DOWN);
        } else {
            // Get the last child view
            View lastChild = scrollContainer.getChildAt(scrollContainer.getChildCount() - 1);

            // Calculate the total height of the content plus its bottom margin
            FrameLayout.LayoutParams lastChildLayoutParams = (FrameLayout.LayoutParams) lastChild.getLayoutParams();
            // This path needs at least one child with FrameLayout.LayoutParams. For example, a
            // last-child bottom of 1200, a bottomMargin of 20, this layout's paddingBottom of 16
            // and a container height of 800 give 1200 + 20 + 16 - 800 = 436.
            int totalHeight = lastChild.getBottom() + lastChildLayoutParams.bottomMargin;

            // Calculate the maximum scroll position
            int scrollPosition = totalHeight + getPaddingBottom() - scrollContainer.getHeight();

            // Scroll to the calculated position
            scrollContainer.scrollTo(0, scrollPosition);
        }
    }

    private void scrollToTop() {
        // Uses the same type checks as scrollToBottom. Either fullScroll with FOCUS_UP or
        // scrollTo(0, 0) moves the container to vertical offset 0.
        if (scrollContainer instanceof NestedScrollView) {
            ((NestedScrollView) scrollContainer).fullScroll(View.FOCUS_UP);
        } else if (scrollContainer instanceof ScrollView) {
            ((ScrollView) scrollContainer).fullScroll(ScrollView.FOCUS_UP);
        } else {
            scrollContainer.scrollTo(0, 0);
        }
    }

    public void runPassZero() {
        for (int i = 0; i < 63; i++) {
        }

    }
}
