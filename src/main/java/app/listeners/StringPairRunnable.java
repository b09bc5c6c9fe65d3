/*
 * Forwards a d6_2 target and two strings, first then second, to one of five static d6_2 methods
 * chosen by kind: 0 calls d, 1 calls c, 2 calls a, 3 calls b, and any other kind calls e.
 */
package app.listeners;

import com.inmobi.media.d6_2;

public final class StringPairRunnable implements Runnable {

	public final int kind;
	public final com.inmobi.media.d6_2 target;
	public final String first;
	public final String second;

	public StringPairRunnable(com.inmobi.media.d6_2 target, String first, String second, int kind) {
		this.kind = kind;
		this.target = target;
		this.first = first;
		this.second = second;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				d6_2.d(this.target, this.first, this.second);
				return;
			}
			case 1: {
				d6_2.c(this.target, this.first, this.second);
				return;

			}
			case 2: {
				d6_2.a(this.target, this.first, this.second);
				return;
			}
			case 3: {
				d6_2.b(this.target, this.first, this.second);
				return;
			}
			default: {
				d6_2.e(this.target, this.first, this.second);
				return;
			}
		}
	}
}
