// Stand-in for OkHttp's internal duration check (renamed httputil.TimeoutHelper.of): a timeout in ms.
package httputil;

import java.util.concurrent.TimeUnit;

public final class TimeoutHelper {
    private TimeoutHelper() {
    }

    public static int of(long duration, TimeUnit unit) {
        if (duration < 0L) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large.");
        }
        // Under 1 ms gives 0 here; OkHttp throws.
        return (int) millis;
    }
}
