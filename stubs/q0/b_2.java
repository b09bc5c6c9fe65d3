// Stand-in for androidx.core's Pair as the renamed date-range formatter builds it (non-generic renamed internal): only the members this app's files call.
package q0;

public class b_2 {
    public final Object a;
    public final Object b;
    public b_2(Object a, Object b) { this.a = a; this.b = b; }
}
