package app.media.display;

import android.net.Uri;

/**
 * A video (MP4), played by its own display.
 */
public class VideoMedia extends MediaItem {

    public VideoMedia(Uri uri) {
        super(uri);
    }
}
