// Stand-in for a lock object of androidx.arch.core's ArchTaskExecutor (renamed internal): only the members this app's files call.
package runners;

public class TaskRunner {
    public TaskRunner(int kind) {}
}
