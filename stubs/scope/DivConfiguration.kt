// Stand-in for a renamed DivKit internal (scope.DivConfiguration), used by ViewBindingLambda: only the members these files call.
package scope

open class DivConfiguration {
}
