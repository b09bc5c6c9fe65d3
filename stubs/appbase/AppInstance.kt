// Stand-in for a renamed Firebase internal (appbase.AppInstance, FirebaseApp under a second name): only the members MultiTypeHolder uses.
package appbase

open class AppInstance(@JvmField val application: Any?) {
    /**
     * Never throws, unlike FirebaseApp's deleted-app check.
     */
    open fun checkNotDeleted() {}
}
