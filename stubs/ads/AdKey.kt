// Stand-in for an unidentified ad cache's key (renamed internal): only the members this app's files call.
package ads

open class AdKey(val id: Any?)
