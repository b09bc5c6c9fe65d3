// Stand-in for a renamed DivKit internal (imageload.ImageLoaderHandle), used by ImageBinder: only the members these files call.
package imageload

open class ImageLoaderHandle {
}
