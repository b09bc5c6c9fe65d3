// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatBaseImpl (renamed internal): only the members this app's files call.
package legacy;

public class CategoryItemViewHolder {
    public CategoryItemViewHolder(android.net.Uri contentUri, boolean flag, android.content.ClipDescription description, android.net.Uri linkUri, int kind) {}
}
