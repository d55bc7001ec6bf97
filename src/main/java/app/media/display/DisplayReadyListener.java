package app.media.display;

/**
 * Brings its manager's pending display to the foreground once that display is ready.
 */
public final class DisplayReadyListener implements MediaDisplay.ReadyListener {
    private final DisplayManager manager;

    public DisplayReadyListener(DisplayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onReady() {
        DisplayManager.flushPending(manager);
    }
}
