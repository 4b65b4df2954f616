// Stand-in for Google Play services availability: asks the device's PackageManager whether the
// Play services package is installed.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();
    /** The code given when Play services are missing. */
    static final int SERVICE_MISSING = 1;

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    /** 0 when Play services are installed, else SERVICE_MISSING. */
    public int isGooglePlayServicesAvailable(Context context) {
        try {
            // Checks presence only; the real one also checks version and enabled state.
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
