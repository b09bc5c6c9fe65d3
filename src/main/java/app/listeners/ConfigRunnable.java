package app.listeners;

import com.inmobi.media.d5_2;
import com.inmobi.media.w1_2;

/**
 * A runnable that passes target, name, flag and config, in that order, to one of two calls; kind 0
 * picks one, every other value the other.
 */
public final class ConfigRunnable implements Runnable {

	/** Selects which target call this instance makes. */
	public final int kind;

	public final d5_2 target;
	public final String name;
	public final boolean flag;
	public final w1_2 config;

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
				// These locals only rename the fields; the values passed on are unchanged.
				final String carrierName = this.name;
				final boolean isAnalyticsEnabled = this.flag;
				final w1_2 config = this.config;
				com.inmobi.media.h2_2.a(this.target, carrierName, isAnalyticsEnabled, config);
				return;
			}
			default: {
				final String carrierName = this.name;
				final boolean isAnalyticsEnabled = this.flag;
				final w1_2 config = this.config;
				com.inmobi.media.h2_2.b(this.target, carrierName, isAnalyticsEnabled, config);
				return;
			}
		}
	}
}
