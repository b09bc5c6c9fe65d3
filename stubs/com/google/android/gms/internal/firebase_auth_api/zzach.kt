// Stand-in for firebase-auth's internal zzach (refused by the registry): only the member ImageBinder calls.
// No Recaptcha token is ever refreshed, so no exception counts as an invalid token.
package com.google.android.gms.internal.firebase_auth_api

object zzach {
    @JvmStatic
    fun zzb(exception: Exception): Boolean = false
}
