package app.data.network.source

import app.ads.placement.TypeInfo

/**
 * Contract for a suspending source of scan results as TypeInfo items.
 */
interface ScanSource {
    suspend fun getScanResults(): List<TypeInfo>?
}
