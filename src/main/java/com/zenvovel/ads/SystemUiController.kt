package com.zenvovel.ads

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.R
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE
import android.view.Window
import android.view.WindowInsets

internal object SystemUiController {

    /**
     * Window inset types of the status and navigation bars.
     */
    private fun systemBarsTypes(): Int {
        // Bitwise union, so one hide call removes both bars together.
        return WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars()
    }

    /**
     * Hides system bars (status & navigation) in a backward-compatible way.
     * Uses WindowInsetsController on API >= 30, fallback for API < 30.
     */
    fun hideSystemBars(decor: View) {
        // WindowInsetsController exists only from API 30; older devices need the deprecated
        // visibility flags.
        if (SDK_INT >= R) {
            // No-op when the view has no insets controller yet, for example before it is attached.
            decor.windowInsetsController?.hide(systemBarsTypes())
        } else {
            setLegacyHidden(decor)
        }
    }

    /**
     * Hides the system bars of the given window.
     */
    fun hideSystemBars(window: Window) {
        hideSystemBars(window.decorView)
    }

    @Suppress("DEPRECATION")
    private fun setLegacyHidden(decor: View) {
        // Immersive sticky lets bars reappear briefly on swipe and hide again; the layout flags
        // keep content from resizing when they toggle.
        val flags =
            SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    SYSTEM_UI_FLAG_FULLSCREEN or
                    SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    SYSTEM_UI_FLAG_LOW_PROFILE

        // Replaces every existing visibility flag rather than adding to them.
        decor.systemUiVisibility = flags
    }
}
