// Stand-in for kotlin-reflect's TypeEnhancementInfo (renamed internal): only the members this app's files call.
package signature

open class TypeInfo
