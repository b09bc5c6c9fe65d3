// Stand-in for a renamed Firebase Messaging internal (dispatch.NativeAdViewHolder, the intent handler of
// TaskRunnable kind 0): only the member TaskRunnable calls.
package dispatch

import android.content.Intent

open class NativeAdViewHolder {
    open fun handle(intent: Intent) {}
}
