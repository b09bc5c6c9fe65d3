// Stand-in for an unidentified registry's map factory (renamed internal): only the members this app's files call.
package registry

object MapFactory {
    @JvmStatic
    fun create(): MutableMap<Any?, Any?> = HashMap()
}
