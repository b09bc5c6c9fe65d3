// Stand-in for a renamed library internal (rx.Emitter), used by TaggedAdapter: only the members these files call.
package rx

interface Emitter {
}
