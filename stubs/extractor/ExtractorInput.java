// Stand-in for ExoPlayer's DefaultExtractorInput (renamed internal): the read and peek positions over a data reader: only the members this app's files call.
package extractor;

public class ExtractorInput {
    public final com.google.android.exoplayer2.upstream.DataReader reader;
    public final long length;
    public long position;
    public int peekPosition;
    public ExtractorInput(com.google.android.exoplayer2.upstream.DataReader reader, long position, long length) { this.reader = reader; this.position = position; this.length = length; }
}
