// Stand-in for Google Play Games: its leaderboards (m), achievements (j), API (f) and scope (d).
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

public final class b_2 {
    public static final Leaderboards m = new Leaderboards();
    public static final Achievements j = new Achievements();
    public static final Api f = new Api("Games.API");
    public static final Scope d = new Scope("https://www.googleapis.com/auth/games");
}
