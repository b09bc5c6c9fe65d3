package holder;

/** Carries the screen that a loader reports to (NotificationLoadTask: the NotificationActivity). */
public final class ActivityHolder {
    /**
     * This is kept as Object; each reader casts it to the screen it expects.
     */
    public final Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
