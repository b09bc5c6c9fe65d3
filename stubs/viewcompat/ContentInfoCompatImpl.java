// Stand-in for androidx.core's ContentInfoCompat.Compat (renamed internal members): only the members this app's files call.
package viewcompat;

public interface ContentInfoCompatImpl {
    int getSource2();
    int getFlags2();
    android.view.ContentInfo getContentInfo();
    android.content.ClipData getClip2();
}
