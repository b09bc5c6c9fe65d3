// Stand-in for an SDK dispatcher (library unidentified): only the members this app's files call.
package core;

public interface Dispatcher {
    void dispatch(int index, Payload payload, Result result);
}
