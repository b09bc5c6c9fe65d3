// Stand-in for an unidentified library's connection state (a lock object) (renamed internal): only the members this app's files call.
package http

open class ConnectionState
