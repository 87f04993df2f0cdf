/*
 * Serializable holder for a delivery day's display text, which may be null.
 */
package cz.pridador.base.lib.cart.summary.model.data

import kotlinx.serialization.Serializable

@Serializable
class DeliveryTimeFrame(
    val dayText: String?,
)
