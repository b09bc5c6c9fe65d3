// Stand-in for kotlin-reflect's TypeCheckerState.SupertypesPolicy (renamed internal): only the members this app's files call.
package typecheck

open class SupertypePolicy
