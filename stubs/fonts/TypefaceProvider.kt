// Stand-in for a renamed DivKit internal (fonts.TypefaceProvider), used by ActionDispatcher: only the members these files call.
package fonts

open class TypefaceProvider {
}
