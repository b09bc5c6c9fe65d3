// Stand-in for kotlinx-coroutines' CoroutineContext as the renamed code sees it (renamed internal): only the members this app's files call.
package contexts;

public interface CoroutineContext {
    Object get(Object key);
}
