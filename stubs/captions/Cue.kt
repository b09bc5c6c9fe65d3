// Stand-in for a renamed ExoPlayer 2 internal (captions.Cue), used by MultiTypeHolder: only the members these files call.
package captions

enum class Cue {
    EMPTY;
}
