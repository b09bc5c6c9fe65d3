// Stand-in for Picasso (Picasso needs the real okio, so it stays out): loads images over the platform's
// HttpURLConnection and BitmapFactory on background threads and delivers them on the main thread. No cache.
// Only the members this app's files call.
package com.squareup.picasso;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Picasso {

    /**
     * This stub only ever reports NETWORK, as it has no cache; Picasso also reports MEMORY and
     * DISK.
     */
    public enum LoadedFrom { MEMORY, DISK, NETWORK }

    private static Picasso instance;

    final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "Picasso-loader");
        thread.setDaemon(true);
        return thread;
    });
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The latest request for each target (main thread only): an older request's result is dropped. */
    final Map<Object, RequestCreator> latest = new WeakHashMap<>();

    public static synchronized Picasso get() {
        if (instance == null) {
            instance = new Picasso();
        }
        return instance;
    }

    /** As in Picasso, a null path loads nothing (the placeholder shows) and an empty one is refused. */
    public RequestCreator load(String path) {
        if (path != null && path.trim().isEmpty()) {
            throw new IllegalArgumentException("Path must not be empty.");
        }
        return new RequestCreator(this, path);
    }
}
