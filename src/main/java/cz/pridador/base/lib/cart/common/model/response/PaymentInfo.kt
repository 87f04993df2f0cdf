/*
 * Serializable cart response model for the chosen payment method, implementing BasePaymentInfo;
 * every field has a default, so keys missing from the JSON decode to null, zero or false.
 */
package cz.pridador.base.lib.cart.common.model.response

import cz.pridador.base.api.payment.common.api.model.response.BasePaymentInfo
import cz.pridador.base.paymentcard.common.model.response.PaymentCard
import kotlinx.serialization.Serializable

@Serializable
class PaymentInfo(
    val imgUrl: String? = null,
    var paymentId: Int = 0,
    val paymentName: String? = null,
    val paymentPrice: String? = null,
    val paymentPriceValue: Float? = null,
    val selectedCard: PaymentCard? = null,
    val feeDescriptionLink: String? = null,
    val feeDescription: String? = null,
    val feeDescriptionAmount: String? = null,
    val feeDescriptionTitle: String? = null,
    override val isCsob: Boolean = false,
    override val adyenPaymentType: String? = null
) : BasePaymentInfo
