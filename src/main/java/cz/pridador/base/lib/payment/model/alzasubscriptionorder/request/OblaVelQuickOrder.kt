/*
 * Serializable request data for a subscription quick order: products, vouchers, an optional
 * voucher code and payment methods.
 */
package cz.pridador.base.lib.payment.model.alzasubscriptionorder.request

import cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderPaymentMethod
import cz.pridador.base.lib.payment.model.quickorder.request.QuickOrderProduct
import kotlinx.serialization.Serializable

/**
 * No property has a default, so default Json decoding requires every field, voucherCode included.
 */
@Serializable
data class OblaVelQuickOrder(
    val subscriptionType: String,
    val items: List<QuickOrderProduct>,
    val vouchers: List<String>,
    val voucherCode: String?,
    val paymentMethods: List<QuickOrderPaymentMethod>,
)
