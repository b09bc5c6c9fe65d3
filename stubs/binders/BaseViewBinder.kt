// Stand-in for a renamed library internal (binders.BaseViewBinder), used by ImageBinder: only the members these files call.
package binders

open class BaseViewBinder {
}
