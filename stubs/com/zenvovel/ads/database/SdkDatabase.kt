// Stand-in for the renamed ad SDK's Room database (the SDK is not rebuilt here; it is an ad service): no tables.
package com.zenvovel.ads.database

import androidx.room.RoomDatabase

abstract class SdkDatabase : RoomDatabase()
