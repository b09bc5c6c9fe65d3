// Stand-in for a renamed library internal (variable.ValueObserver), used by MultiRoleHolder: only the members these files call.
package variable

interface ValueObserver {
    fun onValueChanged(value: Any?)
}
