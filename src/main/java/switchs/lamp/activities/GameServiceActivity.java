/*
 * Manages a Google Play Games client for a subclass activity: it signs in, submits scores, and
 * opens the leaderboard and achievements screens. onCreate reads the "score" extra and the
 * "isAutomaticSignIn" preference, then builds the client. onStart connects when auto sign-in is
 * on. onConnected swaps the login layout for the leaderboard layout, turns auto sign-in on and
 * submits the saved best score. onConnectionFailed starts a resolution with request code 9001, and
 * onActivityResult reconnects after a successful result. The flags resolvingError, signInClicked
 * and shouldResolve are shared between these callbacks so that only one resolution runs at a time.
 */
package switchs.lamp.activities;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.Random;

import gameutils.GameUtils;
import switchs.lamp.AppState;
import switchs.lamp.R;
import switchs.lamp.util.AdHelper;
import switchs.lamp.util.Logger;
import switchs.lamp.util.Prefs;

public abstract class GameServiceActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    /**
     * Stays null when the Play services package is missing or not available. For that reason,
     * every method that uses it checks for null first.
     */
    public GoogleApiClient googleApiClient;
    /**
     * onActivityResult only handles 9001, so results arriving with this code are ignored.
     */
    static int requestCodeAchievements = 98;

    /**
     * Tracks whether an error is currently ongoing.
     */
    private boolean resolvingError = false;

    /**
     * Tracks whether the client is in the process of signing in.
     */
    private boolean signInClicked = false;

    /**
     * Tracks whether the result of a failed connection results in a resolvable
     * error.
     */
    private boolean shouldResolve = true;

    /**
     * Built when the activity is constructed, and each holds this activity.
     */
    View.OnClickListener loginClickListener = new SignInClickListener(this);

    /**
     * Set from the "isAutomaticSignIn" preference in onCreate. Later writes to that preference do
     * not update this field.
     */
    boolean autoSignIn = false;

    View.OnClickListener logoutClickListener = new SignOutClickListener(this);
    /**
     * Starts from the "score" intent extra (default 1). loadSavedScore overwrites it in
     * onConnected.
     */
    int highScore;

    @Override
    public void onConnectionSuspended(int cause) {

        Log.d("Make Me Yellow", "onConnectionSuspended() called. Trying to reconnect.");
        if (googleApiClient != null) {
            // Reconnects with the same client. Nothing here limits how many times this is retried.
            googleApiClient.connect();
        }

    }

    /**
     * Does nothing unless the client exists and is connected. The result is only logged by
     * HighscoreCallback.
     */
    protected void submitScore(int score, String type) {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // The submission is sent at once, and its result only reaches HighscoreCallback.
            Games.Leaderboards.submitScoreImmediate(googleApiClient, type, score)
                    .setResultCallback(new HighscoreCallback(this));
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Both view ids must exist in the subclass's layout; otherwise findViewById returns null
        // and these calls throw.
        findViewById(R.id.login_google_play_layout).setVisibility(View.GONE);
        findViewById(R.id.leaderboard_archivement_layout).setVisibility(View.VISIBLE);
        // A successful connection turns auto sign-in on, so later onStart calls connect without a
        // click.
        Prefs.putBoolean(getApplicationContext(),"isAutomaticSignIn",true);
        Log.d("Make Me Yellow", "onConnected() called. Sign in successful!");
        // The preference defaults to true, so the first connection on an install also submits a
        // random score. nextInt(50) gives 0..49, so the score is 100..149. The flag is then
        // cleared, so this happens once.
        boolean isFirstPlaying = Prefs.getBoolean(getApplicationContext(),"isFirstPlaying",true);
        if (isFirstPlaying) {
            Random random = new Random();
            int randomNumber = random.nextInt(50) + 100;
            submitScore(
                    randomNumber,
                    getString(R.string.leaderboard_highest_level_easy)
            );
            Prefs.putBoolean(getApplicationContext(),"isFirstPlaying",false);
        }
        // The submitted value is the saved best score (0 if none is saved), not the intent extra.
        loadSavedScore();
        submitScore(highScore,getString(R.string.leaderboard_highest_level_easy));

    }


    /*
    * Connection failed; try to resolve it unless a resolution is already running.
    * */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.d("Make Me Yellow", "onConnectionFailed() called, result: " + result);
        // While a resolution is running, further failures are ignored until onActivityResult
        // clears the flag.
        if (resolvingError) {
            Log.d("Make Me Yellow", "onConnectionFailed() ignoring connection failure; already resolving.");
            return;
        }
        // shouldResolve starts true, so the first failure is resolved even without a click. Both
        // flags are cleared before the attempt, so a later failure is resolved only if one of them
        // is set again.
        if (signInClicked || shouldResolve) {
            shouldResolve = false;
            signInClicked = false;
            try {
                // resolvingError takes the helper's return value. 9001 matches the case in
                // onActivityResult. If the helper throws, the error is logged and resolvingError
                // stays false.
                resolvingError = GameUtils.resolveConnectionFailure(this, googleApiClient, result, 9001, getString(R.string.signin_other_error));
            } catch (Throwable e) {
                Logger.logError(getClass(), e.getMessage());
            }


        }
    }


    /*
    * sign-out
    * */
    public void disConnectGoogleApi(View v) {
        // The preference is cleared only when a connected client is actually disconnected.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
            Prefs.putBoolean(getApplicationContext(),"isAutomaticSignIn",false);
        }

    }


    /*
    * Retrieve and display the player's Achievements.
    * */
    public void goAchivements(View v) {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            // The achievements screen opens only while connected; otherwise the call does nothing.
            startActivityForResult(
                    Games.Achievements.getAchievementsIntent(googleApiClient),
                    requestCodeAchievements);
        }
    }

    /*
    * Retrieve and display the player's Leaderboards.
    *
    * */
    public void goLeaderBoard(View v) {
        // The click is counted even when the client is not connected and no screen opens.
        AdHelper.countClick(getApplicationContext());
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Intent intent = Games.Leaderboards
                    .getLeaderboardIntent(googleApiClient, getString(R.string.leaderboard_highest_level_easy));
            // onActivityResult has no case for 21, so this screen's result is ignored.
            startActivityForResult(
                    intent,
                    21
            );
        }
    }


    public void loginGooglePlayGame(View v) {
        AdHelper.countClick(getApplicationContext());
        connectGoogleApi();
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode,
                                    Intent intent) {
        switch (requestCode) {
            case 9001:
                Log.d("Make Me Yellow", "onActivityResult with requestCode == RC_SIGN_IN, responseCode="
                        + responseCode + ", intent=" + intent);
                // Both flags are reset, so a later failure can start a new resolution.
                signInClicked = false;
                resolvingError = false;
                // The client reconnects only on RESULT_OK; if the user cancels, it stays
                // disconnected.
                if (responseCode == RESULT_OK) {
                    if (googleApiClient != null) {
                        googleApiClient.connect();
                    }
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when the intent has no "score" extra.
        highScore = getIntent().getIntExtra("score",1);
        autoSignIn = Prefs.getBoolean(getApplicationContext(),"isAutomaticSignIn",false);
        try {
            // If the Play services package is not installed, the exception is only printed.
            // googleApiClient then stays null, and every later call skips its work.
            buildApiClient();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();

        // This uses the value read in onCreate, so a sign-in during this activity's life does not
        // change it.
        if (autoSignIn) {
            connectGoogleApi();
        }

    }

    /*
    * Check whether Google Play services is available on the device.
    * */
    public boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(this);
        // 0 is ConnectionResult.SUCCESS; any other status is reported as unavailable.
        if (status != 0) {
            return false;
        }
        return true;
    }


    /*
   *  Builds a GoogleApiClient
   *
   * */

    public void buildApiClient() throws PackageManager.NameNotFoundException {
        // getPackageInfo throws NameNotFoundException when the package is absent. That happens
        // before the availability check below.
        getPackageManager().getPackageInfo("com.google.android.gms", 0);


        if (!isGooglePlayServicesAvailable()) {
            return;
        }
        // A connected client is kept. A missing or unconnected one is replaced by a new one
        // registered for both callbacks.
        if (googleApiClient == null
                || (googleApiClient != null && !googleApiClient.isConnected())) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(Games.API);
            builder.addScope(Games.SCOPE_GAMES);
            googleApiClient = builder.build();
        }
    }


    public void loadSavedScore() {
        // Reads the saved best score (default 0) and writes the same value back, so the key exists
        // afterwards.
        highScore = Prefs.getInt(getApplicationContext(), AppState.bestScoreKey, 0);
        Prefs.putInt(getApplicationContext(), AppState.bestScoreKey,highScore);
    }


    /*
    * Sign in for Google Play Games
    * */

    public void connectGoogleApi() {
        // Skips the call when the client is null or already connected.
        if (googleApiClient != null && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }


}
