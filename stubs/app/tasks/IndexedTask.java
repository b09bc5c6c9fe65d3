// Stand-in for an indexed task runnable (library unidentified): only the members this app's files call.
package app.tasks;

public class IndexedTask implements Runnable {
    public IndexedTask(Object owner, int index) {}
    public void run() {}
}
