// Stand-in for an unidentified library's state holder (restore to a marker) (renamed internal): only the members this app's files call.
package app.viewpool

open class StateHolder(var current: State) {
    open fun restore(marker: Any?) {}

    open class State(val marker: Any?)
}
