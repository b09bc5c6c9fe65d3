// Stand-in for ExoPlayer's DefaultExtractorsFactory (renamed internal): no extractors here: only the members this app's files call.
package extractor;

public class ExtractorsFactory {
    public static final int[] FILE_TYPE_ORDER = new int[] {5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14};
    public void addExtractors(int fileType, java.util.List<Extractor> extractors) {}
}
