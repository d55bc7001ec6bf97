/*
 * Stand-in for com.acap.world.WorldParameter (a view library that no registry serves): the size of
 * a WorldBufferView and of the wider world it shows.
 */
package com.acap.world;

public class WorldParameter {
    int viewWidth;
    int viewHeight;
    int worldWidth;
    int worldHeight;

    /**
     * The view's width.
     */
    public int getViewWidth() {
        return viewWidth;
    }

    /**
     * The view's height.
     */
    public int getViewHeight() {
        return viewHeight;
    }

    /**
     * The world's width.
     */
    public int getWorldWidth() {
        return worldWidth;
    }

    /**
     * Sets the world's size.
     */
    public void setWorldSize(int width, int height) {
        worldWidth = width;
        worldHeight = height;
    }
}
