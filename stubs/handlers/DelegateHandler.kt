// Stand-in for an unidentified library's delegate handler (renamed internal): only the members this app's files call.
package handlers

interface DelegateHandler
