// Stand-in for an unidentified ad cache's request key (renamed internal): only the members this app's files call.
package requests

open class RequestKey(val id: Any?)
