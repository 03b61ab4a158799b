package lannotro.tagmanager.sdk;

import android.util.Log;

/**
 * The class differs from the Log class in that it only logs when logging has
 * been turned on.
 */

public class Logger {

	private static final String TAG = CNVRTagManager.class.getSimpleName();
	private static boolean debug = false;

	/** Turn off logging. This is the default state. */
	public static void disable() {
		Logger.debug = false;
	}

	/** Turn on logging. */
	public static void enable() {
		Logger.debug = true;
	}

	/**
	 * Log an error message if the logger is turned on.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void e(final String msg) {
		if (debug) {
			Log.e(TAG, msg);
		}
	}

	/**
	 * Log an error message and an exception if the logger is turned on.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void e(final String msg, final Throwable tr) {
		if (debug) {
			Log.e(TAG, msg, tr);
		}
	}

	/**
	 * Log an info message if the logger is turned on.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void i(final String msg) {
		if (debug) {
			Log.i(TAG, msg);
		}
	}

	/**
	 * Log an info message and an exception if the logger is turned on.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log
	 */
	public static void i(final String msg, final Throwable tr) {
		if (debug) {
			Log.i(TAG, msg, tr);
		}
	}

	/**
	 * Log a debug message if the logger is turned on.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void d(final String msg) {
		if (debug) {
			Log.d(TAG, msg);
		}
	}

	/**
	 * Log a debug message and an exception if the logger is turned on.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log.
	 */
	public static void d(final String msg, final Throwable tr) {
		if (debug) {
			Log.d(TAG, msg, tr);
		}
	}

	/**
	 * Log a verbose message if the logger is turned on.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void v(final String msg) {
		if (debug) {
			Log.v(TAG, msg);
		}
	}

	/**
	 * Log a verbose message and an exception if the logger is turned on.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log.
	 */
	public static void v(final String msg, final Throwable tr) {
		if (debug) {
			Log.v(TAG, msg, tr);
		}
	}

	/**
	 * Log a warning message if the logger is turned on.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 */
	public static void w(final String msg) {
		if (debug) {
			Log.w(TAG, msg);
		}
	}

	/**
	 * Log a warning message and an exception if the logger is turned on.
	 * 
	 * @param msg
	 *            The message you would like logged.
	 * @param tr
	 *            An exception to log.
	 */
	public static void w(final String msg, final Throwable tr) {
		if (debug) {
			Log.w(TAG, msg, tr);
		}
	}
}
