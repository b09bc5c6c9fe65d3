// Stand-in for DivKit's in-memory root state cache (renamed internal): only the members this app's files call.
package core

class RootStateCache {
    @JvmField
    val rootStates: MutableMap<String, String> = HashMap()
}
