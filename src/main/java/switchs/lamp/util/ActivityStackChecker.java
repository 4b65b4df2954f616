/*
 * Checks whether a given service class is running by scanning the services the system reports.
 */
package switchs.lamp.util;

import android.app.ActivityManager;
import android.content.Context;

public class ActivityStackChecker {

	/**
	 * Whether the service is among the running services that the ActivityManager reports.
	 */
	public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Integer.MAX_VALUE puts no cap on how many running services are listed; the match is by
		// fully qualified class name.
		for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (serviceClass.getName().equals(service.service.getClassName())) {
				return true;
			}
		}
		return false;
	}
}
