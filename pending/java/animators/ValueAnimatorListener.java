package animators;

import android.animation.ValueAnimator;

import app.landalia.listeners.SlidingPanelListener;

/**
 * An animator update listener; kind 11 moves the player's volume bar along the animation that
 * SlidingPanelListener starts when the full player opens (PanelAnimatorListener keeps the stream
 * volume untouched meanwhile).
 */
public final class ValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public ValueAnimatorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 11:
            default:
                ((SlidingPanelListener) owner).activity.volumeSeekBar.setProgress((Integer) animation.getAnimatedValue());
                break;
        }
    }
}
