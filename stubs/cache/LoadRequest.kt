// Stand-in for an unidentified ad cache's load request (renamed internal): only the members this app's files call.
package cache

open class LoadRequest(val cache: Any?, val key: Any?, val result: Any?)
