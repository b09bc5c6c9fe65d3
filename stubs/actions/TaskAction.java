// Stand-in for a no-argument action (library unidentified): only the members this app's files call.
package actions;

public interface TaskAction {
    void invoke();
}
