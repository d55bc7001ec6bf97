/*
 * Writes a message at debug level to the Android log under a tag.
 */
package app.core.util.log;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
