// Stand-in for kotlin-reflect's LazyJavaPackageScope.FindClassRequest (renamed internal): only the members this app's files call.
package javascope

import reflectjava.ReflectJavaClass

open class ClassLookupRequest(val name: Any?, val javaClass: ReflectJavaClass?)
