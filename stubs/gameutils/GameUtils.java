// Stand-in for the Play Games sample helpers: resolves a failed sign-in, written from its caller.
package gameutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.IntentSender;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class GameUtils {
    /**
     * Starts the result's resolution for requestCode and returns true; when there is none, or it
     * cannot be sent, shows errorMessage in a dialog and returns false.
     */
    public static boolean resolveConnectionFailure(Activity activity, GoogleApiClient client,
                                                   ConnectionResult result, int requestCode, String errorMessage) {
        if (result.hasResolution()) {
            try {
                activity.startIntentSenderForResult(result.getResolution().getIntentSender(),
                        requestCode, null, 0, 0, 0);
                return true;
            } catch (IntentSender.SendIntentException e) {
                // The client argument is never used; the sample helper reconnects it when the
                // resolution cannot be sent.
                Log.e("GameUtils", "resolution could not be sent", e);
            }
        }
        new AlertDialog.Builder(activity).setMessage(errorMessage)
                .setNeutralButton(android.R.string.ok, null).show();
        return false;
    }
}
