/*
 * Wraps a b6_2 so one of four static methods taking it runs later, when the task executes.
 */
package app.listeners;

import com.inmobi.media.b6_2;

public final class FourWayCallRunnable implements Runnable {
    public final int selector;
    public final b6_2 target;

    public  FourWayCallRunnable(b6_2 value, int selector) {
        this.selector = selector;
        target = value;
    }

    @Override
    public final void run() {
        // Selectors 0, 1 and 2 call e, d and b; every other value, such as 3 or 7, falls to c.
        switch (selector) {
            case  0:
                b6_2.e(target);
                return;
            case  1:
                b6_2.d(target);
                return;
            case  2:
                b6_2.b(target);
                return;
            default:
                b6_2.c(target);
                return;
        }
    }
}
