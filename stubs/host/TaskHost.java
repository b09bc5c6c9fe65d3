// Stand-in for a task host (library unidentified): only the members this app's files call.
package host;

public class TaskHost {
    public Object executor;
}
