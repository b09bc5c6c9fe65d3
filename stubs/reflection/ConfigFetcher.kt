// Stand-in for kotlin-reflect's ReflectJavaClass (renamed reflection.ConfigFetcher): only the members MultiCallback uses.
package reflection

import names.ClassId

open class ConfigFetcher(@JvmField val type: Class<*>) {
    open fun fqName(): ClassId.Path = ClassId.Path()
}
