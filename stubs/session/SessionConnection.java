// Stand-in for a session connection (library unidentified): only the members this app's files call.
package session;

public class SessionConnection {
    public Object state;
    public void close() {}
}
