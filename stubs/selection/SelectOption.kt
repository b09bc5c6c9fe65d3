// Stand-in for a renamed DivKit internal (selection.SelectOption), used by DivBindingLambda: only the members these files call.
package selection

open class SelectOption {
}
