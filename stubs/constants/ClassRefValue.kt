// Stand-in for kotlin-reflect's KClassValue (renamed internal): only the members this app's files call.
package constants

open class ClassRefValue(val value: ClassRefNormal)
