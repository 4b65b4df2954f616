/*
 * Click handler that moves to the next level only when the current one is marked completed in
 * preferences; otherwise it shows a toast.
 */
package switchs.lamp.activities;

import android.view.View;
import android.widget.Toast;

import switchs.lamp.util.AdHelper;
import switchs.lamp.util.Difficulty;
import switchs.lamp.util.Prefs;

class LevelStartListener implements View.OnClickListener {
    final GameActivity.GameFragment fragment;

    LevelStartListener(GameActivity.GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AdHelper.logAdClick(fragment.getGameActivity());

        // The key uses the level alone: level 4 checks saved_level_completed_4 and, if it is true,
        // starts level 5 with the ENDLESS ordinal.
        if(!Prefs.get(fragment.getGameActivity().getApplicationContext(),"saved_level_completed_" + fragment.level,false)){
            Toast.makeText(fragment.getContext(),"Please complete current Level",Toast.LENGTH_SHORT).show();
        }else {
            ((GameActivity) fragment.getGameActivity()).startLevel(Difficulty.ENDLESS.ordinal(), fragment.level + 1);
        }
    }
}
