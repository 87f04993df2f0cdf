/*
 * Holds one payment option as an immutable value that meets the shared DeliveryPayment contract.
 * The secondary constructor is the conversion path from the response-layer Payment of the same
 * name: it copies most fields unchanged, fills defaults for a missing icon list or warning index,
 * wraps nested response objects in their model types and derives two Adyen flags from the payment
 * type string.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * Properties marked override come from DeliveryPayment; the rest, such as the Adyen flags and alza
 * box texts, belong to payments only.
 */
data class Payment(
    val adyenPaymentType: String?,
    val alzaBoxName: String?,
    val alzaBoxLegend: String?,
    val groupName: String,
    val imgSubIcons: List<String>,
    val minPrice: Double?,
    val isAdyenGooglePay: Boolean,
    val isPaymentCard: Boolean,
    val creditPaymentTooltip: CreditTooltipLink?,
    val paymentOption: AppAction?,
    override val group: String,
    override val id: Int,
    override val beforeSelectAction: AppAction?,
    override val canPickDeliveryTime: Boolean,
    override val img: String?,
    override val isChristmasDeliveryGuaranteed: Boolean,
    override val isLimited: Boolean,
    override val itemType: String,
    override val legend: String?,
    override val articleUrl: String?,
    override val name: String,
    override val deliveryLogisticRules: DeliveryLogisticRules?,
    override val specialPriceText: String?,
    override val specialPriceImgUrl: String?,
    override val specialPriceInfoText: String?,
    override val additionalIconUrl: String?,
    override val warningIndex: Int,
    override val limitedText: String?,
    override val limitedTextArticleUrl: String?,
    override val isDisabled: Boolean?,
    override val promoText: String?,
) : DeliveryPayment {

    /**
     * Both constants are compared ignoring case, so "Scheme" or "PAYWITHGOOGLE" also match;
     * because the two values differ, at most one of isPaymentCard and isAdyenGooglePay is true.
     */
    companion object {
        private const val ADYEN_PAYMENT_CARD = "scheme"
        private const val ADYEN_PAY_WITH_GOOGLE = "paywithgoogle"
    }

    /**
     * A null adyenPaymentType leaves both flags false, because Kotlin's nullable String.equals
     * returns false against a non-null string. A missing warningIndex becomes -1, and null
     * imgSubIcons becomes an empty list. The tooltip link, logistic rules and both actions stay
     * null when the response has none.
     */
    constructor(response: cz.pridador.base.lib.deliverypayment.model.response.group.Payment) : this(
        adyenPaymentType = response.adyenPaymentType,
        alzaBoxName = response.alzaBoxName,
        alzaBoxLegend = response.alzaBoxlegend,
        groupName = response.groupName,
        imgSubIcons = response.imgSubIcons.orEmpty(),
        minPrice = response.minPrice,
        isAdyenGooglePay = response.adyenPaymentType.equals(ADYEN_PAY_WITH_GOOGLE, ignoreCase = true),
        isPaymentCard = response.adyenPaymentType.equals(ADYEN_PAYMENT_CARD, ignoreCase = true),
        creditPaymentTooltip = response.customerPaymentCreditTooltipLink?.let { CreditTooltipLink(it) },
        paymentOption = response.paymentOption?.let { it.toAppAction() },
        group = response.group,
        id = response.id,
        beforeSelectAction = response.beforeSelectAction?.let { it.toAppAction() },
        canPickDeliveryTime = response.canPickDeliveryTime,
        img = response.img,
        isChristmasDeliveryGuaranteed = response.isChristmasDeliveryGuaranteed,
        isLimited = response.isLimited,
        itemType = response.itemType,
        legend = response.legend,
        articleUrl = response.articleUrl,
        name = response.name,
        deliveryLogisticRules = response.deliveryLogisticRules?.let { DeliveryLogisticRules(it) },
        specialPriceText = response.specialPriceText,
        specialPriceImgUrl = response.specialPriceImgUrl,
        specialPriceInfoText = response.specialPriceInfoText,
        additionalIconUrl = response.additionalIconUrl,
        warningIndex = response.warningIndex ?: -1,
        limitedText = response.limitedText,
        limitedTextArticleUrl = response.limitedTextArticleUrl,
        isDisabled = response.disabled,
        promoText = response.promoText,
    )
}
