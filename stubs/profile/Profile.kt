// Stand-in for profileinstaller's DiagnosticsCallback and an unidentified result listener (renamed internals).
package profile

import java.io.Serializable

interface DiagnosticsCallback {
    fun onResultReceived(i: Int, o: Serializable?)
    fun onDiagnosticReceived()
}

interface ResultListener
