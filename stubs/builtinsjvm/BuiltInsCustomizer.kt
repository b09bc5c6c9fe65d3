// Stand-in for kotlin-reflect's JvmBuiltInsCustomizer (renamed internal): only the members this app's files call.
package builtinsjvm

import storage.Storage

open class BuiltInsCustomizer(val moduleDescriptor: Any?, val storage: Storage, val settingsComputation: Any?) {
    /**
     * Always throws, unlike kotlin-reflect's computed settings.
     */
    open fun settings(): Settings = throw UnsupportedOperationException()

    open class Settings(val ownerModule: Any?)
}
