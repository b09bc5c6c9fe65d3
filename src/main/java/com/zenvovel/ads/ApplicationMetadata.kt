/*
 * Reads the app's manifest meta-data through a process-wide cached instance and lazily derives the
 * ads application ID, a UTM string and the keys marked for mediation; if reading the package info
 * throws, the metadata is null and so is each derived value.
 */
package com.zenvovel.ads

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import com.zenvovel.ads.extensions.getCompatApplicationInfo

class ApplicationMetadata private constructor(app: Application) {

    // Companion

    companion object {

        private var instance: ApplicationMetadata? = null

        fun obtain(context: Context) =
            instance ?: ApplicationMetadata(context).also { instance = it }

    }

    // Properties

    val metadata by lazy {
        runCatching {
            app.packageManager
                .getCompatApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData
        }.getOrNull()
    }

    val applicationId by lazy {
        metadata?.getString("com.google.android.gms.ads.APPLICATION_ID")
    }

    val mediationKeys by lazy {
        metadata?.keySet()?.filterTo(mutableListOf()) {
            // A key is kept only when its value is the string marker; a missing or non-string
            // value reads as null and is dropped.
            metadata?.getString(it, null) == "com.zenvovel.ads.mediation"
        }
    }

    val utm by lazy {
        metadata?.getString("com.zenvovel.ads.utm")
    }

    // Constructor

    constructor(context: Context) : this(context.applicationContext as Application)

}
