// Stand-in for Glide's BitmapBytesTranscoder (renamed internal): only the members this app's files call.
package engine

open class BitmapTranscoder {
    open fun transcode(resource: Resource?, options: options.Options): Resource? = null
}
