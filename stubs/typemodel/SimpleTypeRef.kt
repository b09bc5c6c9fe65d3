// Stand-in for kotlin-reflect's SimpleTypeMarker (renamed internal): only the members this app's files call.
package typemodel

interface SimpleTypeRef : TypeRef
