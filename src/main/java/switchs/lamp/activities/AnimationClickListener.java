/*
 * Handles a tap on a grid cell: it logs the click, stops the cell's animation, passes the cell to
 * the fragment, disables the back step and schedules a refresh.
 */
package switchs.lamp.activities;

import android.view.View;

import switchs.lamp.util.AdHelper;

class AnimationClickListener implements View.OnClickListener {
    final GameActivity.GameFragment fragment;

    AnimationClickListener(GameActivity.GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AdHelper.logAdClick(fragment.getGameActivity());
        v.clearAnimation();
        fragment.handleCellClick(v);
        fragment.disableBackStep();
        fragment.scheduleRefresh();
    }
}
