// Stand-in for a renamed DivKit internal (imageoptions.ImageOptions), used by CallbackAdapter: only the members these files call.
package imageoptions

open class ImageOptions {
}
