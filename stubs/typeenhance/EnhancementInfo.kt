// Stand-in for kotlin-reflect's JavaTypeEnhancementInfo (renamed internal): only the members this app's files call.
package typeenhance

open class EnhancementInfo(val qualifiersByIndex: Map<Int, Any?>)
