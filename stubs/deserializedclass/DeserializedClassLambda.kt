// Stand-in for kotlin-reflect's DeserializedClassDescriptor lambdas (renamed internal): only the members this app's files call.
package deserializedclass

open class DeserializedClassLambda(val kind: Int, val owner: Any?, val value: Any?) : () -> Any? {
    override fun invoke(): Any? = null
}
