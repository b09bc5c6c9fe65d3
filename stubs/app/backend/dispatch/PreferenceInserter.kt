// Stand-in for a renamed WorkManager/Room internal (PreferenceInserter, the PreferenceDao insertion adapter; same package as MultiTypeHolder): only what MultiTypeHolder calls.
package app.backend.dispatch

import androidx.room.RoomDatabase

open class PreferenceInserter(db: RoomDatabase, kind: Int) {
    /**
     * Stores nothing in this stub, unlike WorkManager, whose insertion adapter writes the
     * preference row to its database.
     */
    open fun insert(record: PreferenceRecord) {}
}
