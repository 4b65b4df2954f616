package switchs.lamp.dialogs;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final OptionsDialogFragment dialog;

    ExitClickListener(OptionsDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Dismisses the dialog before finishing the host returned by getActivity().
        dialog.dismiss();
        dialog.getActivity().finish();
    }
}
