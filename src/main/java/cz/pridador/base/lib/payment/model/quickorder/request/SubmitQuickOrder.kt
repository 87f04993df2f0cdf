/*
 * Serializable quick-order payload holding a commodity, ordered products, vouchers, delivery and
 * payment choices, a subscription type and basket consents.
 */
package cz.pridador.base.lib.payment.model.quickorder.request

import cz.pridador.base.api.cart.content.api.model.request.Consent
import kotlinx.serialization.Serializable

/**
 * No property declares a default, so kotlinx.serialization requires every key when decoding,
 * though voucherCode, alzaBoxId, deliveryId and tokenId may hold null.
 */
@Serializable
data class SubmitQuickOrder(
    val commodityId: Int,
    val items: List<QuickOrderProduct>,
    val vouchers: List<QuickOrderVoucher>,
    val voucherCode: String?,
    val alzaBoxId: Int?,
    val deliveryId: Int?,
    val paymentId: Int,
    val tokenId: Int?,
    val subscriptionType: String,
    val basketConsents: List<Consent>
)
