/*
 * Caches bitmaps and drawables loaded from application resources, keyed by resource id. Each call
 * to icons() or drawables() returns a separate, empty cache, so two callers share nothing. An
 * entry is loaded on its first get, and the same object is returned afterward.
 */
package app.weather.core.main.common.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

import app.weather.radar.main.base.WeatherApplication;

/**
 * Icons and drawables of the application's resources, each loaded once per cache.
 */
public final class ResourceCache {

    private ResourceCache() {
    }

    private static Resources resources() {
        return WeatherApplication.getInstance().getResources();
    }

    /**
     * A new, empty cache of icon bitmaps.
     */
    public static IconSource icons() {
        return new IconSource();
    }

    /**
     * A new, empty cache of drawables.
     */
    public static DrawableSource drawables() {
        return new DrawableSource();
    }

    public static final class IconSource {
        /**
         * SparseArray maps int ids without boxing and is not synchronized.
         */
        private final SparseArray<Bitmap> cache = new SparseArray<>();

        public Bitmap get(int id) {
            Bitmap bitmap = cache.get(id);
            // A null entry means not loaded yet. If decodeResource itself returns null, that null
            // is stored and the decode is tried again on the next get.
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources(), id);
                cache.put(id, bitmap);
            }
            return bitmap;
        }
    }

    public static final class DrawableSource {
        private final SparseArray<Drawable> cache = new SparseArray<>();

        public Drawable get(int id) {
            Drawable drawable = cache.get(id);
            if (drawable == null) {
                // The null theme loads the drawable without theme attributes. The same instance is
                // returned on every later get, so changes to its bounds or alpha are shared by all
                // users.
                drawable = resources().getDrawable(id, null);
                cache.put(id, drawable);
            }
            return drawable;
        }
    }
}
