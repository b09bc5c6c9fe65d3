// Stand-in for a renamed library internal (emoji.SpanCallback), used by Dispatcher: only the members these files call.
package emoji

interface SpanCallback {
}
