// Stand-in for a renamed DivKit internal (variable.ValueObserver, TwoWayVariableBinder.Callbacks): the two callbacks MultiRoleHolder implements.
package variable

import binding.ViewChangeCallback

interface ValueObserver {
    fun onValueChanged(value: Any?)
    fun setViewStateChangeListener(callback: ViewChangeCallback?)
}
