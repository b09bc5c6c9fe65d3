// Stand-in for an unidentified library's listener bridge (renamed internal): only the members this app's files call.
package bridges

open class ListenerBridge {
    @JvmField var source: Any? = null
}
