// Stand-in for an unidentified library's state holder interface (no member used here) (renamed internal): only the members this app's files call.
package fragmentstate

interface StateHolder
