// Stand-in for ExoPlayer's DecoderInputBuffer with its flags field (renamed internal): only the members this app's files call.
package decoder;

public class DecoderInputBuffer {
    public int flags;
}
