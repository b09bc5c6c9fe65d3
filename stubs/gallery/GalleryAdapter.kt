// Stand-in for a renamed library internal (gallery.GalleryAdapter), used by ViewBindingLambda: only the members these files call.
package gallery

open class GalleryAdapter {
}
