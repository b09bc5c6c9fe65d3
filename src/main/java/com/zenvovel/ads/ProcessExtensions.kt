/*
 * Matches a process with no name or one named exactly as the package.
 */
package com.zenvovel.ads

import android.app.ActivityManager
import android.content.Context

fun ActivityManager.RunningAppProcessInfo.isCurrentProcess(context: Context): Boolean =
    processName.isNullOrEmpty() ||
            processName == context.packageName
