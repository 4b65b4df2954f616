// Stand-in for Google Play services: the result of a failed connection, an error code and, when it
// has one, the PendingIntent that resolves it.
package com.google.android.gms.common;

import android.app.PendingIntent;

public class ConnectionResult {
    private final int errorCode;
    private final PendingIntent resolution;

    public ConnectionResult(int errorCode, PendingIntent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    @Override
    public String toString() {
        return "ConnectionResult{errorCode=" + errorCode + ", resolution=" + resolution + "}";
    }
}
