// Stand-in for emoji2's MetadataRepo (renamed internal): only the members this app's files call.
package metadata;

public class MetadataStore {
    public MetadataStore(android.graphics.Typeface typeface, Object metadataList) {}
}
