// Stand-in for Google Play Games achievements.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public class Achievements {
    /** The Intent that shows the achievements. */
    public Intent getAchievementsIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
    }
}
