/*
 * Serializable request payload for a quick order, holding the products, vouchers, an optional
 * voucher code and payment methods.
 */
package cz.pridador.base.lib.payment.model.quickorder.request

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding by default needs every key, even voucherCode when
 * it is null.
 */
@Serializable
data class OblaVelQuickOrder(
    val items: List<QuickOrderProduct>,
    val vouchers: List<String>,
    val voucherCode: String?,
    val paymentMethods: List<QuickOrderPaymentMethod>,
)
