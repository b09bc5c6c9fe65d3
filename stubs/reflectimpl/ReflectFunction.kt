// Stand-in for kotlin-reflect's KFunctionImpl (renamed internal): only the members this app's files call.
package reflectimpl

import names.SimpleName

open class ReflectFunction(val container: Container, val signature: String) {
    abstract class Container {
        abstract fun constructorDescriptors(): Collection<Any?>

        abstract fun functionsNamed(name: SimpleName): Collection<Any?>
    }
}
