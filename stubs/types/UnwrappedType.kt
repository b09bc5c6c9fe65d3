// Stand-in for kotlin-reflect's UnwrappedType (renamed internal): only the members this app's files call.
package types

abstract class UnwrappedType : KotlinType()
