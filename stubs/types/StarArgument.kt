// Stand-in for kotlin-reflect's StarProjectionImpl (renamed internal): only the members this app's files call.
package types

import descriptors.TypeParam

open class StarArgument(val parameter: TypeParam) : TypeArgument()
