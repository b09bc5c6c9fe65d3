/*
 * Wraps an m1_2 so one of five static methods taking it runs later, on whatever thread executes
 * this task.
 */
package app.listeners;

import com.inmobi.media.m1_2;

public final class FiveWayCallRunnable implements Runnable {
    public final int selector;
    public final m1_2 target;

    public  FiveWayCallRunnable(m1_2 value, int selector) {
        this.selector = selector;
        target = value;
    }

    @Override
    public final void run() {
        // Selectors 0 to 3 map to f, g, c and e; any other value, such as 4 or -1, calls d.
        switch (selector) {
            case  0:
                m1_2.f(target);
                return;
            case  1:
                m1_2.g(target);
                return;
            case  2:
                m1_2.c(target);
                return;
            case  3:
                m1_2.e(target);
                return;
            default:
                m1_2.d(target);
                return;
        }
    }
}
