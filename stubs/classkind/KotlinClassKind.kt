// Stand-in for kotlin-reflect's KotlinClassHeader.Kind (renamed internal): only the members this app's files call.
package classkind

/**
 * Only CLASS here; KotlinClassHeader.Kind also has FILE_FACADE, SYNTHETIC_CLASS and the multifile
 * kinds.
 */
enum class KotlinClassKind { CLASS }
