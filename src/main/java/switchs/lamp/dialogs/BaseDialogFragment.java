package switchs.lamp.dialogs;

import android.os.Bundle;

/**
 * Holds a default text size of 18 and a scale of 2.0 for subclasses. onCreate() only delegates.
 */
public class BaseDialogFragment extends LoggingDialogFragment{

    protected int defaultTextSize = 18;

    protected double defaultScale = 2.0d;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
