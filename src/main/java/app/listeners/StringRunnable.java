/*
 * Passes a d6_2 target and one string to a static d6_2 method on run: kind 0 calls b, kind 1 calls
 * c, and every other kind calls a.
 */
package app.listeners;

import com.inmobi.media.d6_2;

public final class StringRunnable implements Runnable {

	public final int kind;
	public final d6_2 target;
	public final String text;

	public StringRunnable(d6_2 target, String text, int kind) {
		this.kind = kind;
		this.target = target;
		this.text = text;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				d6_2.b(this.target, this.text);
				return;
			}
			case 1: {
				d6_2.c(this.target, this.text);
				return;
			}
			default: {
				d6_2.a(this.target, this.text);
				return;
			}
		}
	}
}
