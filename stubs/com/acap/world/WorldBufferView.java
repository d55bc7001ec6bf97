/*
 * Stand-in for com.acap.world.WorldBufferView (a view library that no registry serves): a view
 * over a wider "world" that it scrolls over by dragging or by scrollWorldTo(x, y). The view's own
 * scroll is the world offset, so onDrawBackground and onDrawContent both draw in world
 * coordinates, shifted by the scroll, and touches reach onPress and onTap in world coordinates.
 */
package com.acap.world;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class WorldBufferView extends View {
    private final WorldParameter params = new WorldParameter();
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public WorldBufferView(Context context) {
        this(context, null);
    }

    public WorldBufferView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WorldBufferView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public WorldParameter getWorldParams() {
        return params;
    }

    /**
     * Lays out the world for a view of the given size. By default the world is the view itself.
     */
    public void onLayoutWorld(WorldParameter params, int width, int height) {
        params.setWorldSize(width, height);
    }

    /**
     * Lays out again, keeps the scroll inside the new world and redraws.
     */
    public void relayout() {
        onLayoutWorld(params, getWidth(), getHeight());
        scrollWorldTo(getScrollX(), getScrollY());
        invalidate();
    }

    /**
     * Draws the background, in world coordinates.
     */
    public void onDrawBackground(Canvas canvas) {
    }

    /**
     * Draws the content over the background, in world coordinates.
     */
    public void onDrawContent(Canvas canvas) {
    }

    /**
     * A press (down) or its end at a world point.
     */
    public void onPress(boolean down, float x, float y) {
    }

    /**
     * A tap at a world point.
     */
    public void onTap(float x, float y) {
    }

    /**
     * Scrolls so that the view's top left shows world point (x, y), kept inside the world.
     */
    public void scrollWorldTo(int x, int y) {
        scrollTo(Math.max(0, Math.min(x, params.worldWidth - params.viewWidth)),
                Math.max(0, Math.min(y, params.worldHeight - params.viewHeight)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        params.viewWidth = w;
        params.viewHeight = h;
        relayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The framework has already shifted the canvas by the view's scroll.
        onDrawBackground(canvas);
        onDrawContent(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() + getScrollX();
        float y = event.getY() + getScrollY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                lastX = event.getX();
                lastY = event.getY();
                onPress(true, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = lastX - event.getX();
                float dy = lastY - event.getY();
                dragging |= Math.hypot(dx, dy) > touchSlop;
                if (dragging) {
                    scrollWorldTo(getScrollX() + Math.round(dx), getScrollY() + Math.round(dy));
                    lastX = event.getX();
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                onPress(false, x, y);
                if (!dragging) {
                    onTap(x, y);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                onPress(false, x, y);
                break;
            default:
                break;
        }
        return true;
    }
}
