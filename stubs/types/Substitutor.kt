// Stand-in for kotlin-reflect's TypeSubstitutor (renamed internal): only the members this app's files call.
package types

open class Substitutor {
    companion object {
        @JvmStatic
        fun create(type: Any?): Substitutor? = Substitutor()
    }
}
