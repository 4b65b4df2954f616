/*
 * Writes error messages to the Android error log, tagged with the caller's simple class name and
 * prefixed with a fixed label.
 */
package switchs.lamp.util;

import android.util.Log;

public class Logger {

	private static String formatMessage(String message) {
		return "Logger message: " + message;
	}

	// Not doing anything!
	public static void logSilently(Class<?> caller, String message) {

	}

	public static void logError(Class<?> caller, String message) {
		Log.e(caller.getSimpleName(), formatMessage(message));
	}
}
