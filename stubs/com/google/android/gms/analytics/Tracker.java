// Stand-in for Google Analytics: a tracker; setScreenName records the screen in the log.
package com.google.android.gms.analytics;

import android.util.Log;

public class Tracker {
    public void setScreenName(String screenName) {
        Log.i("Analytics", "screen " + screenName);
    }
}
