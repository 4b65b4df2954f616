// Stand-in for Google Play services: the status of a result; K() gives its message.
package com.google.android.gms.common.api;

public class Status {
    private final String message;

    public Status(String message) {
        this.message = message;
    }

    public String K() {
        return message;
    }
}
