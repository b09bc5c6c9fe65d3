// Stand-in for Glide's ResourceTranscoder (renamed internal): only the members this app's files call.
package transcode

interface ResourceTranscoder {
    fun b(resource: engine.Resource, options: options.Options): engine.Resource?
}
