// Stand-in for the Google Play services API client used for Play Games sign-in, which is not
// rebuilt here. No Google server is reached: connecting marks the client connected and tells each
// registered callback; disconnecting marks it not connected.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class e {
    private final List<b_2> connectionCallbacks;
    private boolean connected;

    e(a_2 builder) {
        connectionCallbacks = builder.connectionCallbacks;
    }

    /** Connects. */
    public void a() {
        connected = true;
        for (b_2 callback : connectionCallbacks) {
            callback.a((Bundle) null);
        }
    }

    /** Disconnects. */
    public void b() {
        connected = false;
    }

    /** Whether the client is connected. */
    public boolean d() {
        return connected;
    }

    /** Connection callbacks: a(int) when suspended, a(Bundle) when connected. */
    public interface b_2 {
        void a(int cause);

        void a(Bundle connectionHint);
    }

    /** Told when a connection fails. */
    public interface c_2 {
        void a(com.google.android.gms.a.a_2 result);
    }

    /** Builds a client. */
    public static class a_2 {
        final List<b_2> connectionCallbacks = new ArrayList<>();

        public a_2(Context context) {
        }

        public a_2 a(b_2 callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        // With no server a connection never fails, so failure listeners, APIs and scopes are only
        // accepted.
        public a_2 a(c_2 listener) {
            return this;
        }

        public a_2 a(Api api) {
            return this;
        }

        public a_2 a(Scope scope) {
            return this;
        }

        public e a() {
            return new e(this);
        }
    }
}
