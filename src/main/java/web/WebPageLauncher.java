/*
 * Opens a URL in whatever app handles ACTION_VIEW for it, started through the given context.
 */
package web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web pages in the browser.
 */
public final class WebPageLauncher {

    private WebPageLauncher() {
    }

    public static void open(Context context, String url) {
        // If no app can handle the Uri, startActivity throws ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
