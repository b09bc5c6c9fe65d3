// Stand-in for ExoPlayer's AsynchronousMediaCodecAdapter.Factory (renamed internal): no asynchronous adapter here: only the members this app's files call.
package asyncadapter;

public class AsyncAdapterFactory implements mediacodec.AdapterFactory {
    public AsyncAdapterFactory(int trackType) {}
    /**
     * Always throws, unlike ExoPlayer, which builds an asynchronous adapter.
     */
    public mediacodec.CodecAdapter createAdapter(mediacodec.AdapterConfiguration g) { throw new UnsupportedOperationException("no asynchronous MediaCodec adapter here"); }
}
