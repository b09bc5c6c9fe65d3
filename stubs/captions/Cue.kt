// Stand-in for a renamed library internal (captions.Cue), used by MultiTypeHolder: only the members these files call.
package captions

enum class Cue {
    EMPTY;
}
