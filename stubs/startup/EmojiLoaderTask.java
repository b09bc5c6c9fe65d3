// Stand-in for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (renamed internal): only the members this app's files call.
package startup;

public class EmojiLoaderTask {
    public android.content.Context context;
}
