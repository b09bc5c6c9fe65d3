// Stand-in for a renamed library internal (imageheader.EndOfStreamException), used by ActionDispatcher: only the members these files call.
package imageheader

open class EndOfStreamException {
}
