// Stand-in for the maker's UI library's PlayPauseButton (outside code, not fetched): a round button that
// draws a play or a pause symbol. Only the members this app's files call.
package androidx.nemosofts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class PlayPauseButton extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint symbolPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /** True while the play symbol shows (nothing playing), false while the pause symbol shows. */
    private boolean showPlay = true;

    public PlayPauseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        circlePaint.setColor(accent.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && accent.type <= TypedValue.TYPE_LAST_COLOR_INT ? accent.data : Color.DKGRAY);
        symbolPaint.setColor(Color.WHITE);
        setClickable(true);
    }

    /** Shows the play symbol when play is true, the pause symbol otherwise. */
    public void change(boolean play) {
        if (showPlay != play) {
            showPlay = play;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float cx = w / 2f, cy = h / 2f, r = Math.min(w, h) / 2f;
        canvas.drawCircle(cx, cy, r, circlePaint);
        float s = r * 0.45f;
        if (showPlay) {
            path.reset();
            path.moveTo(cx - s * 0.6f, cy - s);
            path.lineTo(cx + s, cy);
            path.lineTo(cx - s * 0.6f, cy + s);
            path.close();
            canvas.drawPath(path, symbolPaint);
        } else {
            canvas.drawRect(cx - s * 0.8f, cy - s, cx - s * 0.25f, cy + s, symbolPaint);
            canvas.drawRect(cx + s * 0.25f, cy - s, cx + s * 0.8f, cy + s, symbolPaint);
        }
    }
}
