// Stand-in for firebase-messaging's FirebaseMessaging (not on the classpath): only the minified members
// TaskRunnable uses. No token store and no token: the token task fails.
package com.google.firebase.messaging

open class FirebaseMessaging {
    open fun a(): String = throw java.io.IOException("No Firebase Messaging token")

    companion object {
        @JvmField var k: Any? = null
    }
}
