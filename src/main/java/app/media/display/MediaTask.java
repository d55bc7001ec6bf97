package app.media.display;

import app.common.util.helper.MainThreadHelper;
import app.core.util.log.Logger;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A display's loading work: it runs off the main thread and is answered on it through
 * PendingRunnable, which hands the loaded media back to the display.
 */
public final class MediaTask {

    /**
     * Reads the media's file into what the display shows.
     */
    public interface Loader {
        Object load(MediaItem media) throws Exception;
    }

    private static final Executor LOADER = Executors.newCachedThreadPool();
    private final MediaDisplay display;
    private final Loader loader;
    private Object result;

    public MediaTask(MediaDisplay display, Loader loader) {
        this.display = display;
        this.loader = loader;
    }

    public void start(MediaItem media) {
        LOADER.execute(() -> {
            try {
                result = loader.load(media);
                MainThreadHelper.postDelayed(new PendingRunnable(this, media), 0);
            } catch (Exception e) {
                Logger.log("天气背景资源", "加载失败:" + media.getUri() + " " + e);
            }
        });
    }

    /**
     * Gives the result to the display, unless it has started newer work since.
     */
    public static void handle(MediaTask task, MediaItem media) {
        if (task.display.task == task) {
            Logger.log("天气背景资源", "加载完成:" + media.getUri());
            task.display.onLoaded(task.result);
        }
    }
}
