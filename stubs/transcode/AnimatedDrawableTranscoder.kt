// Stand-in for Glide's GifDrawableBytesTranscoder (renamed internal): only the members this app's files call.
package transcode

open class AnimatedDrawableTranscoder {
    /**
     * Always null here; Glide returns a resource holding the GIF's bytes.
     */
    open fun transcode(resource: engine.Resource, options: options.Options): engine.Resource? = null
}
