// Stand-in for kotlin-reflect's TypeAttributes factory (renamed internal): only the members this app's files call.
package types

object AttributeFactory {
    @JvmStatic
    fun fromAnnotations(annotations: annotations.Annotations): Any? = annotations
}
