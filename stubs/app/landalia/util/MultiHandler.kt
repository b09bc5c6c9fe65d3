// Stand-in for kotlin-reflect's ReflectKotlinClassFinder result (KotlinClassFinder.Result, renamed
// app.landalia.util.MultiHandler): only the constructor MultiCallback calls.
package app.landalia.util

open class MultiHandler(@JvmField val kotlinClass: Any?, @JvmField val kind: Int)
