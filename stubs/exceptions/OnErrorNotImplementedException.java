// Stand-in for RxJava's OnErrorNotImplementedException (renamed internal): only the members this app's files call.
package exceptions;

public class OnErrorNotImplementedException extends RuntimeException {
    public OnErrorNotImplementedException(Throwable cause) { super(cause); }
}
