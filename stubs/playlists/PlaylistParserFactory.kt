// Stand-in for a renamed ExoPlayer 2 internal (playlists.PlaylistParserFactory), used by MultiTypeHolder: only the members these files call.
package playlists

import loading.ResponseParser

interface PlaylistParserFactory {
    fun createParser(): ResponseParser
    fun createParserFor(multivariant: MultivariantPlaylist, previous: MediaPlaylist?): ResponseParser
}
