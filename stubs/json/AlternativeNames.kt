// Stand-in for a renamed library internal (json.AlternativeNames), used by TaggedFunction0: only the members these files call.
package json

open class AlternativeNames {
}
