// Stand-in for kotlin-reflect's KotlinTypeMarker (renamed internal): only the members this app's files call.
package typemodel

interface TypeRef
