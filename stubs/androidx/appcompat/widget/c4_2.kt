// Stand-in for a merged holder (kotlin-reflect's annotation argument visitor state: c, d, f, g, h) (renamed internal): only the members this app's files call.
package androidx.appcompat.widget

open class c4_2 {
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var h: Any? = null
}
