// Stand-in for a renamed DivKit internal (binders.BaseViewBinder), used by ImageBinder: only the members these files call.
package binders

open class BaseViewBinder {
}
