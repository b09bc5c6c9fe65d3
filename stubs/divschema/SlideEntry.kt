// Stand-in for a renamed library internal (divschema.SlideEntry), used by MultiTypeHolder: only the members these files call.
package divschema

open class SlideEntry {
}
