// Stand-in for an SDK event receiver (library unidentified): only the members this app's files call.
package event;

public interface EventReceiver {
    void onFailure(int code, Object data, Exception error);
}
