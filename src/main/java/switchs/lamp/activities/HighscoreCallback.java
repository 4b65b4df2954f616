package switchs.lamp.activities;

import switchs.lamp.util.Logger;

/**
 * Result callback for submitScore. It only logs, so a failed submission is not retried.
 */
class HighscoreCallback implements com.google.android.gms.common.api.j {
    final GameServiceActivity activity;

    HighscoreCallback(GameServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.google.android.gms.common.api.i item) {
        String str = item.H().K();
        Logger.logSilently(HighscoreCallback.class,"SUBMIT HIGHSCORE CALLBACK" + str);
    }
}
