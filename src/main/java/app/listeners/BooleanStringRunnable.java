/*
 * Holds a d6_2 target with a flag and a string and, when run, passes all three in that order to
 * d6_2.a for kind 0 or to d6_2.b for any other kind.
 */
package app.listeners;

import com.inmobi.media.d6_2;

public final class BooleanStringRunnable implements Runnable {

	/** Selects which target call this instance makes. */
	public final int kind;

	public final d6_2 target;
	public final boolean flag;
	public final String text;

	public BooleanStringRunnable(d6_2 target, boolean flag, String text, int kind) {
		this.kind = kind;
		this.target = target;
		this.flag = flag;
		this.text = text;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				d6_2.a(this.target, this.flag, this.text);
				return;
			}
			default: {
				d6_2.b(this.target, this.flag, this.text);
				return;
			}
		}
	}
}
