// Stand-in for a renamed library internal (playlists.MultivariantPlaylist), used by MultiTypeHolder: only the members these files call.
package playlists

open class MultivariantPlaylist {
}
