package app.backend.dispatch

import androidx.work.Data as j

/**
 * Pairs a work spec id with its progress data.
 */
class WorkProgress constructor(workSpecId: String, progress: j) {
    @JvmField
    val workSpecId: String

    @JvmField
    val progress: j

    init {
        this.workSpecId = workSpecId
        this.progress = progress
    }
}
