/*
 * A button listener that calls disConnectGoogleApi with the clicked view. That method disconnects
 * only a connected client.
 */
package switchs.lamp.activities;

import android.view.View;

class SignOutClickListener implements View.OnClickListener {
    final GameServiceActivity activity;

    SignOutClickListener(GameServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.disConnectGoogleApi(v);
    }
}
