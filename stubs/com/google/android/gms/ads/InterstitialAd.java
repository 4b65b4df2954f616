// Stand-in for Google Mobile Ads (AdMob): with no ad network, a load makes the ad loaded, and
// showing a loaded ad opens and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        // Without an ad unit ID the ad stays unloaded; the real InterstitialAd throws
        // IllegalStateException.
        loaded = adUnitId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("Ads", "interstitial " + adUnitId + " shown");
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
