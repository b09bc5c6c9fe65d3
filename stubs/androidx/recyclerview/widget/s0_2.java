// Stand-in for a renamed pair holder (used by emoji2's font provider lookup): only the members this app's files call.
package androidx.recyclerview.widget;

public class s0_2 {
    public Object b;
}
