// Stand-in for a renamed an ad-signals SDK internal (support.SignalHolder), used by MultiRoleHolder: only the members these files call.
package support

open class SignalHolder {
    @JvmField var signals: Any? = null
}
