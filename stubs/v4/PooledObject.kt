// Stand-in for a renamed Glide internal (v4.PooledObject), used by MultiRoleHolder: only the members these files call.
package v4

open class PooledObject {
}
