// Stand-in for a deferred task (library unidentified): only the members this app's files call.
package deferred;

public class DeferredTask {
    public static void execute(Object task) {}
}
