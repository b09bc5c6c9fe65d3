// Stand-in for a renamed library internal (indicator.Indicator), used by MultiRoleHolder: only the members these files call.
package indicator

open class Indicator {
}
