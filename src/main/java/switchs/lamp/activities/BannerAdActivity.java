/*
 * Base for screens with a banner: initAds() finds the view with id ad_view in the current content
 * view and asks it to load an ad.
 */
package switchs.lamp.activities;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import switchs.lamp.R;

/**
 * Loads the banner of the screen; the content view must hold R.id.ad_view before initAds().
 */
public abstract class BannerAdActivity extends BaseActivity {

    public void initAds() {
        AdView adView = findViewById(R.id.ad_view);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
