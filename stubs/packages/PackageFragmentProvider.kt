// Stand-in for kotlin-reflect's PackageFragmentProvider (renamed internal): only the member MultiCallback calls.
package packages

import names.ClassId

interface PackageFragmentProvider {
    fun packageFragments(fqName: ClassId.Path): Collection<Any?>
}
