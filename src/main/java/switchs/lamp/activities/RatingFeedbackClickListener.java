package switchs.lamp.activities;

import android.view.View;

class RatingFeedbackClickListener implements View.OnClickListener {
    final MainActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    RatingFeedbackClickListener(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other rating buttons, this one leaves "ratingBefore" unchanged.
        dialog.dismiss();
        activity.sharingAppEmail();
    }
}
