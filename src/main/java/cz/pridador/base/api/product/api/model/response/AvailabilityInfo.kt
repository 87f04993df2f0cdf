/*
 * Serializable holder of one nullable delivery postfix string, with value equality.
 */
package cz.pridador.base.api.product.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityInfo(
    val availPostfixDelivery: String?
)
