// Stand-in for a renamed DivKit internal (imagetarget.ImageTarget), used by CallbackAdapter: only the members these files call.
package imagetarget

open class ImageTarget {
}
