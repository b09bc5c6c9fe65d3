package app.landalia.listeners;

/**
 * Keeps volumeSeekEnabled false while the volume animation runs, so VolumeSeekListener ignores those
 * updates. Both end and cancel set it back to true.
 */
public final class PanelAnimatorListener implements android.animation.Animator.AnimatorListener {

    public final SlidingPanelListener panel;

    public PanelAnimatorListener(SlidingPanelListener slidingPanelListener) {
        this.panel = slidingPanelListener;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator animator) {
        this.panel.activity.volumeSeekEnabled = true;
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator animator) {
        this.panel.activity.volumeSeekEnabled = true;
    }

    @Override
    public final void onAnimationStart(android.animation.Animator animator) {
        this.panel.activity.volumeSeekEnabled = false;
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator animator) {
    }
}
