/*
 * Receives the result of a leaderboard score submission and only writes its status message to the
 * silent log. Nothing else is done with the result.
 */
package switchs.lamp.activities;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import switchs.lamp.util.Logger;

class HighscoreCallback implements ResultCallback {
    final GameServiceActivity activity;

    HighscoreCallback(GameServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Result item) {
        // The message is appended directly after the label, with no separator.
        Logger.logSilently(HighscoreCallback.class,"SUBMIT HIGHSCORE CALLBACK" + item.getStatus().getStatusMessage());
    }
}
