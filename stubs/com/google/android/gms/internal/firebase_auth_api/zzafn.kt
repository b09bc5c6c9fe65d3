// Stand-in for firebase-auth's internal zzafn (reCAPTCHA config reply; refused by the registry): only the member MultiTypeHolder calls.
package com.google.android.gms.internal.firebase_auth_api

class zzafn(private val siteKeyPath: String?) {
    fun zza(): String? = siteKeyPath
}
