// Stand-in for a renamed DivKit internal (images.LoadedImage, a loaded preview image): the base of the two kinds.
package images

open class LoadedImage
