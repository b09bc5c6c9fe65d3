package com.zenvovel.ads

import android.content.Context
import androidx.room.Room
import com.zenvovel.ads.database.SdkDatabase

internal object DatabaseProvider {

    private var database: SdkDatabase? = null

    /**
     * Schema versions from 3, and any downgrade, wipe the data instead of failing on a missing
     * migration.
     */
    private fun buildDatabase(context: Context) = Room
        .databaseBuilder(context, SdkDatabase::class.java, "com.zenvovel.ads")
        .fallbackToDestructiveMigrationFrom(3)
        .fallbackToDestructiveMigrationOnDowngrade()
        .build()

    /**
     * Synchronized, so concurrent first calls build one database. The caller's context is kept as
     * given.
     */
    @Synchronized
    fun getDatabase(context: Context) = database ?: buildDatabase(context).also {
        database = it
    }

}
