// Stand-in for an unidentified registry's state (renamed internal): only the members this app's files call.
package registry

open class RegistryState {
    companion object {
        @JvmField
        val DEFAULT = RegistryState()
    }
}
