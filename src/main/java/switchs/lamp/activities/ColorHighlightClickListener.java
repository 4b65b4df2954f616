/*
 * A click listener that, when clicked, tints five image views with the same opaque color filter
 * 0xFFFFAA00. It then hands the button over to a stored listener. All references come in through
 * the constructor and are final. After the first click, the button's clicks go to that stored
 * listener rather than to whatever it had before.
 */
package switchs.lamp.activities;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;

class ColorHighlightClickListener implements View.OnClickListener {
    final MainActivity activity;
    final ImageView colorImage1;
    final ImageView colorImage2;
    final ImageView colorImage3;
    final ImageView colorImage4;
    final ImageView colorImage5;
    final AppCompatButton button;
    final View.OnClickListener listener;

    ColorHighlightClickListener(MainActivity activity,
                                ImageView colorImage1,
                                ImageView colorImage2,
                                ImageView colorImage3,
                                ImageView colorImage4,
                                ImageView colorImage5,
                                AppCompatButton button,
                                View.OnClickListener listener
    ) {
        this.activity = activity;
        this.colorImage1 = colorImage1;
        this.colorImage2 = colorImage2;
        this.colorImage3 = colorImage3;
        this.colorImage4 = colorImage4;
        this.colorImage5 = colorImage5;
        this.button = button;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Each of the five images gets an identical filter. Clicking again reapplies the same
        // filter, so repeated clicks change nothing further.
        colorImage1.
                setColorFilter(0xFFFFAA00);
        colorImage2.
                setColorFilter(0xFFFFAA00);
        colorImage3.
                setColorFilter(0xFFFFAA00);
        colorImage4.
                setColorFilter(0xFFFFAA00);
        colorImage5.
                setColorFilter(0xFFFFAA00);

        // The button's current click listener is replaced, so later clicks on the button call
        // listener.onClick instead.
        button.setOnClickListener(listener);
    }
}
