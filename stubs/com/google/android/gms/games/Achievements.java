// Stand-in for Google Play Games achievements.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.e;

public class Achievements {
    /** The Intent that shows the achievements. */
    public Intent a(e client) {
        return new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS");
    }
}
