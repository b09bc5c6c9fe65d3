/*
 * Forwards every ValueAnimator update frame, with the stored owner and view, to one of two static
 * r0_2 methods. The kind is final, so an instance takes the same branch on every frame.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.e8_2;
import com.inmobi.media.r0_2;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
	/** Selects which update handler this instance calls. */
	public final int kind;

	public final e8_2.a_2 owner;
	public final View view;

	public AnimatorUpdateDispatcher(e8_2.a_2 owner, View view, int kind) {
		super();
		this.owner = owner;
		this.view = view;
		this.kind = kind;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animator) {
		// Kind 0 calls r0_2.b and any other kind calls r0_2.a.
		switch (kind) {
			case 0: {
				r0_2.b(owner, view, animator);
				return;
			}
			default: {
				r0_2.a(owner, view, animator);
				return;
			}
		}
	}
}
