/*
 * Later button of the rating dialog. It dismisses the dialog and sets "ratingBefore" to true, the
 * same flag the rate and exit buttons set, while leaving the activity open.
 */
package switchs.lamp.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

import switchs.lamp.util.Prefs;

class RatingLaterClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    RatingLaterClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Prefs.putBoolean(activity.getApplicationContext(), "ratingBefore", true);
    }
}
