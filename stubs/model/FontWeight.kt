// Stand-in for a renamed DivKit internal (model.FontWeight), used by Dispatcher: only the members these files call.
package model

open class FontWeight {
}
