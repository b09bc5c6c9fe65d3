// Stand-in for a renamed the AdColony mediation adapter internal (com.adcolony.sdk.c1_2), used by ImageBinder: only the members these files call.
package com.adcolony.sdk

open class c1_2 {
}
