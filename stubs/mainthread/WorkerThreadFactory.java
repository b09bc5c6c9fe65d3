// Stand-in for androidx.arch.core's DefaultTaskExecutor thread factory (renamed internal): only the members this app's files call.
package mainthread;

public class WorkerThreadFactory implements java.util.concurrent.ThreadFactory {
    /**
     * Threads keep default names here; androidx names them arch_disk_io_ with a counter.
     */
    public Thread newThread(Runnable runnable) { return new Thread(runnable); }
}
