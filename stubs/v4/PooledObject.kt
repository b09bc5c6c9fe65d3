// Stand-in for a renamed Glide internal (v4.PooledObject, FactoryPools.Poolable): the verifier MultiRoleHolder marks.
package v4

interface PooledObject {
    fun stateVerifier(): Verifier

    // StateVerifier
    open class Verifier {
        @JvmField var isReleased: Boolean = false
    }
}
