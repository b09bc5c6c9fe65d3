// Stand-in for emoji2's MetadataRepoLoader (renamed internal): only the members this app's files call.
package emoji;

public interface MetadataLoader {
    void load(LoaderCallback callback);
}
