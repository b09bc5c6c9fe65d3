// Stand-in for androidx.core's TypefaceCompat (renamed internal): only the members this app's files call.
package fontcompat;

public class TypefaceFactory {
    public static TypefaceFactory impl;
    public android.graphics.Typeface createFromFonts(android.content.Context context, font.FontResult[] fonts, int style) { return null; }
}
