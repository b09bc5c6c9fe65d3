// Stand-in for RxJava's RxJavaPlugins.onError (renamed internal): only the members this app's files call.
package androidx.appcompat.app;

public class ErrorHooks {
    /**
     * Always goes straight to the thread's handler, unlike RxJava, which first uses a set error
     * handler.
     */
    public static void onError(Throwable error) { Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error); }
}
