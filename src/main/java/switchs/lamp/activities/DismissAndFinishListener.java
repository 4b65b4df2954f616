/*
 * Click handler that dismisses the dialog before finishing MainActivity, so the dialog's window is
 * closed before the activity goes away.
 */
package switchs.lamp.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DismissAndFinishListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    DismissAndFinishListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();activity.finish();
    }
}
