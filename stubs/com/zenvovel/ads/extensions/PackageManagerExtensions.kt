// Stand-in for the renamed ad SDK's PackageManager extension (the SDK is not rebuilt here): hands on to the platform.
package com.zenvovel.ads.extensions

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

fun PackageManager.getCompatApplicationInfo(packageName: String, flags: Int): ApplicationInfo =
    getApplicationInfo(packageName, flags)
