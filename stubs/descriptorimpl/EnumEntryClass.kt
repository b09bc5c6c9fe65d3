// Stand-in for kotlin-reflect's EnumEntrySyntheticClassDescriptor (renamed internal): only the members this app's files call.
package descriptorimpl

object EnumEntryClass {
    /**
     * Returns null; kotlin-reflect's always builds a descriptor.
     */
    @JvmStatic
    fun create(storageManager: Any?, enumClass: Any?, name: Any?, enumMemberNames: Any?, annotations: Any?, source: Any?): Any? = null
}
