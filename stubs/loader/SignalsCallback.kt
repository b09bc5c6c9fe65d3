// Stand-in for a renamed Glide internal (loader.SignalsCallback), used by MultiRoleHolder: only the members these files call.
package loader

open class SignalsCallback {
    open fun onSignalsReady() {}
}
