// Stand-in for kotlin-reflect's TypeProjectionImpl (renamed internal): only the members this app's files call.
package types

class ProjectionImpl(@JvmField val variance: Int, @JvmField val type: KotlinType) : TypeProjection()
