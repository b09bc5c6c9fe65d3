// Stand-in for a merged converter (DivKit two-way variable converter, renamed) (renamed internal): only the members this app's files call.
package androidx.appcompat.app

interface i0_2 {
    fun n(value: Any?): Any?
}
