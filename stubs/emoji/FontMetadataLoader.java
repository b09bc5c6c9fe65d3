// Stand-in for emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (renamed internal): only the members this app's files call.
package emoji;

public class FontMetadataLoader implements MetadataLoader {
    public final Object lock = new Object();
    public com.android.billingclient.api.r_2 callback;
    public java.util.concurrent.ThreadPoolExecutor executor;
    public android.content.Context context;
    public font.FontResult fetchFont() { return null; }
    public void cleanUp() {}
    /**
     * Ignores the callback, unlike emoji2, which loads the font.
     */
    public void load(LoaderCallback callback) {}
}
