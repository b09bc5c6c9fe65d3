// Stand-in for kotlin-reflect's TypeConstructorMarker (renamed internal): only the members this app's files call.
package typemodel

interface ConstructorRef
