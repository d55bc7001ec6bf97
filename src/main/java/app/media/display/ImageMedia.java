package app.media.display;

import android.net.Uri;

/**
 * An image (PNG, JPEG…), played by its own display.
 */
public class ImageMedia extends MediaItem {

    public ImageMedia(Uri uri) {
        super(uri);
    }
}
