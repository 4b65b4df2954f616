/*
 * Reports whether a package is installed by asking PackageManager for its info and treating
 * NameNotFoundException as not installed.
 */
package switchs.lamp.util;

import android.content.pm.PackageManager;

public class PackageChecker {
	public static boolean isPackageInstalled(String uri, PackageManager pm) {
		boolean installed = false;

		try {
			// The returned info is ignored, because reaching the next line already proves the
			// lookup succeeded.
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			installed = true;

		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}

		return installed;
	}
}
