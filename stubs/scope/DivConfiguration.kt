// Stand-in for a renamed library internal (scope.DivConfiguration), used by ViewBindingLambda: only the members these files call.
package scope

open class DivConfiguration {
}
