/*
 * Immutable pair of a nullable id and its RecordStatus.
 */
package model

import state.RecordStatus

class StatusRecord(
    val id: String?,
    val status: RecordStatus,
)
