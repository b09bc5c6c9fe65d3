/*
 * Routes a dialog button press and its stored JsResult to one of three static cb_2$h methods: kind
 * 0 calls b, kind 1 calls c, and any other kind calls a.
 */
package app.listeners;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultDialogListener implements DialogInterface.OnClickListener {

	public final int kind;
	public final JsResult result;

	public JsResultDialogListener(JsResult result, int kind) {
		this.kind = kind;
		this.result = result;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (kind) {
			case 0: {
				com.inmobi.media.cb_2$h.b(this.result, dialog, which);
				return;
			}
			case 1: {
				com.inmobi.media.cb_2$h.c(this.result, dialog, which);
				return;
			}
			default: {
				com.inmobi.media.cb_2$h.a(this.result, dialog, which);
				return;
			}
		}
	}
}
