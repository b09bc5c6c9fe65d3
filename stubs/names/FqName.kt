// Stand-in for kotlin-reflect's FqName (renamed internal): only the members this app's files call.
package names

data class FqName(val value: String)
