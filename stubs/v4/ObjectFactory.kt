// Stand-in for a renamed Glide internal (v4.ObjectFactory), used by MultiRoleHolder: only the members these files call.
package v4

open class ObjectFactory {
    open fun create(): Any? = null
}
