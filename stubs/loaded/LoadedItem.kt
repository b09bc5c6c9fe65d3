// Stand-in for an unidentified ad cache's loaded item (renamed internal): only the members this app's files call.
package loaded

open class LoadedItem
