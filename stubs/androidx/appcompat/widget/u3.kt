// Stand-in for kotlin-reflect's SimpleLock (renamed) (renamed internal): only the members this app's files call.
package androidx.appcompat.widget

interface u3 {
    fun lock()

    fun unlock()
}
