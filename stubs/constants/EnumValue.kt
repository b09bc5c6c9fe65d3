// Stand-in for kotlin-reflect's EnumValue (renamed internal): only the members this app's files call.
package constants

open class EnumValue(val enumClassId: Any?, val enumEntryName: Any?)
