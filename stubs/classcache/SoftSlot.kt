// Stand-in for kotlinx.serialization's MutableSoftReference (renamed internal): only the members this app's files call.
package classcache

import java.lang.ref.SoftReference

open class SoftSlot {
    @JvmField var ref: SoftReference<Any?> = SoftReference(null)

    /**
     * Never calls the factory and always gives null; the library's holder builds, stores and
     * returns the value.
     */
    open fun compute(factory: () -> Any?): Any? = null
}
