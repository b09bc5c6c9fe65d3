// Stand-in for a renamed RxJava2 internal (rx.EmitterSubscriber), used by TaggedAdapter: only the members these files call.
package rx

interface EmitterSubscriber {
    fun subscribe(emitter: Emitter)
}
