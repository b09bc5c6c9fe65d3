package listener;

/** Carries the list screen whose next page MultiTaskRunnable (16, 17, 18) loads. */
public final class ActivityCallback {
    /**
     * Untyped, so any screen object can be carried.
     */
    public final Object owner;

    public ActivityCallback(Object owner) {
        this.owner = owner;
    }
}
