/*
 * Wraps a Callback so it can be handed to c0_2 on a later run: kind 0 calls c0_2.a and every other
 * kind calls c0_2.c.
 */
package app.listeners;

import callbacks.Callback;

public final class CallbackRunnable implements Runnable {

	public final int kind;
	public final Callback callback;

	public CallbackRunnable(int kind, Callback callback) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				com.inmobi.media.c0_2.a(this.callback);
				return;
			}
			default: {
				com.inmobi.media.c0_2.c(this.callback);
				return;
			}
		}
	}
}
