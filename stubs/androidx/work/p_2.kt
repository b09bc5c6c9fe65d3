// Stand-in for an R8-merged library class under its minified name (androidx.work.p_2, a Runnable picked by kind): only the constructors the merged classes call.
package androidx.work

open class p_2 : Runnable {
    constructor(kind: Int, first: Any?, second: Any?)
    constructor(owner: Any?, flag: Boolean, value: Any?, kind: Int)

    override fun run() {}
}
