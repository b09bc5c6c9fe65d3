/*
 * Builds a ScreenInfo from display dimensions, density and rotation, returning null when
 * dimensions are unavailable.
 */
package com.zenvovel.ads

import android.content.Context

internal object ScreenInfoProvider {

    fun getDisplayInfo(context: Context): ScreenInfo? {
        val dimensions = DimensionsProvider.getDimensions(context) ?: return null

        return ScreenInfo(
            density = getDensity(context),
            rotation = getRotation(context),
            height = dimensions.height,
            width = dimensions.width
        )
    }

}
