// Stand-in for a renamed DivKit internal (values.DateTimeValue), used by ActionDispatcher: only the members these files call.
package values

open class DateTimeValue {
}
