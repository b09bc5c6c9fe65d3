package timing;

public abstract class ThreadLocalHolder {

    /**
     * The number of ThreadLocal instances built, once, when the class is first initialized.
     */
    private static final int LANES = 4;

    public static final int DEFAULT = 0;

    static {
        // The holders are created here but not kept.
        @SuppressWarnings("unchecked")
        ThreadLocal<Object>[] laneHolders = new ThreadLocal[LANES];
        for (int i = 0; i < LANES; i++) {
            //noinspection ThreadLocalUsage
            laneHolders[i] = new ThreadLocal<>();
        }
    }
}
