// Stand-in for firebase-auth's internal zzac (a shaded Splitter; refused by the registry): only the members MultiTypeHolder calls.
package com.google.android.gms.internal.firebase_auth_api

class zzac private constructor(private val separator: Char) {
    fun zza(text: CharSequence): List<String> = text.split(separator)

    companion object {
        @JvmStatic
        fun zza(separator: Char): zzac = zzac(separator)
    }
}
