// Stand-in for kotlinx.serialization's MutableSoftReference (renamed internal): only the members this app's files call.
package caching

import java.lang.ref.SoftReference

open class SoftHolder {
    @JvmField var reference: SoftReference<Any?> = SoftReference(null)

    /**
     * Never calls factory, unlike kotlinx.serialization.
     */
    open fun getOrSet(factory: () -> Any?): Any? = null
}
