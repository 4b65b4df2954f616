// Stand-in for Google Play services availability: asks the device's PackageManager whether the
// Play services package is installed.
package com.google.android.gms.a;

import android.content.Context;
import android.content.pm.PackageManager;

public class c_2 {
    private static final c_2 instance = new c_2();
    /** The code given when Play services are missing. */
    static final int SERVICE_MISSING = 1;

    public static c_2 b() {
        return instance;
    }

    /** 0 when Play services are installed, else SERVICE_MISSING. */
    public int a(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return SERVICE_MISSING;
        }
    }
}
