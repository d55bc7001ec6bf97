package app.media.display;

import android.net.Uri;

/**
 * A medium to play, named by the Uri of its file; a medium of no known kind gets the
 * FallbackDisplay.
 */
public class MediaItem {
    private final Uri uri;

    public MediaItem(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
