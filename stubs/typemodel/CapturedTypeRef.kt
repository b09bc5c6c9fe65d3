// Stand-in for kotlin-reflect's CapturedTypeMarker (renamed internal): only the members this app's files call.
package typemodel

interface CapturedTypeRef : SimpleTypeRef
