// Stand-in for RxJava's functional interfaces Action, Consumer and Function (renamed internals).
package functions

interface Action {
    fun run()
}

interface Consumer {
    fun accept(o: Any?)
}

interface Function {
    fun apply(o: Any?): Any?
}
