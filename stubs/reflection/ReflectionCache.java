// Stand-in for kotlinx-coroutines' ExecutorCoroutineDispatcherImpl reflection cache (renamed internal): only the members this app's files call.
package reflection;

public class ReflectionCache {
    public static java.lang.reflect.Method setRemoveOnCancelMethod;
}
