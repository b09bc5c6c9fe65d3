// Stand-in for a session owner (library unidentified): only the members this app's files call.
package session;

public class SessionOwner {
    public android.os.Handler scheduler;
}
