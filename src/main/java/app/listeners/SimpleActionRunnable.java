/*
 * Calls one static u7_2 method on the stored target when run: kind 0 calls e, kind 1 calls d, kind
 * 2 calls a, and any other kind calls b.
 */
package app.listeners;

import com.inmobi.media.u7_2;

public final class SimpleActionRunnable implements Runnable {

	public final int kind;
	public final u7_2 target;

	public SimpleActionRunnable(u7_2 target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				u7_2.e(this.target);
				return;
			}
			case 1: {
				u7_2.d(this.target);
				return;
			}
			case 2: {
				u7_2.a(this.target);
				return;
			}
			default: {
				u7_2.b(this.target);
				return;
			}
		}
	}
}
