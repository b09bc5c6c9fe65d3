// Stand-in for an indexed action runnable (library unidentified): only the members this app's files call.
package dispatch;

public class IndexedAction implements Runnable {
    public IndexedAction(Object owner, int index) {}
    public void run() {}
}
