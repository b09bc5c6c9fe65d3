// Stand-in for the renamed ad SDK's device-info sources (the SDK is not rebuilt here; it is an ad service):
// they report nothing.
package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.battery.BatteryHealth
import com.zenvovel.ads.battery.BatteryPlugged
import com.zenvovel.ads.battery.BatteryStatus
import com.zenvovel.ads.mediation.MediationAdapter

/**
 * Battery readings and dimensions come back null, density and rotation zero, and the adapter map
 * empty; the contexts passed in are unused.
 */
interface BatteryInfo {
    val level: Int?
    val temperature: Int?
    val status: BatteryStatus?
    val health: BatteryHealth?
    val plugged: BatteryPlugged?
}

open class BatterySource(context: Context) : BatteryInfo {
    override val level: Int? get() = null
    override val temperature: Int? get() = null
    override val status: BatteryStatus? get() = null
    override val health: BatteryHealth? get() = null
    override val plugged: BatteryPlugged? get() = null
}

class PrimaryBatterySource(context: Context) : BatterySource(context)

class ScreenInfo(val density: Float, val rotation: Int, val height: Int, val width: Int)

class Dimensions(val height: Int, val width: Int)

object DimensionsProvider {
    fun getDimensions(context: Context): Dimensions? = null
}

fun getDensity(context: Context): Float = 0f

fun getRotation(context: Context): Int = 0

class AdapterInfo(val id: String?, val networkVersion: String?, val version: String?)

object AdapterRegistry {
    val adapters: Map<String, MediationAdapter> = emptyMap()
}
