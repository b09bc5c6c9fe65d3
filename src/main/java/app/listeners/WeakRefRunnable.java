/*
 * Hands a stored WeakReference to m8_2 when run: kind 0 calls m8_2.b and any other kind calls
 * m8_2.a, and the referent is not read here.
 */
package app.listeners;

public final class WeakRefRunnable implements Runnable {

	public final int kind;
	public final java.lang.ref.WeakReference ref;

	public WeakRefRunnable(int kind, java.lang.ref.WeakReference ref) {
		this.kind = kind;
		this.ref = ref;
	}

	@Override
	public void run() {
		switch (kind) {
			case 0: {
				com.inmobi.media.m8_2.b(this.ref);
				return;
			}
			default: {
				com.inmobi.media.m8_2.a(this.ref);
				return;
			}
		}
	}
}
