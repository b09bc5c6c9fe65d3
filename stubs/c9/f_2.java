// Stand-in for Material's MaterialShapeDrawable state (renamed internal): only the members this app's files call.
package c9;

public class f_2 {
    public s8.a_2 b;
    public float l;
}
