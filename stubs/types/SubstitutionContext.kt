// Stand-in for kotlin-reflect's TypeSubstitutor context of the upper bound eraser (renamed internal): only the members this app's files call.
package types

interface SubstitutionContext {
    fun substitutor(): Map<Any?, Any?>

    fun safeSubstitute(variance: Int, type: Any?): Any?
}
