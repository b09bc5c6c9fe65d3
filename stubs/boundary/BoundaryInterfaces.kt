// Stand-in for a renamed androidx.webkit internal (boundary.BoundaryInterfaces, BoundaryInterfaceReflectionUtil): the cast TaggedAdapter makes; without a WebView provider there is nothing to cast.
package boundary

import java.lang.reflect.InvocationHandler

open class BoundaryInterfaces {
    companion object {
        /**
         * Always null in this stub, unlike androidx.webkit's proxy cast.
         */
        @JvmStatic fun <T> castTo(clazz: Class<T>, handler: InvocationHandler?): T? = null
    }
}
