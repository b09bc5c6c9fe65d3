// Stand-in for kotlin-reflect's property accessor function descriptor (renamed internal): only the members this app's files call.
package descriptorimpl

open class AccessorFunction(val name: Any?)
