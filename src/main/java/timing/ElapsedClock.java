/*
 * Reports the nanoseconds elapsed since this class was first initialised.
 */
package timing;

public abstract class ElapsedClock {

    public static final int DEFAULT = 0;

    public static final long ZERO = System.nanoTime();

    public static long elapsedNanos() { return System.nanoTime() - ZERO; }
}
