package com.privilio.app.ssp;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log that prefixes every tag with '+', so these messages can be
 * filtered apart from others in logcat.
 */
public final class Slog {

    public static final int LOG_ID_MAIN = 0;
    public static final int LOG_ID_RADIO = 1;
    public static final int LOG_ID_EVENTS = 2;
    public static final int LOG_ID_SYSTEM = 3;
    public static final int LOG_ID_CRASH = 4;

    /**
     * Setting this false silences every method except the Throwable overload of e(), which always
     * logs.
     */
    private static boolean doLog = true;

    /**
     * Slog.v Send a VERBOSE log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *             the class or activity where the log call occurs.
     * @param message   The message you would like logged.
     *
     * @return int
     */
    public static int v(final String tag, final String message) {

        if (doLog) {
            // A char plus a String concatenates to a String, e.g. tag "SSP" is logged as "+SSP".
            return Log.v('+'+tag, message);
        }

        // With logging off, 0 is returned in place of the byte count Log would report.
        return 0;
    }

    /**
     * Slog.d Send a DEBUG log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *             the class or activity where the log call occurs.
     * @param message   The message you would like logged.
     *
     * @return int
     */
    public static int d(final String tag, final String message) {

        if (doLog) {
            return Log.d('+'+tag, message);
        }

        return 0;
    }

    /**
     * Slog.i Send an INFO log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *             the class or activity where the log call occurs.
     * @param message   The message you would like logged.
     *
     * @return int
     */
    public static int i(final String tag, final String message) {

        if (doLog) {
            return Log.i('+'+tag, message);
        }

        return 0;
    }

    /**
     * Slog.w Send a WARNING log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *             the class or activity where the log call occurs.
     * @param message   The message you would like logged.
     *
     * @return int
     */
    public static int w(final String tag, final String message) {

        if(doLog) {
            return Log.w('+'+tag, message);
        }

        return 0;
    }

    /**
     * Slog.e Send an ERROR log message.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *             the class or activity where the log call occurs.
     * @param message   The message you would like logged.
     *
     * @return int
     */
    public static int e(final String tag, final String message) {

        if(doLog) {
            return Log.e('+' + tag, message);
        }
        return 0;
    }

    /**
     * Slog.e Send an ERROR log message and log the exception.
     *
     * @param tag       Used to identify the source of a log message.  It usually identifies
     *                  the class or activity where the log call occurs.
     * @param message   The message you would like logged.
     * @param tr        A Throwable for an exception that occurs.
     *
     * @return int
     */
    public static int e(final String tag, final String message, final Throwable tr) {

        // Ignores doLog, so exceptions are logged even when the other methods are silenced.
        return Log.e('+' + tag, message, tr);
    }


}
