// Stand-in for a renamed library internal (loader.SignalsCallback), used by MultiRoleHolder: only the members these files call.
package loader

open class SignalsCallback {
    open fun onSignalsReady() {}
}
