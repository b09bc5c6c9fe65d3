// Stand-in for a renamed library internal (viewinsets.InsetsImpl), used by MultiTypeHolder: only the members these files call.
package viewinsets

open class InsetsImpl {
    open fun insetsOf(a0: Any?): Any? = null
}
