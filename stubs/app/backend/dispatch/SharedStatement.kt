// Stand-in for a renamed WorkManager/Room internal (SharedStatement, Room's SharedSQLiteStatement merged with a kind; same package as TaskDispatcher): only the constructor.
package app.backend.dispatch

import androidx.room.RoomDatabase

open class SharedStatement(db: RoomDatabase, kind: Int)
