/*
 * Formats a Date with the caller's SimpleDateFormat, which is used as given, not copied.
 */
package app.common.util.helper;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatHelper {

    private DateFormatHelper() {
    }

    public static String format(Date date, SimpleDateFormat format) {
        return format.format(date);
    }
}
