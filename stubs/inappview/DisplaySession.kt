// Stand-in for a renamed Firebase internal (inappview.DisplaySession, FIAM's display auto-dismiss task): the display and activity CallbackAdapter uses.
package inappview

import android.app.Activity

open class DisplaySession {
    @JvmField var activity: Activity? = null
    @JvmField var display = Display()

    // FirebaseInAppMessagingDisplay: the message shown and its callbacks.
    open class Display {
        @JvmField var inAppMessage: Any? = null
        @JvmField var callbacks: Any? = null

        open fun dismiss(activity: Activity?) {}
    }
}
