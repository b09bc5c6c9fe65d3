// Stand-in for androidx.media's MediaDescriptionCompat (androidx.media is not served here): only the members this app's files call.
package android.support.v4.media;

public class MediaDescriptionCompat {
    /**
     * Always an empty description, unlike androidx.media, which builds it from its fields.
     */
    public android.media.MediaDescription q() { return new android.media.MediaDescription.Builder().build(); }
}
