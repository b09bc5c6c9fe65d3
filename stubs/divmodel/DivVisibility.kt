// Stand-in for a renamed DivKit internal (divmodel.DivVisibility), used by DispatchLambda: only the members these files call.
package divmodel

enum class DivVisibility {
    GONE;
}
