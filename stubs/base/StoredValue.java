// Stand-in for androidx.arch.core's TaskExecutor (renamed internal): only the members this app's files call.
package base;

public abstract class StoredValue {

}
