// Stand-in for a renamed library internal (imagebind.BinderOptions), used by ImageBinder: only the members these files call.
package imagebind

open class BinderOptions {
}
