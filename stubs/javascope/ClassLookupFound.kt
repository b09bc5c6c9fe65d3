// Stand-in for kotlin-reflect's KotlinClassLookupResult.Found (renamed internal): only the members this app's files call.
package javascope

import lookup.ClassLookupResult

open class ClassLookupFound(val descriptor: Any?) : ClassLookupResult()
