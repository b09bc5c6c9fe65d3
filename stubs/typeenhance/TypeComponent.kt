// Stand-in for kotlin-reflect's TypeAndDefaultQualifiers (renamed internal): only the members this app's files call.
package typeenhance

open class TypeComponent(val type: Any?)
