/*
 * Stand-in for androidx.core.widget.NestedScrollView (an AAR that no registry serves as a jar):
 * a frame whose one child takes the height it needs and is scrolled vertically within it;
 * fullScroll(int) is its full scroll up (FOCUS_UP) or down (FOCUS_DOWN).
 */
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {

    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void measureChildWithMargins(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
        int width = getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight()
                + params.leftMargin + params.rightMargin + widthUsed, params.width);
        child.measure(width, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected int computeVerticalScrollRange() {
        return getChildAt(0).getBottom() + getPaddingBottom();
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, Math.max(0, Math.min(y, maxScroll())));
    }

    private int maxScroll() {
        return Math.max(0, computeVerticalScrollRange() - getHeight());
    }

    /** Scrolls to the top for FOCUS_UP, else to the bottom. */
    public void fullScroll(int direction) {
        scrollTo(0, direction == View.FOCUS_UP ? 0 : maxScroll());
    }
}
