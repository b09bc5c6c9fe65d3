// Stand-in for androidx.core's FontsContractCompat.FontInfo (renamed internal): only the members this app's files call.
package font;

public class FontResult {
    public int resultCode;
    public android.net.Uri uri;
}
