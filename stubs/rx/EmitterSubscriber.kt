// Stand-in for a renamed library internal (rx.EmitterSubscriber), used by TaggedAdapter: only the members these files call.
package rx

interface EmitterSubscriber {
    fun subscribe(emitter: Emitter)
}
