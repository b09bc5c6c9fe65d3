// Stand-in for a renamed library internal (subtitle.CueTimeline), used by MultiRoleHolder: only the members these files call.
package subtitle

interface CueTimeline {
}
