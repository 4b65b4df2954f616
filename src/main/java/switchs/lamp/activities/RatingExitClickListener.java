/*
 * Exit button of the rating dialog. It records "ratingBefore" as true, dismisses the dialog and
 * finishes the activity.
 */
package switchs.lamp.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

import switchs.lamp.util.Prefs;

class RatingExitClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    RatingExitClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The flag is stored before finish(), so the activity ends with the choice already saved.
        Prefs.putBoolean(activity.getApplicationContext(), "ratingBefore", true);
        dialog.dismiss();
        activity.finish();
    }
}
