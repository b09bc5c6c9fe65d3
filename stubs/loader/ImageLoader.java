// Stand-in for ExoPlayer's SynchronousMediaCodecAdapter (renamed internal): the codec and its buffers: only the members this app's files call.
package loader;

public class ImageLoader implements mediacodec.CodecAdapter {
    public android.media.MediaCodec codec;
    public java.nio.ByteBuffer[] inputBuffers;
    public java.nio.ByteBuffer[] outputBuffers;
}
