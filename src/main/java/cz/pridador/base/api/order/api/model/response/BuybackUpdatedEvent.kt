/*
 * Serializable buyback update record: identifier, creation text, optional severity and message.
 */
package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable

@Serializable
data class BuybackUpdatedEvent(
    val buyoutIdentifier: String,
    val created: String,
    val severity: Int?,
    val message: String?
)
