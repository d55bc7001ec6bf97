package app.media.display;

import android.net.Uri;

/**
 * A JSON animation file, played by its own display.
 */
public class JsonAnimMedia extends MediaItem {

    public JsonAnimMedia(Uri uri) {
        super(uri);
    }
}
