// Stand-in for a renamed library internal (track.TrackIdSource), used by MultiRoleHolder: only the members these files call.
package track

open class TrackIdSource {
    open fun checkInitialized() {}
    open fun generateNewId() {}
    @JvmField var trackId: Any? = null
}
