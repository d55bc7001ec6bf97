package app.main.module.common.widget.scroll;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Follows a Lifecycle through a LifecycleWatcherObserver and hands each event to its listener.
 */
public final class LifecycleWatcher {

    /**
     * Told each lifecycle event.
     */
    public interface Listener {
        void onLifecycle(Lifecycle.Event event);
    }

    private final Listener listener;

    public LifecycleWatcher(Lifecycle lifecycle, Listener listener) {
        this.listener = listener;
        lifecycle.addObserver(new LifecycleWatcherObserver(this));
    }

    public static void handleLifecycleEvent(LifecycleWatcher watcher, LifecycleOwner source, Lifecycle.Event event) {
        watcher.listener.onLifecycle(event);
    }
}
