// Stand-in for a renamed DivKit internal (imagebind.BinderOptions), used by ImageBinder: only the members these files call.
package imagebind

open class BinderOptions {
}
