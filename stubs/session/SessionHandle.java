// Stand-in for a session handle (library unidentified): only the members this app's files call.
package session;

public class SessionHandle {
    public SessionConnection connection;
    public Object pending;
}
