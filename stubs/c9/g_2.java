// Stand-in for Material's MaterialShapeDrawable (renamed internal): only the members this app's files call.
package c9;

public class g_2 {
    public f_2 b;
    public void m() {}
}
