// Stand-in for a renamed DivKit internal (evaluable.ValueType), used by ActionDispatcher: only the members these files call.
package evaluable

enum class ValueType {
    ARRAY, BOOLEAN, COLOR, DATETIME, DICT, INTEGER, NUMBER, STRING, URL;
}
