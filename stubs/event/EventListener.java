// Stand-in for an SDK event listener (library unidentified): only the members this app's files call.
package event;

public interface EventListener {
    void onEvent(Object payload);
}
