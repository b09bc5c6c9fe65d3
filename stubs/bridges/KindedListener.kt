// Stand-in for an unidentified library's kinded listener (renamed internal): only the members this app's files call.
package bridges

open class KindedListener(val bridge: ListenerBridge, val kind: Int)
