package app.media.display;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.androidweather.projects.radar.R;

/**
 * Shows a plain colour, for media that no other display plays; with nothing to load, it is ready
 * at once.
 */
public class FallbackDisplay extends MediaDisplay {

    public FallbackDisplay(Context context, ViewGroup parent) {
        super(context, parent);
        addView(new View(context)).setBackgroundColor(context.getColor(R.color.media_fallback));
    }

    @Override
    public void prepare() {
        ready();
    }
}
