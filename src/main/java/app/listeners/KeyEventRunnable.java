/*
 * Defers a call to f0_2.a until run, passing the owner, the key-event callback, a delay, a flag
 * and an e0_2 value. Kind only decides how the callback is cast, which picks the f0_2.a overload.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;

public final class KeyEventRunnable implements Runnable {
	/** 0 passes the callback on as an Activity, otherwise as a View. */
	public final int kind;

	public final com.inmobi.media.f0_2 owner;
	public final KeyEvent.Callback callback;
	public final long delay;
	public final boolean flag;
	public final com.inmobi.media.e0_2 config;

	public KeyEventRunnable(com.inmobi.media.f0_2 owner, KeyEvent.Callback callback, long delay, boolean flag, com.inmobi.media.e0_2 config, int kind) {
		super();
		this.kind = kind;
		this.owner = owner;
		this.callback = callback;
		this.delay = delay;
		this.flag = flag;
		this.config = config;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				// Throws ClassCastException if kind 0 was built with a callback that is not an
				// Activity.
				com.inmobi.media.f0_2.a(owner, (android.app.Activity) callback, delay, flag, config);
				return;
			}
			default: {
				com.inmobi.media.f0_2.a(owner, (View) callback, delay, flag, config);
				return;
			}
		}
	}
}
