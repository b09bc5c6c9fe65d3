/*
 * Passes every GoogleApiClient connection failure result straight to q6_2.a and does nothing else.
 */
package app.listeners;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureListener implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		com.inmobi.media.q6_2.a(result);
		return;
	}
}
