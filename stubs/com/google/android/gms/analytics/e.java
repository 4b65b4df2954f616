// Stand-in for Google Analytics: a tracker; f(String) records a screen hit in the log.
package com.google.android.gms.analytics;

import android.util.Log;

public class e {
    public void f(String screenName) {
        Log.i("Analytics", "screen " + screenName);
    }
}
