// Stand-in for ExoPlayer's ExtractorOutput as the renamed BundledExtractorsAdapter names it (renamed internal): only the members this app's files call.
package playback;

public interface ExtractorOutput {

}
