// Stand-in for kotlin-reflect's TypeProjection (renamed internal): only the members this app's files call.
package types

abstract class TypeProjection
