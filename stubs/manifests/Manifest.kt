// Stand-in for a renamed ExoPlayer 2 internal (manifests.Manifest), used by Dispatcher: only the members these files call.
package manifests

open class Manifest {
    open fun copy(a0: Any?): Any? = null
}
