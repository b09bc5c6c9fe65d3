// Stand-in for a renamed WorkManager/Room internal (EntityAdapter, a Room insertion adapter merged with a kind; same package as Dispatcher): only the constructor.
package app.backend.dispatch

import androidx.room.RoomDatabase

open class EntityAdapter(db: RoomDatabase, kind: Int)
