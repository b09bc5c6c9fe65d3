// Stand-in for kotlin-reflect's JvmPrimitiveType (renamed internal): only the members this app's files call.
package jvmtypes

class JvmPrimitiveType(val javaName: String) {
    fun getPrimitiveType(): Any = javaName

    companion object {
        /**
         * Accepts any name here; kotlin-reflect throws for non-primitive names.
         */
        @JvmStatic
        fun get(name: String): JvmPrimitiveType = JvmPrimitiveType(name)
    }
}
