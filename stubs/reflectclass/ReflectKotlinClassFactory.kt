// Stand-in for kotlin-reflect's ReflectKotlinClass.Factory (renamed internal): only the members this app's files call.
package reflectclass

import reflectkotlin.ReflectKotlinClass

object ReflectKotlinClassFactory {
    @JvmStatic
    fun create(klass: Class<*>): ReflectKotlinClass? = null
}
