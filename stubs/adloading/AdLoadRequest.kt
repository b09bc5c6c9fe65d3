// Stand-in for an unidentified ad cache's load request (renamed internal): only the members this app's files call.
package adloading

open class AdLoadRequest(val cache: Any?, val key: Any?, val ad: Any?)
