// Stand-in for an R8-merged class under a minified AdColony name (com.adcolony.sdk.q2_2): DivKit text and
// background helpers as DivBindingLambda and DispatchLambda call them, and the named constructor AppUtils calls; only those members.
package com.adcolony.sdk

import android.util.DisplayMetrics
import divcore.BindingContext
import divmodel.DivFooter
import divmodel.SizeSource
import divview.DivBlock
import expression.ExpressionResolver
import shadow.ShadowParams

open class q2_2 {
    constructor()

    /** AppUtils.invoke names the instance after a class's simple name. */
    constructor(name: String)

    open fun B() {}

    open fun r(view: DivBlock, context: BindingContext, text: DivFooter) {}

    open fun p(view: DivBlock, radius: Any?, centerX: Any?, centerY: Any?, colors: List<*>) {}

    companion object {
        @JvmStatic fun N(radius: Any?, metrics: DisplayMetrics, resolver: ExpressionResolver): Any? = null
        @JvmStatic fun M(center: Any?, metrics: DisplayMetrics, resolver: ExpressionResolver): Any? = null
        @JvmStatic fun G(shadow: SizeSource, resolver: ExpressionResolver, metrics: DisplayMetrics, color: Int): ShadowParams? = null
        @JvmStatic fun v(view: DivBlock, params: ShadowParams?) {}
    }
}
