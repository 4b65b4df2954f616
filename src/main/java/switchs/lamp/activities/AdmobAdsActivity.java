/*
 * Activity that adds an interstitial ad on top of the banner set up by its parent. initViews
 * creates the interstitial with its unit id and close listener. initListeners, which startWork
 * calls, requests an ad for it. showExitPrompt shows whichever ad is ready or requests another.
 * initViews must run before initListeners, which uses the interstitial it creates.
 */
package switchs.lamp.activities;

import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import switchs.lamp.R;
import switchs.lamp.util.AdHelper;

public class AdmobAdsActivity extends BannerAdActivity {
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;
    @Override
    public void releaseResources() {

    }

    @Override
    public void initListeners() {
        // init code for Intertestitial Ads
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("60B6A17DC83640FA8466DBDEFA33C543")
                .setRequestAgent("android_studio:ad_template").build();

        // Loading is asynchronous; isLoaded turns true only after the request completes.
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void initViews() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_ads_intertitial_unit));
        interstitialAd.setAdListener(new AdClosedListener(this));
    }

    @Override
    public void pauseWork() {

    }

    @Override
    public void resumeWork() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // code for Banner Ads
        initAds();
    }


    @Override
    public void startWork() {

        initListeners();
    }

    @Override
    public void stopWork() {

    }

    @Override
    public void handleBackPress() {

    }

    @Override
    public void showExitPrompt() {

        AdHelper.logAdRequest(getApplicationContext());
        // by pass ads for my test device
        if(Build.SERIAL.equalsIgnoreCase("420095a9e4c47300")){
            Toast.makeText(this,"Show Intertestitial",Toast.LENGTH_SHORT).show();
        }else if (isInterstitialLoaded()){
            interstitialAd.show();
        }else if(null != rewardedVideoAd && rewardedVideoAd.isLoaded()){
            rewardedVideoAd.show();
        }else{
            // Load new AD for next time
            initListeners();
        }
    }

    /**
     * Returns false when the interstitial has not been created yet or is still loading.
     */
    public boolean isInterstitialLoaded(){
        if(null != interstitialAd
                && interstitialAd.isLoaded()
                ){
            return true;
        }
        return false;
    }
}
