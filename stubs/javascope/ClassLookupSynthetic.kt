// Stand-in for kotlin-reflect's KotlinClassLookupResult.SyntheticClass (renamed internal): only the members this app's files call.
package javascope

import lookup.ClassLookupResult

object ClassLookupSynthetic : ClassLookupResult()
