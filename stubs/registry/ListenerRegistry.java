// Stand-in for a keyed listener registry (unidentified library; renamed internal): only the members this app's files call.
package registry;

public class ListenerRegistry {
    public final java.util.Map listeners = new java.util.HashMap();
}
