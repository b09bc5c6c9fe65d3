// Stand-in for kotlin-reflect's TypeArgumentListMarker (renamed internal): only the members this app's files call.
package typemodel

interface ArgumentListRef
