/*
 * Serializable payload naming a commodity, an optional email and price, and whether stock is
 * tracked.
 */
package cz.pridador.base.lib.detail.watchdog.model.request

import kotlinx.serialization.Serializable

@Serializable
data class SetWatchdog(
    val commodityId: Int,
    val email: String?,
    val isTrackingStock: Boolean,
    val price: Double?
)
