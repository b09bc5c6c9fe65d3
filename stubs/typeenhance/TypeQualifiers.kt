// Stand-in for kotlin-reflect's JavaTypeQualifiers (renamed internal): only the members this app's files call.
package typeenhance

open class TypeQualifiers {
    companion object {
        @JvmField
        val NONE = TypeQualifiers()
    }
}
