// Stand-in for kotlinx-coroutines' CancelFutureOnCancel (renamed internal): only the members this app's files call.
package app.dispatch;

public class FutureCancelHandler {
    public final java.util.concurrent.Future future;
    public final int kind;
    public FutureCancelHandler(java.util.concurrent.Future future, int kind) { this.future = future; this.kind = kind; }
}
