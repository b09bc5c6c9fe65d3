/*
 * Stores a c9_2 target and an AdMetaInfo so that one of two static c9_2 methods can be called with
 * them when run executes.
 */
package app.listeners;

import com.inmobi.ads.AdMetaInfo;

public final class AdInfoRunnable implements Runnable {

	public final int kind;
	public final com.inmobi.media.c9_2 target;
	public final AdMetaInfo info;

	public AdInfoRunnable(com.inmobi.media.c9_2 target, AdMetaInfo info, int kind) {
		this.kind = kind;
		this.target = target;
		this.info = info;
	}

	@Override
	public void run() {
		// Kind 0 calls C; every other value, negatives included, calls z.
		switch (kind) {
			case 0: {
				com.inmobi.media.c9_2.C(this.target, this.info);
				return;
			}
			default: {
				com.inmobi.media.c9_2.z(this.target, this.info);
				return;
			}
		}
	}
}
