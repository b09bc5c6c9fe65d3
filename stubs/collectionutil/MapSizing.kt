// Stand-in for kotlin-reflect's mapCapacity (renamed internal): only the members this app's files call.
package collectionutil

object MapSizing {
    /**
     * Gives the size as is; Kotlin's mapCapacity adds load-factor headroom, so 12 becomes 17
     * there.
     */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = expectedSize
}
