/*
 * Tap handler for the third rating star. It tints stars one to three with 0xFFFFAA00 and stars
 * four and five with 0xFF000000, then makes the given listener the button's click action,
 * replacing any earlier one. Holding all five stars lets each tap reset what an earlier star tap
 * tinted.
 */
package switchs.lamp.activities;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;

class ThreeStarListener implements View.OnClickListener {
    final MainActivity activity;
    final ImageView star1;
    final ImageView star2;

    final ImageView star3;
    final ImageView star4;
    final ImageView star5;
    final AppCompatButton button;
    final View.OnClickListener listener;
    /**
     * Unlike the other star listeners, this one takes star5 last, after the button and listener.
     */
    ThreeStarListener(MainActivity activity, ImageView star1, ImageView star2, ImageView star3, ImageView star4,AppCompatButton button,View.OnClickListener listener, ImageView star5) {
        this.activity = activity;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.button = button;
        this.listener = listener;
        this.star5 = star5;
    }

    @Override
    public void onClick(View v) {
        star1.setColorFilter(0xFFFFAA00);
        star2.setColorFilter(0xFFFFAA00);
        star3.setColorFilter(0xFFFFAA00);
        star4.setColorFilter(0xFF000000);
        // The last star tapped decides what the button does.
        button.setOnClickListener(listener);
        star5.setColorFilter(0xFF000000);
    }
}
