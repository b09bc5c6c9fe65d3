// Stand-in for emoji2's trace helper (renamed internal): only the members this app's files call.
package trace;

public class TraceSupport {
    public static int flags;
}
