/*
 * Handles a dialog button press for three kinds of owner. Kinds 0 and 1 pass a
 * GeolocationPermissions.Callback owner and a String payload to cb_2$h.a or cb_2$h.b, and any
 * other kind passes a c_2 owner and an Activity payload to b_2.c.
 */
package app.listeners;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

public final class DialogClickListener implements DialogInterface.OnClickListener {

	public final int kind;
	public final Object owner;
	public final Object payload;

	public DialogClickListener(int kind, Object owner, Object payload) {
		this.kind = kind;
		this.owner = owner;
		this.payload = payload;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog and the pressed button index are passed on unchanged in every branch.
		switch (kind) {
			case 0: {
				com.inmobi.media.cb_2$h.a((GeolocationPermissions.Callback) owner, (String) payload, dialog, which);
				return;
			}
			case 1: {
				com.inmobi.media.cb_2$h.b((GeolocationPermissions.Callback) owner, (String) payload, dialog, which);
				return;
			}
			default: {
				com.onesignal.notifications.internal.registration.impl.b_2.c((com.onesignal.notifications.internal.registration.impl.c_2) owner, (android.app.Activity) payload, dialog, which);
				return;
			}
		}
	}
}
