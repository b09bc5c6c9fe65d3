// Stand-in for a renamed library internal (mask.InputMask), used by MultiRoleHolder: only the members these files call.
package mask

open class InputMask {
    open fun applyRawValue(a0: Any?) {}
    open fun formattedValue(): Any? = null
}
