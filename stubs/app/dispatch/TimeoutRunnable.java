// Stand-in for kotlinx-coroutines' timeout block (renamed internal): only the members this app's files call.
package app.dispatch;

public interface TimeoutRunnable extends Runnable {

}
