/*
 * Formats times for log output.
 */
package lannotro.tagmanager.sdk.util.misc;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtility {

  private TimeUtility() {
    throw new AssertionError();
  }

  /** Local time as "yyyy-MM-dd HH:mm:ss.SSS", for the logs. */
  public static String readableDateTime(long millis) {
    // A new format on each call, because SimpleDateFormat is not thread-safe. Locale.US keeps the
    // digits Western. The default time zone applies, so millis 0 in a UTC zone gives "1970-01-01
    // 00:00:00.000".
    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(millis));
  }
}
