// Stand-in for a renamed library internal (tracks.TrackIdGenerator), used by Dispatcher: only the members these files call.
package tracks

open class TrackIdGenerator {
}
