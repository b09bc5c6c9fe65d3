// Stand-in for androidx.core's HandlerCompat.createAsync (renamed internal): only the members this app's files call.
package compat;

public class AsyncHandlers {
    /**
     * Unlike HandlerCompat, this has no fallback below API 28.
     */
    public static android.os.Handler create(android.os.Looper looper) { return android.os.Handler.createAsync(looper); }
}
