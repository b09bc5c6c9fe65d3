// Stand-in for kotlinx-coroutines' ChildHandle (renamed internal): only the members this app's files call.
package app.dispatch;

public interface ChildHandle {
    boolean childCancelled(Throwable cause);
    Job getParent();
}
