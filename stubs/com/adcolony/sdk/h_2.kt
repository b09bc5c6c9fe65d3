// Stand-in for AdColony's AdColonyAdSize (minified as com.adcolony.sdk.h_2): the width and height ImageBinder reads.
package com.adcolony.sdk

open class h_2 {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
}
