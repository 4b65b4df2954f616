/*
 * Rate button of the rating dialog. It sets "ratingBefore" to true, dismisses the dialog and calls
 * openStore on the activity, in that order.
 */
package switchs.lamp.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

import switchs.lamp.util.Prefs;

class RatingRateClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    RatingRateClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Prefs.putBoolean(activity.getApplicationContext(), "ratingBefore", true);
        dialog.dismiss();
        activity.openStore();
    }
}
