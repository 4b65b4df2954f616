/*
 * Small helpers for ad bookkeeping: two log lines, a click counter kept in Prefs, and a
 * dp-to-pixel conversion.
 */
package switchs.lamp.util;

import android.content.Context;
import android.content.res.Resources;

public class AdHelper {

	public static void logAdRequest(Context context) {
		Logger.logError(AdHelper.class, "ad request from " + context.getPackageName());
	}

	public static void logAdClick(Context context) {
		Logger.logError(AdHelper.class, "ad click from " + context.getPackageName());
	}

	/**
	 * Adds one to the click count kept in Prefs under "clickCount".
	 */
	public static void countClick(Context context) {
		int clicks = Prefs.getInt(context, "clickCount", 0) + 1;
		Prefs.putInt(context, "clickCount", clicks);
		Logger.logError(AdHelper.class, "clicks = " + clicks);
	}

	public static int dpToPx(int dp) {
		// Uses the system display density, so 48 dp at density 2.0 gives 96 px and at 1.5 gives 72
		// px; the product is rounded to the nearest pixel.
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}
}
