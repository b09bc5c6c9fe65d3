// Stand-in for android-snowfall's SnowfallView (library not served): white flakes falling over the view.
// o is the flake array and a() stops the falling, the members this app's files use.
package com.jetradarmobile.snowfall;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

import particles.SnowParticle;

public class SnowfallView extends View {

    /** The flakes, made at the first size change. */
    public SnowParticle[] o;
    private final Random random = new Random();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SnowfallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setAlpha(200);
    }

    /** Stops the falling: each flake ends at the bottom instead of starting again at the top. */
    public void a() {
        if (o != null) {
            for (SnowParticle flake : o) {
                flake.recycle = false;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (o == null) {
            o = new SnowParticle[150];
            for (int i = 0; i < o.length; i++) {
                o[i] = new SnowParticle();
                o[i].reset(random, w, h, true);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (o == null) {
            return;
        }
        boolean moving = false;
        for (SnowParticle flake : o) {
            if (flake.recycle && !flake.falling) {
                flake.reset(random, getWidth(), getHeight(), false);
            }
            flake.update(random, getWidth(), getHeight());
            if (flake.falling) {
                moving = true;
                canvas.drawCircle(flake.x, flake.y, flake.radius, paint);
            }
        }
        if (moving && getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        invalidate();
    }
}
