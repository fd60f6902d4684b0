package app.monitor.core.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The time format of the monitor's records, one per thread (SimpleDateFormat isn't thread-safe).
 */
public final class DateFormats {
    private static final ThreadLocal<DateFormat> FORMAT =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US));

    private DateFormats() {
    }

    public static DateFormat getFormat() {
        return FORMAT.get();
    }
}
