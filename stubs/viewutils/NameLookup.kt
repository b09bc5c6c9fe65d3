// Stand-in for kotlin-reflect's NameResolverUtilKt.getName (renamed internal): only the members this app's files call.
package viewutils

import protonames.StringTable

object NameLookup {
    @JvmStatic
    fun getName(nameResolver: StringTable, index: Int): Any? = null
}
