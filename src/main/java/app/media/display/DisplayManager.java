/*
 * Chooses, caches and switches the displays that show media items inside one container view. play
 * picks a display by the item's class, gives it the item and a DisplayReadyListener, and asks it
 * to prepare. flushPending later makes that pending display the foreground one, starting it and
 * stopping the one it replaces. Displays are created lazily, one per MediaType, in a map shared by
 * lookup, switching and lifecycle handling.
 */
package app.media.display;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.core.util.log.Logger;

import java.util.HashMap;

/**
 * 统一管理不同类型媒体的组合容器。
 */
class DisplayManager {

    /**
     * Supplies both the Context and the parent ViewGroup handed to every display this manager
     * creates.
     */
    private final MediaContainer container;
    private final HashMap<MediaType, MediaDisplay> displays = new HashMap<>();
    /**
     * Foreground display, set only by showDisplay; pause and resume act on it alone.
     */
    private MediaDisplay current;
    /**
     * Display told to prepare but not yet shown; cleared when flushPending promotes it.
     */
    private MediaDisplay pending;

    public DisplayManager(MediaContainer container) {
        this.container = container;
    }

    /**
     * Returns the simple class name twice, "DisplayManagerDisplayManager"; the nested describe
     * calls run only for results that are discarded.
     */
    public String describeTwiceA() {
        describeTwiceC();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceB() {
        describeTwiceC();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceC() {
        describeTwiceD();
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public String describeTwiceD() {
        final String name = this.getClass().getSimpleName();
        return name.isEmpty() ? name : name + name;
    }

    public Context getContext() {
        return container.getContext();
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * 获取当前与目标媒体匹配的显示器。
     */
    public MediaDisplay resolveDisplay(MediaItem target) {
        if (target == null) {
            return null;
        }
        // Checks run in this order. A null item gives null, while a class matching none of them
        // maps to UNKNOWN and so to a FallbackDisplay.
        if (target instanceof VideoMedia) {
            return getDisplay(MediaType.MP4);
        }
        if (target instanceof ImageMedia) {
            return getDisplay(MediaType.IMAGE);
        }
        if (target instanceof JsonAnimMedia) {
            return getDisplay(MediaType.JSON_ANIM);
        }
        return getDisplay(MediaType.UNKNOWN);
    }

    public MediaDisplay getDisplay(MediaType type) {
        if (type == null) {
            return null;
        }
        // Each type's display is built once, on first request, and reused after that. MP4, IMAGE
        // and JSON_ANIM get their own classes; every other type gets a FallbackDisplay.
        if (!hasDisplay(type)) {
            switch (type) {
                case MP4:
                    displays.put(type, new VideoDisplay(getContext(), getContainer()));
                    break;
                case IMAGE:
                    displays.put(type, new ImageDisplay(getContext(), getContainer()));
                    break;
                case JSON_ANIM:
                    displays.put(type, new JsonAnimDisplay(getContext(), getContainer()));
                    break;
                default:
                    displays.put(type, new FallbackDisplay(getContext(), getContainer()));
            }
        }
        return displays.get(type);
    }

    public boolean hasDisplay(MediaType type) {
        return displays.get(type) != null;
    }

    public void play(final MediaItem source) {
        // The superseded pending display gets a null listener, so only the latest request is wired
        // to this manager.
        if (pending != null) {
            pending.setListener(null);
        }

        // Two videos in a row resolve the same cached VideoDisplay, so pending can equal current;
        // showDisplay then skips stopping it.
        pending = resolveDisplay(source);
        pending.setMedia(source);
        pending.setListener(new DisplayReadyListener(this));
        pending.prepare();
    }

    public void onLifecycle(Lifecycle.Event event) {
        // Only pause, resume and destroy are handled; any other event passes through with no
        // effect.
        switch (event) {
            case ON_PAUSE:
                if (current != null) {
                    current.pause();
                }
                break;
            case ON_RESUME:
                if (current != null) {
                    current.start();
                }
                break;
            case ON_DESTROY:
                // Releases every cached display, including the foreground and pending ones; the
                // map still holds them afterwards.
                for (MediaDisplay player : displays.values()) {
                    player.release();
                }
                break;
        }
    }

    private void showDisplay(MediaDisplay display) {
        Logger.log("天气背景资源", "设置前台显示器:" + display);
        // The new display starts before the old one stops.
        display.start();
        if (current != null) {
            if (display != current) {
                current.stop();
            }
        }
        current = display;
    }

    private void releasePending() {
        // Expects play to have set pending; pending is cleared only after it has been shown.
        showDisplay(pending);
        pending = null;
    }

    /**
     * Brings the pending display to the foreground.
     */
    public static void flushPending(DisplayManager manager) {
        manager.releasePending();
    }

    public void idleCycleA() {
        for (int idleIdx = 0; idleIdx < 94; idleIdx++) {
        }
    }

    public void idleCycleB() {
        for (int idleIdx = 0; idleIdx < 12; idleIdx++) {
        }
    }

    public void idleCycleC() {
        for (int idleIdx = 0; idleIdx < 19; idleIdx++) {
        }
    }
}
