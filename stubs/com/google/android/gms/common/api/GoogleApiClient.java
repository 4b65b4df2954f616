// Stand-in for the Google Play services API client used for Play Games sign-in, which is not
// rebuilt here. No Google server is reached: connecting marks the client connected and tells each
// registered callback; disconnecting marks it not connected.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    private final List<ConnectionCallbacks> connectionCallbacks;
    private boolean connected;

    GoogleApiClient(Builder builder) {
        connectionCallbacks = builder.connectionCallbacks;
    }

    public void connect() {
        // Connects at once and calls each callback synchronously with a null hint; the real client
        // connects asynchronously.
        connected = true;
        for (ConnectionCallbacks callback : connectionCallbacks) {
            callback.onConnected(null);
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public interface ConnectionCallbacks {
        void onConnectionSuspended(int cause);

        void onConnected(Bundle connectionHint);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            connectionCallbacks.add(callbacks);
            return this;
        }

        // With no server a connection never fails, so failure listeners, APIs and scopes are only
        // accepted.
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            return this;
        }

        public Builder addApi(Api api) {
            return this;
        }

        public Builder addScope(Scope scope) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }
}
