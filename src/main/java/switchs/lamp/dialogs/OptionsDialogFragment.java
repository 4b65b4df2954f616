/*
 * A dialog fragment for in-game options with accept, resume and exit buttons. onCreateView
 * inflates the layout, removes the window title and wires the buttons. Accept and resume dismiss
 * the dialog, while exit also finishes the host activity. onStart sizes and dims the window
 * through applyWindowLayout, which needs both the dialog and the activity to exist.
 */
package switchs.lamp.dialogs;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import switchs.lamp.R;
import switchs.lamp.util.AdHelper;
import switchs.lamp.util.Logger;

public class OptionsDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Calls setUserVisibleHint(false) and setArguments() with an empty Bundle before the fragment is shown.
     */
    public static OptionsDialogFragment newInstance() {
        OptionsDialogFragment instance = new OptionsDialogFragment();

        instance.setUserVisibleHint(false);
        instance.setArguments(new Bundle());
        return instance;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        Logger.logSilently(OptionsDialogFragment.class,"OptionsDialog onStart");
        super.onStart();
        // Runs after super.onStart() so the window attributes set here are the last ones applied.
        applyWindowLayout(R.drawable.dialog_bg, Gravity.CENTER);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        Logger.logSilently(OptionsDialogFragment.class,"OptionsDialog onCreateView");
        View view = inflater.inflate(R.layout.option_dialog,container,false);
        // Must run before the dialog's content is set, which is why it happens while the view is
        // being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Accept is handled by onClick in this class. Resume and exit use separate listener
        // objects.
        view.findViewById(R.id.accept)
                .setOnClickListener(this);

        view.findViewById(R.id.resume_btn)
                .setOnClickListener(new ResumeClickListener(this));

        view.findViewById(R.id.exit_btn)
                .setOnClickListener(new ExitClickListener(this));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
       }

    void applyWindowLayout(int inputBg, int gravity){
        // getActivity() and getDialog() must both be non-null; onStart calls this after super,
        // when both are present.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        final Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(inputBg);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0.3f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // The width leaves 20 pixels of screen, so a display 1080 pixels wide gives 1060. The
        // height is a fixed 200dp, converted to pixels by AdHelper.dpToPx.
        wlp.width = width - 20;
        wlp.height = AdHelper.dpToPx(200);
        window.setGravity(gravity);

        Logger.logSilently(OptionsDialogFragment.class," WIDTH = " + wlp.width);
        Logger.logSilently(OptionsDialogFragment.class," HEIGHT = " + wlp.height);

        // The changed width, height, dim amount and flags take effect only once written back here.
        window.setAttributes(wlp);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.logSilently(OptionsDialogFragment.class,"OptionsDialog onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logSilently(OptionsDialogFragment.class,"OptionsDialog onCreate");
   }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Other ids are ignored. The resume and exit buttons have their own listeners, so they
        // never reach this method.
        if(id == R.id.accept){
            dismiss();
        }
    }
}
