// Stand-in for kotlin-reflect's findClassAcrossModuleDependencies (renamed internal): only the members this app's files call.
package descriptors

import caching.MissingClassRegistry
import descriptor.ClassDescriptor

object ClassLookup {
    /**
     * Always throws; kotlin-reflect's falls back to a not-found class.
     */
    @JvmStatic
    fun findClass(module: Any?, classId: Any?, notFoundClasses: MissingClassRegistry): ClassDescriptor = throw UnsupportedOperationException()
}
