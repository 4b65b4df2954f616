package switchs.lamp.activities;

import android.support.v7.app.AlertDialog;
import android.view.View;

import switchs.lamp.util.Prefs;

/**
 * Records the guide as seen under "guideBefore", then closes its dialog.
 */
class GuideDismissListener implements View.OnClickListener {
    final GameActivity activity;
    final AlertDialog dialoghai;

    GuideDismissListener(GameActivity activity, AlertDialog dialoghai) {
        this.activity = activity;
        this.dialoghai = dialoghai;
    }

    @Override
    public void onClick(View v) {
        Prefs.put(activity.getApplicationContext(),"guideBefore",true);
        dialoghai.dismiss();
    }
}
