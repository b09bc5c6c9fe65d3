// Stand-in for kotlin-reflect's NameResolver (renamed internal): only the members this app's files call.
package nameresolution

open class NameTable
