/*
 * Pairs a work spec id with its progress data as two immutable fields exposed to Java.
 */
package app.backend.dispatch

import androidx.work.Data

class WorkProgress constructor(workSpecId: String, progress: Data) {
    @JvmField
    val workSpecId: String

    @JvmField
    val progress: Data

    init {
        this.workSpecId = workSpecId
        this.progress = progress
    }
}
