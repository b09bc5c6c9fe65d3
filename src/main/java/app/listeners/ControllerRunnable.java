/*
 * Runs one of three static c9_2 methods on a stored target: kind 0 calls E, kind 1 calls D, and
 * any other kind calls B.
 */
package app.listeners;

import com.inmobi.media.c9_2;

public final class ControllerRunnable implements Runnable {

	public final int kind;
	public final c9_2 target;

	public ControllerRunnable(c9_2 target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				com.inmobi.media.c9_2.E(this.target);
				return;
			}
			case 1: {
				com.inmobi.media.c9_2.D(this.target);
				return;
			}
			default: {
				com.inmobi.media.c9_2.B(this.target);
				return;
			}
		}
	}
}
