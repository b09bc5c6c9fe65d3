/*
 * Forwards each touch event with its view to a static q3_2 method chosen by kind (0 to b, 1 to d,
 * 2 to c, any other to a). It returns that method's result, which tells Android whether the event
 * was consumed.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.q3_2;

public final class TouchDispatcher implements View.OnTouchListener {

	public final int kind;
	public final q3_2 target;

	public TouchDispatcher(q3_2 target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (kind) {
			case 0: {
				return com.inmobi.media.q3_2.b(this.target, v, event);
			}
			case 1: {
				return com.inmobi.media.q3_2.d(this.target, v, event);
			}
			case 2: {
				return com.inmobi.media.q3_2.c(this.target, v, event);
			}
			default: {
				return com.inmobi.media.q3_2.a(this.target, v, event);
			}
		}
	}
}
