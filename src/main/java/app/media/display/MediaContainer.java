package app.media.display;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import app.main.module.common.widget.scroll.LifecycleWatcher;

/**
 * The media background: a frame in which its DisplayManager shows the played media. From its
 * construction on it follows the lifecycle of its context, the activity (a LifecycleOwner such as
 * BaseActivity), and hands each event to the manager.
 */
public class MediaContainer extends FrameLayout {
    final DisplayManager manager = new DisplayManager(this);

    public MediaContainer(Context context) {
        this(context, null);
    }

    public MediaContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LifecycleWatcher(((LifecycleOwner) context).getLifecycle(), manager::onLifecycle);
    }

    /**
     * Plays the medium: its display is shown, and the one before it stopped, once it is ready.
     */
    public void play(MediaItem media) {
        manager.play(media);
    }
}
