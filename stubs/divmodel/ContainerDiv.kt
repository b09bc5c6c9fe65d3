// Stand-in for a renamed DivKit internal (divmodel.ContainerDiv), used by DispatchLambda: only the members these files call.
package divmodel

open class ContainerDiv {
}
