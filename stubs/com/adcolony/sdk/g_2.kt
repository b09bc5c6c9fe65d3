// Stand-in for an R8-merged class under a minified AdColony name (com.adcolony.sdk.g_2): AdColonyAdOptions as a type, and the
// handler source DispatchLambda reads field d from; only that field.
package com.adcolony.sdk

open class g_2 {
    @JvmField var d: Any? = null
}
