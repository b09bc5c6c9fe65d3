// Stand-in for a renamed DivKit internal (previews.PreviewSource), used by ImageBinder: only the members these files call.
package previews

open class PreviewSource {
}
