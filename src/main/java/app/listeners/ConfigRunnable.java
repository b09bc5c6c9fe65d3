/*
 * Captures a d5_2 target, a name, a flag and a w1_2 value and, when run, forwards them in that
 * order to h2_2.a for kind 0 or to h2_2.b for any other kind.
 */
package app.listeners;

import com.inmobi.media.d5_2;
import com.inmobi.media.w1_2;

public final class ConfigRunnable implements Runnable {

	/** Selects which target call this instance makes. */
	public final int kind;

	public final d5_2 target;
	public final String name;
	public final boolean flag;
	public final w1_2 config;

	/**
	 * Only references are stored, so the target and config stay shared with the caller.
	 */
	public ConfigRunnable(d5_2 target, String name, boolean flag, w1_2 config, int kind) {
		this.kind = kind;
		this.target = target;
		this.name = name;
		this.flag = flag;
		this.config = config;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				com.inmobi.media.h2_2.a(this.target, this.name, this.flag, this.config);
				return;
			}
			default: {
				com.inmobi.media.h2_2.b(this.target, this.name, this.flag, this.config);
				return;
			}
		}
	}
}
