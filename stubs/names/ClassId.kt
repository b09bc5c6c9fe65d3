// Stand-in for kotlin-reflect's ClassId (renamed internal): only the members this app's files call.
package names

open class ClassId(val packageFqName: Any?, val name: Any?) {
    val relativeName: Path = Path()

    val isLocal: Boolean = false

    /**
     * Returns this unchanged; kotlin-reflect makes a new ClassId with name appended.
     */
    open fun nested(name: Name): ClassId = this

    open fun packageFqName(): Path = Path()

    open fun relativeClassName(): Path = Path()

    /** kotlin-reflect's FqName. */
    open class Path {
        open fun isRoot(): Boolean = true

        open fun asString(): String = ""

        open fun parent(): Path = this
    }
}
