// Stand-in for a renamed ExoPlayer 2 internal (playlists.MediaPlaylist), used by MultiTypeHolder: only the members these files call.
package playlists

open class MediaPlaylist {
}
