// Stand-in for kotlin-reflect's CustomTypeParameter (renamed internal): only the members this app's files call.
package typeflags

interface CustomTypeMarker
