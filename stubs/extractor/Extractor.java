// Stand-in for ExoPlayer's Extractor as the renamed BundledExtractorsAdapter names it (renamed internal): only the members this app's files call.
package extractor;

public interface Extractor {
    boolean sniff(ExtractorInput input) throws java.io.IOException;
    void init(playback.ExtractorOutput output);
}
