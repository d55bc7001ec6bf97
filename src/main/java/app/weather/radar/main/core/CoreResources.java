package app.weather.radar.main.core;

import com.androidweather.projects.radar.R;

/**
 * Resource ids shared by the core screens.
 */
public final class CoreResources {

    private CoreResources() {
    }

    public static final class mipmap {
        public static final int aprz9mmvabch = R.mipmap.aprz9mmvabch;

        private mipmap() {
        }
    }
}
