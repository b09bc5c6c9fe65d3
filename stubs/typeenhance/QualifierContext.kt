// Stand-in for kotlin-reflect's AbstractSignatureParts (applicability) (renamed internal): only the members this app's files call.
package typeenhance

open class QualifierContext(val applicability: Any?)
