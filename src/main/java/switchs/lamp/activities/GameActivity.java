/*
 * Runs the lamp puzzle: the activity picks the level from the stored best score and puts one
 * GameFragment in game_container. The fragment loads that level's board and steps from Prefs,
 * draws 36 cells, and flips lamps in a cross on each tap. Changes happen in the model through
 * switchCross and reach the screen only through refresh(), which also saves completion and the
 * best score once every lamp is on. Hints and redraws are posted to the board view's queue, so
 * they run in the order posted, after the current click.
 */
package switchs.lamp.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import switchs.lamp.AppState;
import switchs.lamp.GenerateLevel;
import switchs.lamp.R;
import switchs.lamp.dialogs.OptionsDialogFragment;
import switchs.lamp.models.BoxObj;
import switchs.lamp.util.AdHelper;
import switchs.lamp.util.AnimationHelper;
import switchs.lamp.util.Difficulty;
import switchs.lamp.util.Prefs;
import switchs.lamp.util.SoundPlayer;

/**
 * The game screen: one GameFragment a level, the banner, and the interstitial on leaving.
 */
public class GameActivity extends AdmobAdsActivity {

    @Override
    public void initViews() {
        super.initViews();
        // Set here, so that initAds() finds the banner.
        setContentView(R.layout.activity_game);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guide shows until its OK button stores guideBefore; the level starts behind it
        // either way.
        if (!Prefs.get(getApplicationContext(), "guideBefore", false)) {
            showGuide();
        }
        // The best score counts the completed levels, so it is the level to play next.
        startLevel(Difficulty.ENDLESS.ordinal(), Prefs.getInt(getApplicationContext(), AppState.bestScoreKey, 0));
    }

    void showGuide() {
        // Inflated without a parent because the dialog supplies the frame; the listener gets the
        // dialog so that it can dismiss it.
        View guide = LayoutInflater.from(this).inflate(R.layout.guide, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(guide).create();
        guide.findViewById(R.id.guide_ok).setOnClickListener(new GuideDismissListener(this, dialog));
        dialog.show();
    }

    /**
     * Asks GenerateLevel for the batches further on, then shows the level.
     */
    public void startLevel(int difficulty, int level) {
        GenerateLevel.start(this, level);
        GameFragment fragment = new GameFragment();
        Bundle args = new Bundle();
        args.putInt("difficulty", difficulty);
        args.putInt("level", level);
        fragment.setArguments(args);
        // replace() leaves only one board fragment in the container; level and difficulty travel
        // as arguments, which the fragment manager keeps if the fragment is re-created.
        getSupportFragmentManager().beginTransaction().replace(R.id.game_container, fragment).commit();
    }

    public void showOptionDialog() {
        OptionsDialogFragment.newInstance().show(getSupportFragmentManager(), "options");
    }

    @Override
    public void handleBackPress() {
        showExitPrompt();
    }

    /**
     * One level's board, as GenerateLevel stored it. Cells are tagged "row_col".
     */
    public static class GameFragment extends Fragment {
        int difficulty;
        int level;
        /**
         * Boards are gridSize by gridSize, 36 cells, and boxes index a cell as row * gridSize +
         * col.
         */
        int gridSize = 6;
        ViewGroup gameCenter;
        /** The stored steps, as cell indices row * gridSize + col; a hint replays the last one. */
        ArrayList<Integer> pendingSteps;
        ArrayList<BoxObj> boxes;
        View levelMessage;
        /**
         * Set by disableBackStep; cleared whenever loadLevel shows the stored board again.
         */
        boolean backStepDisabled;
        SoundPlayer clickSound;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_game, container, false);
            difficulty = getArguments().getInt("difficulty");
            level = getArguments().getInt("level");
            gameCenter = view.findViewById(R.id.game_center);
            levelMessage = view.findViewById(R.id.level_message);
            clickSound = new SoundPlayer(getActivity(), R.raw.click);
            view.findViewById(R.id.next_btn).setOnClickListener(new LevelStartListener(this));
            view.findViewById(R.id.hint_btn).setOnClickListener(new RetryClickListener(this));
            view.findViewById(R.id.menu_btn).setOnClickListener(new ShowMenuClickListener(this));
            loadLevel();
            return view;
        }

