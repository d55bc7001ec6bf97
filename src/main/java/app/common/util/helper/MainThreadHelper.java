/*
 * Queues Runnables on the main thread after a delay.
 */
package app.common.util.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class MainThreadHelper {
    /**
     * Bound to the main Looper, so posts from any thread run there.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private MainThreadHelper() {
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, delayMillis);
    }
}
