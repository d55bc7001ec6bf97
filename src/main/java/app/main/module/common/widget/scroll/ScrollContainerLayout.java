package app.main.module.common.widget.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

/**
 * A frame around one scrolling child (a NestedScrollView, a ScrollView or another ViewGroup) that
 * can bring one of the child's content views to the top.
 */
public class ScrollContainerLayout extends FrameLayout {
    /**
     * The scrolling child: the ViewGroup added to this frame.
     */
    public ViewGroup scrollContainer;
    /**
     * True when this frame is laid out below the bars, so nothing covers its top.
     */
    private boolean isMeasure = true;
    /**
     * The height of the bars drawn over the top of this frame when isMeasure is false.
     */
    private int calculateHeight;

    public ScrollContainerLayout(Context context) {
        super(context);
        setup();
    }

    public ScrollContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public ScrollContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup();
    }

    /**
     * Runs from the constructors, before any child from XML is added.
     */
    public void setup() {
    }

    public void setIsMeasure(boolean isMeasure) {
        this.isMeasure = isMeasure;
    }

    public void setCalculateHeight(int calculateHeight) {
        this.calculateHeight = calculateHeight;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ViewGroup) {
            scrollContainer = (ViewGroup) child;
        }
    }

    /**
     * Scrolls the scrolling child so that its content view at index is at the top (below the bars
     * that cover it); a scroll view's content views are those of its one child.
     */
    public static void applyTarget(ScrollContainerLayout layout, int index) {
        ViewGroup container = layout.scrollContainer;
        ViewGroup content = container;
        if (container instanceof NestedScrollView || container instanceof ScrollView) {
            content = (ViewGroup) container.getChildAt(0);
        }
        int top = content.getChildAt(index).getTop() + (content == container ? 0 : content.getTop());
        container.scrollTo(0, top - (layout.isMeasure ? 0 : layout.calculateHeight));
    }
}