        /**
         * Shows the stored board afresh, or a message while the level is not stored yet.
         */
        void loadLevel() {
            String elements = Prefs.get(getContext(), "saved_level_element_" + difficulty + "_" + level);
            String steps = Prefs.get(getContext(), "saved_level_step_resolve_" + difficulty + "_" + level);
            // Old cells are removed first, so a reload never leaves more than 36 children.
            gameCenter.removeAllViews();
            backStepDisabled = false;
            // Until the generator has stored this level, the message shows and boxes keep their
            // old value, null on first load, so refresh() draws nothing.
            if (elements == null || steps == null) {
                levelMessage.setVisibility(View.VISIBLE);
                return;
            }
            levelMessage.setVisibility(View.GONE);
            Gson gson = new Gson();
            boxes = new ArrayList<>(Arrays.asList(gson.fromJson(elements, BoxObj[].class)));
            pendingSteps = new ArrayList<>(Arrays.asList(gson.fromJson(steps, Integer[].class)));
            int size = AdHelper.dpToPx(48);
            for (int i = 0; i < gridSize * gridSize; i++) {
                ImageView cell = new ImageView(getContext());
                // With i = 15 the tag is "2_3"; child order matches box order, which refresh()
                // relies on.
                cell.setTag(i / gridSize + "_" + i % gridSize);
                cell.setOnClickListener(new AnimationClickListener(this));
                gameCenter.addView(cell, new ViewGroup.LayoutParams(size, size));
            }
            AnimationHelper.playAlphaAnimation(getActivity(), gameCenter);
            // Draws the loaded state and, if a stored board is already all on, completes it.
            refresh();
        }

        /**
         * Changes only the model; the cell images change when refresh() runs.
         */
        void handleCellClick(View cell) {
            switchCross((String) cell.getTag());
            clickSound.play();
        }

        /**
         * The board has changed since it was loaded, so the stored steps no longer replay it.
         */
        void disableBackStep() {
            backStepDisabled = true;
        }

        void scheduleRefresh() {
            gameCenter.post(new BoardRefresher(this));
        }

        void refresh() {
            if (boxes == null) {
                return;
            }
            boolean allOn = true;
            // Child i is cell i, as loadLevel added them; status 1 draws on, any other value draws
            // off.
            for (int i = 0; i < boxes.size(); i++) {
                boolean on = boxes.get(i).status == 1;
                ((ImageView) gameCenter.getChildAt(i)).setImageResource(on ? R.drawable.lamp_on : R.drawable.lamp_off);
                allOn &= on;
            }
            // Runs on every refresh that finds all lamps on, not only on the first.
            if (allOn) {
                completeLevel();
            }
        }

        void completeLevel() {
            Context context = getContext();
            Prefs.put(context, "saved_level_completed_" + level, true);
            // Only ever raises the best score: finishing level 0 with best 0 stores 1, while
            // replaying it with best 3 keeps 3.
            if (level + 1 > Prefs.getInt(context, AppState.bestScoreKey, 0)) {
                Prefs.putInt(context, AppState.bestScoreKey, level + 1);
                AppState.bestScore = level + 1;
            }
            Toast.makeText(context, R.string.level_complete, Toast.LENGTH_SHORT).show();
        }

        /**
         * Replays one stored step; after a tap, the level is loaded afresh first.
         */
        void useHint() {
            if (backStepDisabled) {
                // Reloading also clears backStepDisabled, so the hint starts from the stored
                // board.
                loadLevel();
            }
            // Both tasks are posted in turn, so the stored step is applied before the redraw that
            // shows it.
            gameCenter.post(new PendingLevelLoader(this));
            scheduleRefresh();
        }

        void selectCell(ViewGroup group, String key) {
            switchCross(key);
            AnimationHelper.playPulseAnimation(getActivity(), group.findViewWithTag(key));
        }

        /**
         * Switches the cell "row_col" and its neighbours above, below, left and right that lie on
         * the board.
         */
        void switchCross(String key) {
            // Example "2_3": cells (2,3), (3,3), (1,3), (2,4), (2,2), boxes 15, 21, 9, 16 and 14.
            // Corner "0_0" keeps only boxes 0, 6 and 1.
            String[] position = key.split("_");
            int row = Integer.parseInt(position[0]);
            int col = Integer.parseInt(position[1]);
            int[][] cross = {{0, 0}, {1, 0}, {-1, 0}, {0, 1}, {0, -1}};
            for (int[] step : cross) {
                int r = row + step[0];
                int c = col + step[1];
                if (r >= 0 && r < gridSize && c >= 0 && c < gridSize) {
                    BoxObj box = boxes.get(r * gridSize + c);
                    // 1 - status swaps 0 and 1, so tapping a cell twice restores the board.
                    box.status = 1 - box.status;
                }
            }
        }

        public FragmentActivity getGameActivity() {
            return getActivity();
        }
    }
}
