/*
 * Returns the current time as day-month-year text with a 24-hour clock, using the default time
 * zone and a new formatter on each call.
 */
package switchs.lamp.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimestampFormatter {
	
	public static String formatCurrentTime() {
		Date date = new Date();
		SimpleDateFormat timestamp = new SimpleDateFormat(
				"dd-MM-yyyy HH:mm:ss");
		return timestamp.format(date);
	}
}
