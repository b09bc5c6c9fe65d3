// Stand-in for a renamed library internal (typefaces.TypefaceProvider), used by Dispatcher: only the members these files call.
package typefaces

open class TypefaceProvider {
    open fun getTypefaceFor(a0: Any?): Any? = null
}
