// Stand-in for kotlin-reflect's LazyJavaPackageFragment (renamed internal): only the members MultiCallback reads.
package resolution

import descriptors.ClassDescriptor
import names.SimpleName
import reflection.ConfigFetcher

open class PackageFragment(@JvmField val content: Content) {

    /** The package's Java scope. */
    open class Content(@JvmField val classScope: ClassScope)

    /** The class lookup of a Java package scope. */
    interface ClassScope {
        fun findClass(name: SimpleName, javaClass: ConfigFetcher): ClassDescriptor?
    }
}
