// Stand-in for a renamed ExoPlayer 2 internal (playlists.PlaylistParser), used by MultiTypeHolder: only the members these files call.
package playlists

open class PlaylistParser {
    constructor(a0: Any?, a1: Any?)
}
