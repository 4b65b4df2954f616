package switchs.lamp.dialogs;

import android.view.View;

/**
 * Resume button. It only dismisses the dialog via dismiss() and leaves the activity running.
 */
class ResumeClickListener implements View.OnClickListener {
    final OptionsDialogFragment dialog;

    ResumeClickListener(OptionsDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
