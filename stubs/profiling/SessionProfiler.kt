// Stand-in for a renamed androidx.profileinstaller internal (profiling.SessionProfiler), used by ImageBinder: only the members these files call.
package profiling

open class SessionProfiler {
}
