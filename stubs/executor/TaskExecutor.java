// Stand-in for a task executor (library unidentified): only the members this app's files call.
package executor;

public interface TaskExecutor {
    void submit(Runnable task);
}
