// Stand-in for a renamed ExoPlayer 2 internal (tracks.TrackIdGenerator), used by Dispatcher: only the members these files call.
package tracks

open class TrackIdGenerator {
}
