// Stand-in for a merged kotlin Function0 lambda (renamed; e.g. kotlin-reflect lazy computations) (renamed internal): only the members this app's files call.
package androidx.lifecycle

open class u0_2(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}
