/*
 * Hands a stored HashMap to qc_2 on run: kind 0 calls b, kind 1 calls a with it typed as HashMap,
 * and other kinds call a with it cast to Map.
 */
package app.listeners;

import java.util.HashMap;

public final class MapRunnable implements Runnable {

	public final int kind;
	public final HashMap map;

	public MapRunnable(HashMap map, int kind) {
		this.kind = kind;
		this.map = map;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				com.inmobi.media.qc_2.b(this.map);
				return;
			}
			case 1: {
				com.inmobi.media.qc_2.a(this.map);
				return;
			}
			default: {
				com.inmobi.media.qc_2.a((java.util.Map) this.map);
				return;
			}
		}
	}
}
