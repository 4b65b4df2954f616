// Stand-in for Google Play services: the result of a call; H() gives its status.
package com.google.android.gms.common.api;

public interface i {
    Status H();
}
