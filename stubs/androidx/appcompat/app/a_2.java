// Stand-in for a merged library helper under a renamed name (here kotlin's compareValues, okio's getsockname check and DivKit's JSON summary): only the members this app's files call.
package androidx.appcompat.app;

public class a_2 {
    public static boolean D(AssertionError e) { return e.getCause() != null && e.getMessage() != null && e.getMessage().contains("getsockname failed"); }
    /** DivKit's JSONObject.summary(): the object's text, for error reports. */
    public static String V(org.json.JSONObject json) { return json.toString(); }

    public static int m(Comparable a, Comparable b) { return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b); }
}
