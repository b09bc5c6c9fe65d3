// Stand-in for the maker's UI library's EqualizerView (outside code, not fetched): three bars that
// bounce while animated. Only the members this app's files call.
package androidx.nemosofts.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class EqualizerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
    private float phase;

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        paint.setColor(accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : Color.GRAY);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    public void animateBars() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    /** Stops the bars, leaving them low. */
    public void stopBars() {
        animator.cancel();
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float barWidth = w / 5f;
        for (int i = 0; i < 3; i++) {
            double level = animator.isStarted() ? 0.55 + 0.45 * Math.sin(phase * (i + 1) + i * 1.7) : 0.2;
            float left = barWidth * (2 * i);
            canvas.drawRect(left, (float) (h * (1 - level)), left + barWidth, h, paint);
        }
    }
}
