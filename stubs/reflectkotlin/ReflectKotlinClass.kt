// Stand-in for kotlin-reflect's ReflectKotlinClass (renamed internal): only the members this app's files call.
package reflectkotlin

open class ReflectKotlinClass(val klass: Class<*>, val header: Header) {
    open class Header(val kind: Any?)
}
