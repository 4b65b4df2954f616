// Stand-in for Google Mobile Ads (AdMob): a rewarded video ad.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAd {
    boolean isLoaded();

    void show();
}
