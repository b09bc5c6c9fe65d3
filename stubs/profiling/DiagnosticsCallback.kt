// Stand-in for a renamed androidx.profileinstaller internal (profiling.DiagnosticsCallback), used by CallbackAdapter: only the members these files call.
package profiling

import java.io.Serializable

interface DiagnosticsCallback {
    fun onDiagnosticReceived() {}
    fun onResultReceived(i: Int, data: Serializable?)
}
