// Stand-in for androidx.core's InputContentInfoCompat.InputContentInfoCompatApi25Impl (renamed internal): only the members this app's files call.
package inputcontent;

public class ContentInfoImpl25 {
    public ContentInfoImpl25(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri) {}
}
