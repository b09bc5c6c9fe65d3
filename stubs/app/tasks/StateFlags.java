// Stand-in for a two-flag state holder (library unidentified): only the members this app's files call.
package app.tasks;

public class StateFlags {
    public boolean active;
    public boolean blocked;
}
