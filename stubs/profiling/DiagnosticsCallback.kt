// Stand-in for a renamed library internal (profiling.DiagnosticsCallback), used by CallbackAdapter: only the members these files call.
package profiling

interface DiagnosticsCallback {
}
