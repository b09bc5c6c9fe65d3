// Stand-in for emoji2's MetadataListReader (renamed internal): only the members this app's files call.
package parser;

public class MetadataReader {
    /**
     * Always null here; emoji2's read parses the font's metadata list or throws IOException.
     */
    public static Object read(java.nio.MappedByteBuffer buffer) { return null; }
}
