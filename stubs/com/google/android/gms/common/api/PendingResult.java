// Stand-in for Google Play services: a call's result; with no server it is ready at once.
package com.google.android.gms.common.api;

public class PendingResult {
    private final Result result;

    public PendingResult(Result result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback callback) {
        callback.onResult(result);
    }
}
