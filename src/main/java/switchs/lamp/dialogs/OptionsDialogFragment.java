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
     * Calls h(false) and m() with an empty Bundle before the fragment is shown.
     */
    public static OptionsDialogFragment newInstance() {
        OptionsDialogFragment instance = new OptionsDialogFragment();

        instance.h(false);
        Bundle b = new Bundle();
        instance.m(b);
        return instance;
    }

    @Override
    public void I() {
        super.I();
    }

    @Override
    public void J() {
        super.J();
    }

    @Override
    public void K() {
        Logger.logSilently(OptionsDialogFragment.class,"OptionsDialog onStart");
        super.K();
        // Runs after super.K() so the window attributes set here are the last ones applied.
        applyWindowLayout(R.drawable.dialog_bg, Gravity.CENTER);
    }

    @Override
    public void L() {
        super.L();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        Logger.logSilently(OptionsDialogFragment.class,"LostDialog onCreateView");
        View view = inflater.inflate(R.layout.option_dialog,container,false);
        // requestFeature must come before the window's content is set, so it runs while the view
        // is being created.
        Y().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        view.findViewById(R.id.accept)
                .setOnClickListener(this);

        view.findViewById(R.id.resume_btn)
                .setOnClickListener(new ResumeClickListener(this));

        view.findViewById(R.id.exit_btn)
                .setOnClickListener(new ExitClickListener(this));
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
       }

    void applyWindowLayout(int inputBg, int ghavity){
        Display display = a().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        final Window window = Y().getWindow();
        window.setBackgroundDrawableResource(inputBg);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.dimAmount = 0.3f;
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // Width is the screen width minus 20 pixels, e.g. 1080 gives 1060. Height is a fixed 200
        // dp.
        wlp.width = width - 20;
        wlp.height = AdHelper.dpToPx(200);
        window.setGravity(ghavity);

        Logger.logSilently(OptionsDialogFragment.class," WIDTH = " + wlp.width);
        Logger.logSilently(OptionsDialogFragment.class," HEIGHT = " + wlp.height);

        // The changed attributes take effect only once they are passed back here.
        window.setAttributes(wlp);
    }

    @Override
    public void b(Bundle savedInstanceState) {
        Logger.logSilently(OptionsDialogFragment.class,"OptionsDialog onActivityCreated");
        super.b(savedInstanceState);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        Logger.logSilently(OptionsDialogFragment.class,"LOST Dialog onCreate");
   }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only R.id.accept is handled. Other views using this listener are ignored.
        if(id == R.id.accept){
            X();
        }
    }
}
