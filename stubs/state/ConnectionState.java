// Stand-in for a connection state (library unidentified): only the members this app's files call.
package state;

public class ConnectionState {
    public boolean closed;
    public boolean closing;
}
