// Stand-in for the owner of pending SDK events (library unidentified): only the members this app's files call.
package event;

public class EventOwner {
    public final java.util.List<PendingEvent> pending = new java.util.ArrayList<>();
}
