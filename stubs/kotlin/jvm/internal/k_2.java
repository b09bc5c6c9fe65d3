// Stand-in for a kotlin stdlib helper (renamed internal; here the one-entry map builders): only the members this app's files call.
package kotlin.jvm.internal;

public class k_2 {
    public static java.util.Map r(Object key, Object value) { return java.util.Collections.singletonMap(key, value); }
    public static java.util.Map s(java.util.Map map) { return java.util.Collections.unmodifiableMap(map); }
}
