// Stand-in for an SDK event record (library unidentified): only the members this app's files call.
package event;

public class EventInfo {
    public int code;
    public Object data;
}
