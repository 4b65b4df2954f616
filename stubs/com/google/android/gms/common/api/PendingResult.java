// Stand-in for Google Play services: a call's result; with no server it is ready at once.
package com.google.android.gms.common.api;

public class PendingResult {
    private final i result;

    public PendingResult(i result) {
        this.result = result;
    }

    public void a(j callback) {
        callback.a(result);
    }
}
