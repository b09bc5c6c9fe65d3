// Stand-in for a renamed library internal (com.adcolony.sdk.q2_2), used by DispatchLambda, DivBindingLambda: only the members these files call.
package com.adcolony.sdk

open class q2_2 {
    open fun B() {}
    @JvmField var element: Any? = null
    open fun isImageLoaded(): Any? = null
    open fun r(a0: Any?, a1: Any?, a2: Any?): Any? = null
    open fun setCurrentBitmapWithoutFilters(a0: Any?) {}
    open fun setImageDrawable(a0: Any?) {}
    open fun setTag(a0: Any?, a1: Any?) {}
    companion object {
        @JvmStatic fun G(a0: Any?, a1: Any?, a2: Any?, a3: Any?): Any? = null
        @JvmStatic fun M(a0: Any?, a1: Any?, a2: Any?): Any? = null
        @JvmStatic fun N(a0: Any?, a1: Any?, a2: Any?): Any? = null
        @JvmStatic fun v(a0: Any?, a1: Any?): Any? = null
    }
}
