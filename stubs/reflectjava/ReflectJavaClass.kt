// Stand-in for kotlin-reflect's ReflectJavaClass (renamed internal): only the members this app's files call.
package reflectjava

import names.ClassId

open class ReflectJavaClass(val klass: Class<*>) {
    open fun fqName(): ClassId.Path = ClassId.Path()
}
