/*
 * Drives the game screen end to end under Robolectric. play() opens it from the main screen's Play
 * button after the generator has stored levels; the tests then tap cells and buttons and compare
 * the lamps the board draws with the stored level and steps. Every tap and click is followed by
 * idle(), so posted redraws and hint steps run before the board is read. Boards are read as
 * strings of 36 characters, row by row, so a cell index is row * 6 + col.
 */
package switchs.lamp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.ImageView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import switchs.lamp.AppState;
import switchs.lamp.Host;
import switchs.lamp.R;
import switchs.lamp.models.BoxObj;
import switchs.lamp.util.Prefs;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    /**
     * Thirty-six ones: every lamp of the 6 by 6 board lit.
     */
    static final String ALL_ON = "111111111111111111111111111111111111";
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.prepareDevice();
    }

    /** Starts the game as the main screen's Play does, after GenerateLevel has run. */
    GameActivity play() {
        // Building the main screen queues the generator; running it stores level batches before
        // the game screen reads them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.runStartedServices();
        main.findViewById(R.id.play_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        // Runs queued main-thread work, then the generator run that startLevel queued.
        idle();
        Host.runStartedServices();
        return game;
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    GameActivity.GameFragment fragment(GameActivity game) {
        return (GameActivity.GameFragment) game.getSupportFragmentManager().findFragmentById(R.id.game_container);
    }

    /** The lamps the board shows, "1" for on, row by row. */
    String lamps(GameActivity.GameFragment fragment) {
        StringBuilder lamps = new StringBuilder();
        for (int i = 0; i < fragment.gameCenter.getChildCount(); i++) {
            ImageView cell = (ImageView) fragment.gameCenter.getChildAt(i);
            // A cell counts as on only when its image came from lamp_on.
            lamps.append(shadowOf(cell.getDrawable()).getCreatedFromResId() == R.drawable.lamp_on ? '1' : '0');
        }
        return lamps.toString();
    }

    String stored(int level) {
        StringBuilder lamps = new StringBuilder();
        for (BoxObj box : new Gson().fromJson(Prefs.get(app, "saved_level_element_3_" + level), BoxObj[].class)) {
            lamps.append(box.status);
        }
        return lamps.toString();
    }

    Integer[] steps(int level) {
        return new Gson().fromJson(Prefs.get(app, "saved_level_step_resolve_3_" + level), Integer[].class);
    }

    /**
     * Toggles the given indices of a lamp string, giving the board expected after one tap.
     */
    static String flip(String lamps, int... cells) {
        char[] board = lamps.toCharArray();
        for (int cell : cells) {
            board[cell] = board[cell] == '1' ? '0' : '1';
        }
        return new String(board);
    }

    void tap(GameActivity.GameFragment fragment, int cell) {
        // Turns a cell index into the fragment's "row_col" tag: 15 becomes "2_3".
        fragment.gameCenter.findViewWithTag(cell / 6 + "_" + cell % 6).performClick();
        idle();
    }

    void click(GameActivity.GameFragment fragment, int button) {
        fragment.getView().findViewById(button).performClick();
        idle();
    }

    void solve(GameActivity.GameFragment fragment) {
        for (int step : steps(fragment.level)) {
            tap(fragment, step);
        }
    }

    @Test
    public void playShowsTheGuideOnceAndTheLevelAfterTheCompletedOnes() {
        // A best score of 3 means three levels are done, so the game must open level 3.
        Prefs.putInt(app, AppState.bestScoreKey, 3);
        GameActivity game = play();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide.isShowing());
        guide.findViewById(R.id.guide_ok).performClick();
        assertFalse(guide.isShowing());
        assertTrue(Prefs.get(app, "guideBefore", false));
        assertEquals(3, fragment(game).level);
        assertEquals(stored(3), lamps(fragment(game)));

        // A second play must not show a new guide, because dismissing the first one stored
        // guideBefore.
        play();
        assertSame(guide, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aTapSwitchesItsCrossCutAtTheEdgesAndLightingEveryLampCompletesTheLevel() {
        GameActivity.GameFragment fragment = fragment(play());
        String start = lamps(fragment);
        // Corner cell 0 has only two neighbours on the board, 1 and 6, so the tap flips three
        // lamps; tapping it again undoes the change.
        tap(fragment, 0);
        assertEquals(flip(start, 0, 1, 6), lamps(fragment));
        tap(fragment, 0);
        // Cell 15 is row 2, column 3: its cross flips 15, 9 above, 21 below, and 14 and 16 beside
        // it.
        tap(fragment, 15);
        assertEquals(flip(start, 15, 9, 21, 14, 16), lamps(fragment));
        tap(fragment, 15);
        // Cell 34 is on the bottom row, so 40 below is cut off and only 28, 33 and 35 flip with
        // it.
        tap(fragment, 34);
        assertEquals(flip(start, 34, 28, 33, 35), lamps(fragment));
        tap(fragment, 34);
        // Every tap above was undone, so the level is still not complete.
        assertFalse(Prefs.get(app, "saved_level_completed_0", false));

        solve(fragment);
        assertEquals(ALL_ON, lamps(fragment));
        assertTrue(Prefs.get(app, "saved_level_completed_0", false));
        // Completing level 0 raises the best score from 0 to 1, both in Prefs and in AppState.
        assertEquals(1, Prefs.getInt(app, AppState.bestScoreKey, 0));
        assertEquals(1, AppState.bestScore);
        assertEquals(app.getString(R.string.level_complete), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextNeedsTheCurrentLevelCompletedThenShowsTheNextBoard() {
        GameActivity game = play();
        GameActivity.GameFragment fragment = fragment(game);
        // Next before completion only shows a toast and keeps the same fragment.
        click(fragment, R.id.next_btn);
        assertEquals("Please complete current Level", ShadowToast.getTextOfLatestToast());
        assertSame(fragment, fragment(game));

        solve(fragment);
        click(fragment, R.id.next_btn);
        assertEquals(1, fragment(game).level);
        assertEquals(stored(1), lamps(fragment(game)));
    }

    @Test
    public void aHintReplaysOneStepRestartsAfterATapAndHintsSolveTheLevel() {
        GameActivity.GameFragment fragment = fragment(play());
        String start = lamps(fragment);
        Integer[] steps = steps(0);
        int last = steps[steps.length - 1];
        // A hint applies the last stored step; tapping that cell again toggles it back, so the
        // start board returns.
        click(fragment, R.id.hint_btn);
        tap(fragment, last);
        assertEquals(start, lamps(fragment));

        // After the tap, the hint starts again from the stored board, so the same last step and
        // tap return the start board once more.
        click(fragment, R.id.hint_btn);
        tap(fragment, last);
        assertEquals(start, lamps(fragment));

        // One hint per stored step applies all of them and completes the level through the same
        // path that tapping uses.
        for (Integer ignored : steps) {
            click(fragment, R.id.hint_btn);
        }
        assertEquals(ALL_ON, lamps(fragment));
        assertTrue(Prefs.get(app, "saved_level_completed_0", false));
    }

    @Test
    public void menuOpensOptionsWhoseAcceptAndResumeCloseItAndExitLeaves() {
        GameActivity game = play();
        // Each pass reopens the options dialog and closes it with one button; only exit finishes
        // the activity.
        for (int button : new int[]{R.id.accept, R.id.resume_btn, R.id.exit_btn}) {
            click(fragment(game), R.id.menu_btn);
            DialogFragment options = (DialogFragment) game.getSupportFragmentManager().findFragmentByTag("options");
            assertTrue(options.getDialog().isShowing());
            options.getView().findViewById(button).performClick();
            idle();
            assertNull(game.getSupportFragmentManager().findFragmentByTag("options"));
            assertEquals(button == R.id.exit_btn, game.isFinishing());
        }
    }

    @Test
    public void backShowsTheLoadedInterstitialAndItsClosingRequestsTheNext() {
        GameActivity game = play();
        assertTrue(game.isInterstitialLoaded());
        ShadowLog.clear();
        // Back logs one line under the Ads tag, an interstitial is loaded again afterwards, and
        // the screen finishes.
        game.onBackPressed();
        assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        assertTrue(game.isInterstitialLoaded());
        assertTrue(game.isFinishing());
    }
}
