/*
 * Holds the preferred delivery and payment ids with the price as text for a fast order.
 */
package cz.pridador.base.lib.payment.model.fastorder.data

import cz.pridador.base.paymentcard.common.model.data.CostEstimate
import cz.pridador.base.paymentcard.common.model.data.FreeDeliveryForIssuerError

/**
 * The cost estimate and issuer error are optional and may each be null.
 */
data class FastOrderInfo(
    val preferredDeliveryId: Int,
    val preferredPaymentId: Int,
    val price: String,
    val costEstimate: CostEstimate?,
    val freeDeliveryForIssuerError: FreeDeliveryForIssuerError?
)
