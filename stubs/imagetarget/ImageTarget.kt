// Stand-in for a renamed library internal (imagetarget.ImageTarget), used by CallbackAdapter: only the members these files call.
package imagetarget

open class ImageTarget {
}
