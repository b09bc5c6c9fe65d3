// Stand-in for kotlin-reflect's RawType (renamed internal): only the members this app's files call.
package ktypes

interface RawKType
