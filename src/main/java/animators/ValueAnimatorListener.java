package animators;

import android.animation.ValueAnimator;

import app.landalia.listeners.SlidingPanelListener;

/**
 * An animation step of the app's value animators: kind 11 (SlidingPanelListener) moves the
 * player's volume bar to the animated value.
 */
public final class ValueAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public ValueAnimatorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * owner must be a SlidingPanelListener, and the animator must yield Integers, as
     * ValueAnimator.ofInt does. Otherwise a cast throws. kind is not read.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ((SlidingPanelListener) owner).activity.volumeSeekBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
