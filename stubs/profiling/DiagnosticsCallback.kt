// Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback (renamed) (renamed internal): only the members this app's files call.
package profiling

import java.io.Serializable

interface DiagnosticsCallback {
    fun onDiagnosticReceived()

    fun onResultReceived(i: Int, data: Serializable?)
}
