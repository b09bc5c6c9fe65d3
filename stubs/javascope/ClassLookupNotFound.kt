// Stand-in for kotlin-reflect's KotlinClassLookupResult.NotFound (renamed internal): only the members this app's files call.
package javascope

import lookup.ClassLookupResult

object ClassLookupNotFound : ClassLookupResult()
