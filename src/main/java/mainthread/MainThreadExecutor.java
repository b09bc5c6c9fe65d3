/*
 * Posts runnables to the main thread through one process-wide instance, whose handler is created
 * on the first post.
 */
package mainthread;

import android.os.Looper;

import base.StoredValue;

import runners.TaskRunner;

public final class MainThreadExecutor extends StoredValue {

    public static final TaskRunner lock = new TaskRunner(1);
    public static volatile MainThreadExecutor instance;

    public final MainHandlerCache handlerHolder = new MainHandlerCache();

    /**
     * Double-checked locking: once the instance is set, the volatile read skips the lock, and the
     * second check under the class lock stops two threads from each creating an instance.
     */
    public static MainThreadExecutor getInstance() {
        MainThreadExecutor ref = instance;

        if(ref != null)
            return instance;

        synchronized(MainThreadExecutor.class) {
            ref = instance;

            if(ref == null) {
                ref = new MainThreadExecutor();
                instance = ref;
            }

        }

        return ref;
    }

    public final void post(Runnable runnable) {
        MainHandlerCache holder = handlerHolder;
        // The same double check is applied to the holder's handler, so createHandler runs at most
        // once.
        if (holder.mainHandler == null) {
            synchronized (holder.lock) {
                if (holder.mainHandler == null) {
                    holder.mainHandler = MainHandlerCache.createHandler(Looper.getMainLooper());
                }
            }
        }
        holder.mainHandler.post(runnable);
    }
}
