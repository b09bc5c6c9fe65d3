// Stand-in for kotlin-reflect's JavaToKotlinClassMap mutable/read-only maps (renamed internal): only the members this app's files call.
package mapping

object ClassMapper {
    /**
     * Empty here, so no mutable class has a read-only match, unlike kotlin-reflect.
     */
    @JvmField
    val readOnlyByMutable: Map<Any?, Any?> = HashMap()
}
