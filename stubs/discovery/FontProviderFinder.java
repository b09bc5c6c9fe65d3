// Stand-in for emoji2's DefaultEmojiCompatConfig font provider lookup (renamed internal): only the members this app's files call.
package discovery;

public class FontProviderFinder {
    public static androidx.recyclerview.widget.s0_2 find(android.content.Context context) { return null; }
}
