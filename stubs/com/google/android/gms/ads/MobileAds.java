// Stand-in for Google Mobile Ads (AdMob), which is not rebuilt here: no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
        Log.i("Ads", "initialized for " + applicationId);
    }
}
