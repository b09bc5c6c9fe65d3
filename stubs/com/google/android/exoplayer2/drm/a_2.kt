// Stand-in for ExoPlayer 2's DefaultDrmSession (package-private, minified as a_2): only the error callback TaskDispatcher calls.
// Also the provisioning callback a(...) that MultiTaskRunnable's kind 21 calls with null.
package com.google.android.exoplayer2.drm

open class a_2 {
    open fun e(error: Exception, kind: Int) {}

    open fun a(arg: Any?) {}
}
