// Stand-in for Google Play Games leaderboards. No Google server: each leaderboard's best score is
// kept in memory.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Map;

public class Leaderboards {
    private final Map<String, Integer> bestScores = new HashMap<>();

    /** Submits a score; the result says whether it is the leaderboard's new best. */
    public PendingResult submitScoreImmediate(GoogleApiClient client, String leaderboardId, int score) {
        Integer best = bestScores.get(leaderboardId);
        final String message;
        // Higher always wins and scores are kept only in memory; real leaderboards live on the
        // server and may rank lower scores first.
        if (best == null || score > best) {
            bestScores.put(leaderboardId, score);
            message = "new best score " + score + " on " + leaderboardId;
        } else {
            message = "score " + score + " on " + leaderboardId + " is below the best, " + best;
        }
        return new PendingResult(new Result() {
            @Override
            public Status getStatus() {
                return new Status(message);
            }
        });
    }

    /** The Intent that shows a leaderboard. */
    public Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
        return new Intent("com.google.android.gms.games.SHOW_LEADERBOARD")
                .putExtra("leaderboardId", leaderboardId)
                .putExtra("bestScore", bestScores.get(leaderboardId));
    }
}
