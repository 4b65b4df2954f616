/*
 * A button listener that calls connectGoogleApi, which does nothing when the client is missing or
 * already connected.
 */
package switchs.lamp.activities;

import android.view.View;

class SignInClickListener implements View.OnClickListener {
    final GameServiceActivity activity;

    SignInClickListener(GameServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.connectGoogleApi();
    }
}
