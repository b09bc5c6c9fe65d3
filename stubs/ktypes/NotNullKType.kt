// Stand-in for kotlin-reflect's DefinitelyNotNullType (renamed internal): only the members this app's files call.
package ktypes

abstract class NotNullKType : SimpleKType()
