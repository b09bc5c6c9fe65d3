// Stand-in for kotlin-reflect's KClassValue.Value.NormalClass (renamed internal): only the members this app's files call.
package constants

open class ClassRefNormal(val value: ClassLiteral)
