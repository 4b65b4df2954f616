/*
 * Home screen activity. On creation it shows its layout, starts the level generation service
 * unless that service is already running, and loads the banner ad, whose pause, resume and destroy
 * calls follow the activity's lifecycle. Play opens the game screen. The back key shows a rating
 * dialog until the ratingBefore preference is true. In that dialog, each star gets a listener that
 * tints the stars and decides what the yes button does. Most hooks it overrides from its parent do
 * nothing.
 */
package switchs.lamp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

import switchs.lamp.GenerateLevel;
import switchs.lamp.R;
import switchs.lamp.callbacks.MainCallback;
import switchs.lamp.contracts.Marker;
import switchs.lamp.util.ActivityStackChecker;
import switchs.lamp.util.AdHelper;
import switchs.lamp.util.Logger;
import switchs.lamp.util.Prefs;

public class MainActivity extends GameServiceActivity implements MainCallback {

    final String productId = "in_app_billing_game_switch_02";
    Marker listener = new MainActivityListener(this);
    private AdView adView;

    /**
     * Random value from 10000000 to 19999999.
     */
    int randomId = new Random().nextInt(10000000) + 10000000;
    String launchKey = "ACTIVITY_SHOULD_LAUNCH";


    /**
     * Toggles the stored launch flag and returns 0 when it was set before, 1 otherwise.
     */
    private int shouldLaunchAdmob(){
        // TextUtils.isEmpty treats both null and "" as empty, so a missing value takes the first
        // branch.
        String isEnable = Prefs.get(this,launchKey);

        // For example, a stored "1" becomes "0" and returns 0, while a missing value becomes "1"
        // and returns 1. Any other string is left unchanged and returns 1.
        if(TextUtils.isEmpty(isEnable) || isEnable.equalsIgnoreCase("0")){
            Prefs.put(this,launchKey,"1");
            return 1;
        }else if(isEnable.equalsIgnoreCase("1")){
            Prefs.put(this,launchKey,"0");
            Logger.logSilently(MainActivity.class,"ADVERTSING == " + AdmobAdsActivity.class.getSimpleName());
            return 0;
        }
        return 1;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public void pauseWork() {

    }

    @Override
    public void resumeWork() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Skips a second start while a batch is being built. With currentLevel 0, the service
        // builds batches only while its numberVisit counter is 0 or 1, because later batches need
        // currentLevel to be above the counter.
        boolean isRunning = ActivityStackChecker.isServiceRunning(GenerateLevel.class,this);
        if(!isRunning){
            GenerateLevel.start(getApplicationContext(),0);
        }
        // Must follow setContentView so that findViewById can find ad_view in activity_main.
        loadAds();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only once ratingBefore is true; until then each back press opens
        // the rating dialog.
        boolean rateBefore = Prefs.get(getApplicationContext(),"ratingBefore",false);
        if(!rateBefore){
            showRatingDialog();
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void startWork() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void stopWork() {

    }

    @Override
    public void handleBackPress() {

    }

    @Override
    public void showExitPrompt() {

    }

    @Override
    public void onDestroy() {
        // adView is null until loadAds has run.
        if(null != adView) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity pauses and resumed after the activity resumes.
        if(null != adView) {
            adView.pause();
        }
        super.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();
        if(null != adView) {
            adView.resume();
        }
    }

    /**
     * Starts the game screen after updating the launch flag.
     */
    public void play(View view) {
        AdHelper.logAdClick(getApplicationContext());
        // The flag toggles on every tap; the game screen starts either way.
        shouldLaunchAdmob();
        // The game screen is started without extras.
        Intent intent = new Intent(this, GameActivity.class);
        startActivity(intent);
    }

    public void loadAds(){
        // The ad SDK is initialised before the banner request is built and loaded.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")  // An example device ID
                .addTestDevice("93627C5CD4691259ED42244619EA7B52")  // An device ID
                .addTestDevice("6B3B0E27777E0D3438FE22FABC064991")  // An device ID
                .addTestDevice("60B6A17DC83640FA8466DBDEFA33C543")  // An device ID
                .build();
        adView.loadAd(adRequest);
    }

    public void openStore(){
       AdHelper.logAdClick(this);
        // The market: scheme opens this package's store page; if no app handles that scheme,
        // startActivity throws ActivityNotFoundException.
        Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("market://details?id=switchs.lamp"));
                startActivity(goToMarket);
    }

    /**
     * Sends this package's store link in an e-mail.
     */
    public void sharingAppEmail(){
        // The message/rfc822 type targets e-mail apps in the chooser, and the body is the market:
        // link rather than a web address.
        Intent email = new Intent(Intent.ACTION_SEND)
                .setType("message/rfc822")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, "market://details?id=switchs.lamp");
        startActivity(Intent.createChooser(email, getString(R.string.app_name)));
    }

   public void showHint(int level){
    }
    public void moreHint(View view){
        showHint(1);
    }

    /**
     * Inflates rating_dialog into an AlertDialog and wires its buttons and five stars; the yes
     * button rates the app until a star tap rebinds it.
     */
    void showRatingDialog(){

        LayoutInflater factory = LayoutInflater.from(this);
        final View dialog = factory.inflate(R.layout.rating_dialog, null);

        final AlertDialog alertDialog = new AlertDialog.Builder(this,R.style.Theme_Dialog).create();


        // this is set the view from XML inside AlertDialog
        alertDialog.setView(dialog);

        AppCompatButton rateBtn = dialog.findViewById(R.id.btnYes);
        final View.OnClickListener rateAppOnClickListener = new RatingRateClickListener(this,alertDialog);
        final View.OnClickListener dismissOnClickListener = new RatingLaterClickListener(this,alertDialog);
        // Yes starts with the rate action; the star taps below replace it.
        rateBtn.setOnClickListener(rateAppOnClickListener);

        dialog.findViewById(R.id.btnNo).setOnClickListener(new RatingFeedbackClickListener(this,alertDialog));

        final ImageView star1 = dialog.findViewById(R.id.starOne);
        final ImageView star2 = dialog.findViewById(R.id.starTwo);
        final ImageView star3 = dialog.findViewById(R.id.starThree);
        final ImageView star4 = dialog.findViewById(R.id.starFour);
        final ImageView star5 = dialog.findViewById(R.id.starFive);

        dialog.findViewById(R.id.not_show_again).setOnClickListener(new RatingExitClickListener(this,alertDialog));
        dialog.findViewById(R.id.btnNo).setOnClickListener(new DismissAndFinishListener(this,alertDialog));
        // Stars one to three bind yes to the later listener and stars four and five to the rate
        // listener, so yes follows the last star tapped.
        star1.setOnClickListener(new OneStarListener(this,star1,star2,star3,star4,star5,rateBtn,dismissOnClickListener));
        star2.setOnClickListener(new TwoStarListener(this,star1,star2,star3,star4,star5,rateBtn,dismissOnClickListener));
        // ThreeStarListener takes star5 as its last argument, after the listener.
        star3.setOnClickListener(new ThreeStarListener(this,star1,star2,star3,star4,rateBtn,dismissOnClickListener,star5));
        star4.setOnClickListener(new FourStarListener(this,star1,star2,star3,star4,star5,rateBtn,rateAppOnClickListener));
        star5.setOnClickListener(new ColorHighlightClickListener(this,star1,star2,star3,star4,star5,rateBtn,rateAppOnClickListener));
        alertDialog.show();
    }

}
