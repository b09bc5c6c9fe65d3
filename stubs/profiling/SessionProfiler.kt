// Stand-in for a renamed library internal (profiling.SessionProfiler), used by ImageBinder: only the members these files call.
package profiling

open class SessionProfiler {
}
