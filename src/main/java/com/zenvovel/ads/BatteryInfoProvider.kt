package com.zenvovel.ads

import android.content.Context
import com.zenvovel.ads.battery.BatteryHealth
import com.zenvovel.ads.battery.BatteryPlugged
import com.zenvovel.ads.battery.BatteryStatus

/**
 * Retrieves battery information from multiple sources.
 *
 * Each value is taken from the first source that provides it; sources
 * that fail are ignored, so partial battery data can still be collected.
 */
internal class BatteryInfoProvider(context: Context) : BatteryInfo {

    /**
     * Order sets priority: the primary source is consulted first and the plain source is the
     * fallback.
     */
    private val sources: List<BatterySource> = listOf(
        PrimaryBatterySource(context),
        BatterySource(context),
    )

    /**
     * Sequence over all battery sources, in order of priority.
     */
    private val sourcesSequence: Sequence<BatteryInfo> get() = sources.asSequence()

    /**
     * Sources are evaluated lazily, so later ones are read only when earlier ones throw or yield
     * null; null if none provide a value.
     */
    override val level: Int? get() = sourcesSequence
        .mapNotNull { runCatching { it.level }.getOrNull() }
        .firstOrNull()

    override val temperature: Int? get() = sourcesSequence
        .mapNotNull { runCatching { it.temperature }.getOrNull() }
        .firstOrNull()

    override val status: BatteryStatus? get() = sourcesSequence
        .mapNotNull { runCatching { it.status }.getOrNull() }
        .firstOrNull()

    override val health: BatteryHealth? get() = sourcesSequence
        .mapNotNull { runCatching { it.health }.getOrNull() }
        .firstOrNull()

    override val plugged: BatteryPlugged? get() = sourcesSequence
        .mapNotNull { runCatching { it.plugged }.getOrNull() }
        .firstOrNull()

}
