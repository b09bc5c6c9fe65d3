/*
 * Defers one of two static calls taking an object and a byte, chosen by selector.
 */
package app.listeners;

import com.inmobi.media.l0_2;
import com.inmobi.media.l0_2$c;
import com.inmobi.media.pc_2;

public final class ByteArgDispatchRunnable implements Runnable {
    public final Object arg;
    public final byte flag;
    public final int selector;

    public  ByteArgDispatchRunnable(Object argument, byte flag, int selector) {
        this.selector = selector;
        arg = argument;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Selector 0 needs an l0_2 arg; any other value needs a pc_2, or the cast throws
        // ClassCastException when run.
        switch (selector) {
            case  0:
                l0_2$c.a((l0_2) arg, flag);
                return;
            default:
                pc_2.a((pc_2) arg, flag);
                return;
        }
    }
}
