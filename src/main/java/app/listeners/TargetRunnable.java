/*
 * Calls a static d6_2 method on the stored target when run: kind 0 calls b, kind 1 calls c, and
 * any other kind calls a.
 */
package app.listeners;

import com.inmobi.media.d6_2;

public final class TargetRunnable implements Runnable {

	public final int kind;
	public final d6_2 target;

	public TargetRunnable(d6_2 target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				d6_2.b(this.target);
				return;
			}
			case 1: {
				d6_2.c(this.target);
				return;
			}
			default: {
				d6_2.a(this.target);
				return;
			}
		}
	}
}
