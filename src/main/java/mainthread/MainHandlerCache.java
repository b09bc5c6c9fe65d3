/*
 * Holds shared threading resources: a four-thread pool and a main-thread Handler that callers
 * create lazily under lock, as MainThreadExecutor.post does.
 */
package mainthread;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import base.StoredValue;

import compat.AsyncHandlers;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainHandlerCache extends StoredValue {

    public final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());

    public final Object lock = new Object();
    /**
     * Volatile, so the double-checked creation in MainThreadExecutor.post makes a fully built
     * handler visible to other threads.
     */
    public volatile Handler mainHandler;

    /** Creates an asynchronous handler for the looper, or a plain one if that is not possible. */
    public static Handler createHandler(Looper looper) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            return AsyncHandlers.create(looper);

        // Before API 28, reflection calls Handler's hidden (Looper, Callback, boolean) constructor
        // with true for async, and any reflective failure falls through to a plain Handler.
        try {
            Constructor<?> ctor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            return (Handler) ctor.newInstance(looper, null, true);
        } catch(IllegalAccessException | InstantiationException | NoSuchMethodException ignored) {
        } catch(InvocationTargetException ignored) { }

        return new Handler(looper);
    }
}
