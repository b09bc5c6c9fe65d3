// Stand-in for a renamed DivKit internal (callbacks.PreviewReadyAction, DivImageBinder's preview callback): only the constructor ImageBinder calls.
package callbacks

open class PreviewReadyAction(view: Any?, binder: Any?, context: Any?, div: Any?, resolver: Any?)
