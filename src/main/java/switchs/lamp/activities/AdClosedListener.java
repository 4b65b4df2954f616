/*
 * Restarts the interstitial cycle on the host activity, through its initListeners(), each time the
 * shown ad is closed.
 */
package switchs.lamp.activities;

import com.google.android.gms.ads.AdListener;

/**
 * Requests the next interstitial when the shown one closes.
 */
class AdClosedListener extends AdListener {
    final AdmobAdsActivity activity;

    AdClosedListener(AdmobAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.initListeners();
    }
}
