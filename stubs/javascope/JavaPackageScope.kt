// Stand-in for kotlin-reflect's LazyJavaPackageScope (renamed internal): only the members this app's files call.
package javascope

import com.adcolony.sdk.d3

open class JavaPackageScope(val packageFragment: Fragment, val resolverContext: d3) {
    open class Fragment(val fqName: Any?)
}
