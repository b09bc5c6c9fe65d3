// Stand-in for a renamed DivKit internal (indicator.Indicator), used by MultiRoleHolder: only the members these files call.
package indicator

open class Indicator {
}
