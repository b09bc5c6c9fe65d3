// Stand-in for a renamed library internal (imageload.ImageLoaderHandle), used by ImageBinder: only the members these files call.
package imageload

open class ImageLoaderHandle {
}
