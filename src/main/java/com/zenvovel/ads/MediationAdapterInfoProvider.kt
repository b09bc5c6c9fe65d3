/*
 * Maps each registered mediation adapter to an AdapterInfo with its id, network version and
 * version.
 */
package com.zenvovel.ads

import com.zenvovel.ads.mediation.MediationAdapter

internal object MediationAdapterInfoProvider {

    fun getAdapterInfos(): List<AdapterInfo> {
        // Order follows the registry map's iteration order.
        return AdapterRegistry.adapters.map { toInfo(it.value) }
    }

    fun toInfo(adapter: MediationAdapter): AdapterInfo {
        return AdapterInfo(
            adapter.id,
            adapter.networkVersion,
            adapter.version,
        )
    }

}
