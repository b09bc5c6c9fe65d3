// Stand-in for a renamed library internal (captions.CaptionTrack), used by MultiTypeHolder: only the members these files call.
package captions

interface CaptionTrack {
}
