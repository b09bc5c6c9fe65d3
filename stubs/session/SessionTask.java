// Stand-in for a session task (library unidentified): only the members this app's files call.
package session;

public class SessionTask {
    public SessionOwner owner;
}
