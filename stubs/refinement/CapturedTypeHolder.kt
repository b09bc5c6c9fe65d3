// Stand-in for kotlin-reflect's NewCapturedTypeConstructor (lazy supertypes) (renamed internal): only the members this app's files call.
package refinement

open class CapturedTypeHolder(val supertypes: Any?)
