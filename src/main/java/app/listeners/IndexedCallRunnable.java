/*
 * Defers one of two static calls on an ab_2, chosen by a selector fixed at construction.
 */
package app.listeners;

import com.inmobi.media.ab_2;

public final class IndexedCallRunnable implements Runnable {
    public final int selector;
    public final ab_2 target;

    public  IndexedCallRunnable(ab_2 value, int selector) {
        this.selector = selector;
        target = value;
    }

    @Override
    public final void run() {
        // Only 0 calls c; any other selector value calls b.
        switch (selector) {
            case  0:
                ab_2.c(target);
                return;
            default:
                ab_2.b(target);
                return;
        }
    }
}
