// Stand-in for a renamed DivKit internal (gallery.GalleryAdapter), used by ViewBindingLambda: only the members these files call.
package gallery

open class GalleryAdapter {
}
