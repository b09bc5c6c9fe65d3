// Stand-in for kotlin-reflect's TypeUtils replaceArguments / inheritEnhancement (renamed internal): only the members this app's files call.
package types

object TypeEdits {
    @JvmStatic
    fun replaceArguments(type: ResolvedType, arguments: List<Any?>, annotations: Any?, flags: Int): ResolvedType = type

    @JvmStatic
    fun inheritEnhancement(type: ResolvedType, origin: ResolvedType): Any? = type
}
