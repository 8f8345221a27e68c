// The app's date helper that the shrinker moved into this library package (appcompat has no such class).
package androidx.appcompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/** Timestamps of ideas and their items, in milliseconds. */
public final class Timestamps {
    private Timestamps() {
    }

    /** Now. */
    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * The time of a cloud date such as "2020-01-02T03:04:05.678Z" (UTC); a missing or unreadable
     * date gives now.
     */
    public static long parseCloudDate(String date) {
        // Null and unreadable input both fall back to the current time, so a caller cannot tell a
        // bad date from a fresh one.
        if (date == null) {
            return now();
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // Without UTC, the quoted Z is only a literal and the time would be read in the device's
        // zone, shifting the result by that zone's offset.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // parse reads from the start and need not consume the whole text, so characters after
            // the Z are ignored rather than rejected.
            return format.parse(date).getTime();
        } catch (ParseException e) {
            return now();
        }
    }
}
