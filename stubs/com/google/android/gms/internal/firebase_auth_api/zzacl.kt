// Stand-in for firebase-auth's internal zzacl (refused by the registry): only the member TaskDispatcher calls; no browser,
// so there is nothing to report.
package com.google.android.gms.internal.firebase_auth_api

import android.content.Context

object zzacl {
    @JvmStatic
    fun zzb(context: Context, packageName: String?) {}
}
