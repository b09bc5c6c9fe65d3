// Stand-in for a renamed library internal (playlists.PlaylistParserFactory), used by MultiTypeHolder: only the members these files call.
package playlists

interface PlaylistParserFactory {
}
