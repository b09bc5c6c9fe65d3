// Stand-in for kotlin-reflect's PredefinedFunctionEnhancementInfo function builder (renamed internal): only the members this app's files call.
package signature

open class FunctionSignature(val owner: Any?, val name: String) {
    val parameters: MutableList<Pair<Any?, Any?>> = ArrayList()

    var returnType: Pair<Any?, Any?> = Pair("V", null)
}
