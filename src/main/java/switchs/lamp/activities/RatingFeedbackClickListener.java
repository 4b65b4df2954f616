/*
 * Feedback button of the rating dialog. It dismisses the dialog and calls sharingAppEmail. Unlike
 * the other rating buttons, it does not set "ratingBefore".
 */
package switchs.lamp.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

class RatingFeedbackClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    RatingFeedbackClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.sharingAppEmail();
    }
}
