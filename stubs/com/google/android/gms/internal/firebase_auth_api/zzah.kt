// Stand-in for firebase-auth's internal zzah (a shaded Strings helper; refused by the registry): only the member MultiTypeHolder calls.
package com.google.android.gms.internal.firebase_auth_api

object zzah {
    @JvmStatic
    fun zzc(value: String?): Boolean = value.isNullOrEmpty()
}
