// Stand-in for a renamed library internal (support.SignalHolder), used by MultiRoleHolder: only the members these files call.
package support

open class SignalHolder {
    @JvmField var signals: Any? = null
}
