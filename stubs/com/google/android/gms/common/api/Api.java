// Stand-in for Google Play services: an API that a client is built for.
package com.google.android.gms.common.api;

public final class Api {
    final String name;

    public Api(String name) {
        this.name = name;
    }
}
