// Stand-in for okio's AsyncTimeout (the real okio stays off the classpath; the app's own okio names it): only the members this app's files call.
package okio;

public abstract class AsyncTimeout extends Timeout {
    /**
     * Returns cause itself, even null; okio wraps it in an InterruptedIOException.
     */
    public java.io.IOException newTimeoutException(java.io.IOException cause) { return cause; }
    public void timedOut() {}
}
