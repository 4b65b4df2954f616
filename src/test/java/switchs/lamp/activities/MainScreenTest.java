/*
 * Exercises the main screen under Robolectric, with Play services made present by
 * Host.prepareDevice. The tests cover the first view, screen logging, starting the generator only
 * once, the Play button, the rating dialog on back, and game-service sign-in and sign-out. Each
 * test builds a fresh MainActivity through launch(); state that must carry over between launches,
 * such as ratingBefore or sign-in, lives in Prefs or in the test environment.
 */
package switchs.lamp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import switchs.lamp.GenerateLevel;
import switchs.lamp.Host;
import switchs.lamp.R;
import switchs.lamp.util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.prepareDevice();
    }

    MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    AlertDialog showRating(MainActivity activity) {
        // With no rating stored, back shows the rating dialog instead of finishing.
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        return dialog;
    }

    boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    @Test
    public void startShowsPlaySignInAndBannerAndStartsTheGenerator() {
        MainActivity activity = launch();
        assertTrue(shown(activity, R.id.play_btn));
        assertTrue(shown(activity, R.id.sign_in_btn));
        assertFalse(shown(activity, R.id.leaderboard_archivement_layout));
        // The banner view reads as "Ad" here, and the first started service must be the generator.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.ad_view)).getText().toString());
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(GenerateLevel.class.getName(), service.getComponent().getClassName());
    }

    @Test
    public void logScreenSendsTheScreenToTheTracker() {
        launch().logScreen("Play");
        ShadowLog.LogItem hit = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1);
        // The last log line must be the screen hit, tagged Analytics, naming both the activity and
        // the screen.
        assertEquals("Analytics screen MainActivity Play", hit.tag + " " + hit.msg);
    }

    @Test
    public void startLeavesARunningGeneratorAlone() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, GenerateLevel.class);
        // The system reports the generator as already running, so launching must not start it
        // again.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        launch();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void playStartsTheGameAndFlipsTheLaunchFlag() {
        MainActivity activity = launch();
        activity.findViewById(R.id.play_btn).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        // The flag, stored as a string, alternates with each press: "1" after the first, "0" after
        // the second.
        assertEquals("1", Prefs.get(app, "ACTIVITY_SHOULD_LAUNCH"));
        activity.findViewById(R.id.play_btn).performClick();
        assertEquals("0", Prefs.get(app, "ACTIVITY_SHOULD_LAUNCH"));
    }

    @Test
    public void ratingLowStarsCloseTheDialogAndHighStarsOpenTheStore() {
        MainActivity activity = launch();
        int[] stars = {R.id.starOne, R.id.starTwo, R.id.starThree, R.id.starFour, R.id.starFive};
        for (int i = 0; i < stars.length; i++) {
            // Reset before each star so that back shows the dialog again.
            Prefs.putBoolean(app, "ratingBefore", false);
            AlertDialog dialog = showRating(activity);
            dialog.findViewById(stars[i]).performClick();
            dialog.findViewById(R.id.btnYes).performClick();
            assertFalse(dialog.isShowing());
            assertTrue(Prefs.get(app, "ratingBefore", false));
            Intent store = shadowOf(activity).getNextStartedActivity();
            // One to three stars only close the dialog; four and five also open the app's store
            // page.
            if (i < 3) {
                assertNull("star " + (i + 1), store);
            } else {
                assertEquals("market://details?id=switchs.lamp", store.getDataString());
            }
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void ratingNoAndDontShowFinishAndAStoredRatingLetsBackLeave() {
        MainActivity activity = launch();
        // No finishes without storing a rating, so the next back asks again.
        showRating(activity).findViewById(R.id.btnNo).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(Prefs.get(app, "ratingBefore", false));

        activity = launch();
        // Don't show again finishes and also stores ratingBefore.
        showRating(activity).findViewById(R.id.not_show_again).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(Prefs.get(app, "ratingBefore", false));

        // With ratingBefore stored, back finishes at once and shows no new dialog.
        activity = launch();
        int dialogs = ShadowDialog.getShownDialogs().size();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void signInShowsLeaderboardAndAchievementsAndSignOutEndsAutomaticSignIn() {
        MainActivity activity = launch();
        activity.findViewById(R.id.sign_in_btn).performClick();
        // After sign-in, the game-service buttons replace the sign-in layout.
        assertTrue(activity.googleApiClient.isConnected());
        assertTrue(shown(activity, R.id.leaderboard_archivement_layout));
        assertFalse(shown(activity, R.id.login_google_play_layout));

        activity.findViewById(R.id.leaderboard_btn).performClick();
        ShadowActivity.IntentForResult board = shadowOf(activity).getNextStartedActivityForResult();
        // The leaderboard intent must carry request code 21, the highest-level leaderboard id, and
        // a best score extra from 100 up to 149.
        assertEquals(21, board.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_highest_level_easy), board.intent.getStringExtra("leaderboardId"));
        int best = board.intent.getIntExtra("bestScore", 0);
        assertTrue("first play's score " + best, best >= 100 && best < 150);
        activity.findViewById(R.id.achievements_btn).performClick();
        assertEquals(GameServiceActivity.requestCodeAchievements, shadowOf(activity).getNextStartedActivityForResult().requestCode);

        // A new launch signs in by itself; sign-out disconnects, and the launch after that stays
        // signed out.
        MainActivity again = launch();
        assertTrue(again.googleApiClient.isConnected());
        again.findViewById(R.id.sign_out_btn).performClick();
        assertFalse(again.googleApiClient.isConnected());
        assertFalse(launch().googleApiClient.isConnected());
    }

    @Test
    public void withoutPlayServicesSignInDoesNothing() {
        // Without the Play services package, sign-in does nothing: no client is made and the
        // sign-in layout stays.
        shadowOf(app.getPackageManager()).removePackage("com.google.android.gms");
        MainActivity activity = launch();
        activity.findViewById(R.id.sign_in_btn).performClick();
        assertNull(activity.googleApiClient);
        assertTrue(shown(activity, R.id.login_google_play_layout));
    }

    @Test
    public void aResolvedSignInFailureReconnectsWhenItsResultComesBack() {
        MainActivity activity = launch();
        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent("resolve"), PendingIntent.FLAG_IMMUTABLE);
        // A failure that carries a resolution makes the activity start that resolution for result
        // with request code 9001 and stay disconnected.
        activity.onConnectionFailed(new ConnectionResult(4, resolution));
        assertEquals(9001, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        assertFalse(activity.googleApiClient.isConnected());
        // RESULT_OK coming back under that code connects the client and switches to the
        // game-service buttons.
        activity.onActivityResult(9001, Activity.RESULT_OK, null);
        assertTrue(activity.googleApiClient.isConnected());
        assertTrue(shown(activity, R.id.leaderboard_archivement_layout));
    }
}
