// Stand-in for kotlin-reflect's PredefinedFunctionEnhancementInfo (renamed internal): only the members this app's files call.
package signature

open class FunctionDescription(val returnType: TypeInfo, val parameters: List<TypeInfo>)
