// Stand-in for a renamed WorkManager/Room internal (InsertAdapter, Room's EntityInsertionAdapter merged with a kind; same package as TaskDispatcher): only the constructor.
package app.backend.dispatch

import androidx.room.RoomDatabase

open class InsertAdapter(db: RoomDatabase, kind: Int)
