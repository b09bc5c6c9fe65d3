// Stand-in for a renamed library internal (divschema.ScaleEntry), used by MultiTypeHolder: only the members these files call.
package divschema

open class ScaleEntry {
}
