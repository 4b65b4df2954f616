/*
 * Click handler that logs the click and asks the hosting activity, cast to GameActivity, to show
 * its option dialog.
 */
package switchs.lamp.activities;

import android.view.View;

import switchs.lamp.util.AdHelper;

class ShowMenuClickListener implements View.OnClickListener {
    final GameActivity.GameFragment fragment;

    ShowMenuClickListener(GameActivity.GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AdHelper.logAdClick(fragment.getGameActivity());
        ((GameActivity) fragment.getGameActivity()).showOptionDialog();
    }
}
