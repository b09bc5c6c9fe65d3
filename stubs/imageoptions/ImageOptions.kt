// Stand-in for a renamed library internal (imageoptions.ImageOptions), used by CallbackAdapter: only the members these files call.
package imageoptions

open class ImageOptions {
}
