/*
 * Serializable request body for completing an order: an optional card id, a device fingerprint and
 * two consent lists.
 */
package cz.pridador.base.lib.cart.summary.model.request

import cz.pridador.base.api.cart.content.api.model.request.Consent
import kotlinx.serialization.Serializable

/**
 * Only cardId and deviceFingerprint must be given; saveCard defaults to true and both consent
 * lists default to empty.
 */
@Serializable
class SendCompleteOrder(
    val cardId: Int?,
    val saveCard: Boolean = true,
    val deviceFingerprint: String,
    val consents: List<Consent> = listOf(),
    val basketConsents: List<Consent> = listOf()
)
