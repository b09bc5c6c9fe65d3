// Stand-in for AdColony's AdColonyAdOptions (minified as com.adcolony.sdk.g_2): a type only.
package com.adcolony.sdk

open class g_2
