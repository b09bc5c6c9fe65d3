// Stand-in for kotlin-reflect's LazyJavaScope (resolver context owner) (renamed internal): only the members this app's files call.
package javacontext

import com.adcolony.sdk.d3

interface ContextualResolver {
    val context: d3
}
