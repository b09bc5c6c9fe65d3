// Stand-in for kotlin-reflect's JVM member signature (renamed internal): only the members this app's files call.
package signatures

open class Signature(val value: String) {
    open fun asString(): String = value
}
