// Stand-in for a dp-to-pixel helper (renamed internal): only the members this app's files call.
package units;

public class Dimens {
    public static float dpToPx(int dp, android.util.DisplayMetrics metrics) { return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, dp, metrics); }
}
