/*
 * Tap handler for the first rating star. It tints star one with 0xFFFFAA00 and the other four with
 * 0xFF000000, then makes the given listener the button's click action, replacing any earlier one.
 * Holding all five stars lets each tap reset what an earlier star tap tinted.
 */
package switchs.lamp.activities;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;

class OneStarListener implements View.OnClickListener {
    final MainActivity activity;
    final ImageView star1;
    final ImageView star2;
    final ImageView star3;
    final ImageView star4;
    final ImageView star5;
    final AppCompatButton button;
    /**
     * The action the button takes after this star is tapped; MainActivity passes its later
     * listener here.
     */
    final View.OnClickListener listener;

    OneStarListener(MainActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, AppCompatButton button, View.OnClickListener listener) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
        this.button = button;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        star1.setColorFilter(0xFFFFAA00);
        star2.setColorFilter(0xFF000000);
        star3.setColorFilter(0xFF000000);
        star4.setColorFilter(0xFF000000);
        star5.setColorFilter(0xFF000000);
        // The last star tapped decides what the button does.
        button.setOnClickListener(listener);
    }
}
