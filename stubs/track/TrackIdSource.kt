// Stand-in for a renamed ExoPlayer 2 internal (track.TrackIdSource, TsPayloadReader.TrackIdGenerator): only the members MultiRoleHolder uses.
package track

open class TrackIdSource {
    @JvmField var trackId: Int = 0

    /**
     * Does nothing here, so trackId stays put; ExoPlayer advances it.
     */
    open fun generateNewId() {}
    open fun checkInitialized() {}
}
