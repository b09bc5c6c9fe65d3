// Stand-in for a renamed DivKit internal (mask.InputMask, BaseInputMask): only the calls MultiRoleHolder makes.
package mask

open class InputMask {
    open fun applyRawValue(value: Any?) {}
    open fun formattedValue(): String? = null
}
