// Stand-in for play-services-base's GoogleApiClient (not served here): only the members this app's files call.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface OnConnectionFailedListener {
    void onConnectionFailed(com.google.android.gms.common.ConnectionResult result);
    }
}
