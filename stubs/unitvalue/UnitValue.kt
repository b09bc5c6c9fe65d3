// Stand-in for a renamed DivKit internal (unitvalue.UnitValue), used by CallbackAdapter: only the members these files call.
package unitvalue

enum class UnitValue {
    INSTANCE;
}
