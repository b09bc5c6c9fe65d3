// Stand-in for kotlin's R8-outlined helpers (renamed internal): only the members this app's files call.
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {}

    /** TemplateProvider.getOrParse default: this provider has no parser, so nothing is parsed. */
    public static <T> T c(Object provider, String name, Object json) {
        return null;
    }

    public static String h(int a, int b, String prefix, String separator) {
        return prefix + a + separator + b;
    }

    /** mapOf(key to value), as Firebase's encoder descriptors build their one-entry property maps. */
    public static java.util.Map r(Object key, Object value) {
        return java.util.Collections.singletonMap(key, value);
    }

    /** The read-only view of a property map. */
    public static java.util.Map s(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(map);
    }
}
