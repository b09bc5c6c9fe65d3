// Stand-in for kotlin-reflect's IntRange of a call's argument indices (renamed internal): only the members this app's files call.
package ranges

class IndexRange(val first: Int, val last: Int)
