// Stand-in for a renamed RxJava2 internal (rx.Emitter), used by TaggedAdapter: only the members these files call.
package rx

interface Emitter {
}
