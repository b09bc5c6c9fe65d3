// Stand-in for a renamed Firebase internal (callback.TaggedCallback, FIAM's analytics listener merged with a kind): only what TaggedAdapter uses.
package callback

open class TaggedCallback(kind: Int, flag: Boolean) {
    @JvmField var target: Any? = null
}
