package app.media.display;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows one kind of media in the container, in a view of its own that is hidden until start:
 * prepare loads the media given by setMedia and tells the listener once it is ready; start shows
 * and runs it, stop hides and stops it, pause pauses it, release frees it.
 */
public abstract class MediaDisplay {

    /**
     * Told once the prepared media is ready to show.
     */
    public interface ReadyListener {
        void onReady();
    }

    protected final Context context;
    protected final ViewGroup parent;
    protected MediaItem media;
    private ReadyListener listener;
    /**
     * The display's own view in the container.
     */
    View view;
    /**
     * The loading work under way; the answer of any earlier one is dropped.
     */
    MediaTask task;

    protected MediaDisplay(Context context, ViewGroup parent) {
        this.context = context;
        this.parent = parent;
    }

    /**
     * Adds the display's view to the container, filling it and hidden.
     */
    protected <V extends View> V addView(V view) {
        this.view = view;
        view.setVisibility(View.GONE);
        parent.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return view;
    }

    public void setMedia(MediaItem media) {
        this.media = media;
    }

    public void setListener(ReadyListener listener) {
        this.listener = listener;
    }

    public abstract void prepare();

    public void start() {
        view.setVisibility(View.VISIBLE);
    }

    public void stop() {
        view.setVisibility(View.GONE);
    }

    public void pause() {
    }

    public void release() {
        parent.removeView(view);
    }

    protected void ready() {
        if (listener != null) {
            listener.onReady();
        }
    }

    /**
     * Loads the media off the main thread; onLoaded gets the result on the main thread.
     */
    protected void load(MediaTask.Loader loader) {
        task = new MediaTask(this, loader);
        task.start(media);
    }

    /**
     * The loaded media, on the main thread.
     */
    protected void onLoaded(Object result) {
    }
}
