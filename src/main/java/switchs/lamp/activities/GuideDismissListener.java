/*
 * Click handler that sets the guideBefore preference to true and then dismisses the dialog it was
 * given.
 */
package switchs.lamp.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

import switchs.lamp.util.Prefs;

class GuideDismissListener implements View.OnClickListener {
    final GameActivity activity;
    final AlertDialog dialog;

    GuideDismissListener(GameActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Prefs.put(activity.getApplicationContext(),"guideBefore",true);
        dialog.dismiss();
    }
}
