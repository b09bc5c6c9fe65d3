// Stand-in for a queued work item (library unidentified): only the members this app's files call.
package work;

public class WorkItem {
    public static void execute(WorkItem item) {}
}
