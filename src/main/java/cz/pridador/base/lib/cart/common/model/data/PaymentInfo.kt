/*
 * Holds the cart's chosen payment method in a serializable form. The secondary constructor builds
 * it from the cart response's PaymentInfo by copying most fields directly. It wraps any selected
 * card in PaymentCard and builds cost-estimate texts only when a fee amount is present.
 */
package cz.pridador.base.lib.cart.common.model.data

import cz.pridador.base.api.payment.common.api.model.response.BasePaymentInfo
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.paymentcard.common.model.data.CostEstimate
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an instance can be built or deserialized from any subset of
 * fields, with paymentId falling back to 0.
 */
@Serializable
class PaymentInfo(
    val imgUrl: String? = null,
    val paymentId: Int = 0,
    val paymentName: String? = null,
    val paymentPrice: String? = null,
    val paymentPriceAmount: Float? = null,
    val selectedCard: PaymentCard? = null,
    val changePaymentLabel: String? = null,
    val costEstimateInfoTexts: CostEstimateInfoTexts? = null,
    override val isCsob: Boolean = false,
    override val adyenPaymentType: String? = null,
) : BasePaymentInfo {

    /**
     * The response's paymentPriceValue becomes paymentPriceAmount, and feeDescriptionLink becomes
     * changePaymentLabel.
     */
    constructor(response: cz.pridador.base.lib.cart.common.model.response.PaymentInfo) :
            this(
                imgUrl = response.imgUrl,
                paymentId = response.paymentId,
                paymentName = response.paymentName,
                paymentPrice = response.paymentPrice,
                paymentPriceAmount = response.paymentPriceValue,
                selectedCard = response.selectedCard?.let { PaymentCard(it) },
                changePaymentLabel = response.feeDescriptionLink,
                costEstimateInfoTexts = when {
                    // A null or empty fee amount gives no texts even when a title or description
                    // was sent; otherwise only the three fee fields are copied.
                    response.feeDescriptionAmount.isNullOrEmpty() -> null
                    else -> CostEstimate(finalAmount = null, originalAmount = null, feeDescriptionLink = null, feeDescription = response.feeDescription, feeDescriptionAmount = response.feeDescriptionAmount, feeDescriptionTitle = response.feeDescriptionTitle)
                },
                isCsob = response.isCsob,
                adyenPaymentType = response.adyenPaymentType,
            )
}
