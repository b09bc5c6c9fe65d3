// Stand-in for a one-shot pending SDK event (library unidentified): only the members this app's files call.
package event;

public class PendingEvent {
    public boolean done;
    public EventListener listener;
    public Object payload;
    public EventOwner owner;
}
