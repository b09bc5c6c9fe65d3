// Stand-in for a renamed library internal (media.SongListAdapter), used by MultiRoleHolder: only the members these files call.
package media

open class SongListAdapter {
    open fun bytesLeft(): Any? = null
}
