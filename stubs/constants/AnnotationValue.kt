// Stand-in for kotlin-reflect's AnnotationValue (renamed internal): only the members this app's files call.
package constants

open class AnnotationValue(val value: Any?)
