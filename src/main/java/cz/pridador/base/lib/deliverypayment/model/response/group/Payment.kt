/*
 * Holds one payment option from a delivery-and-payment response, as an immutable value that
 * kotlinx.serialization builds from the response. Its nested actions, logistic rules and credit
 * tooltip link are decoded along with it.
 */
package cz.pridador.base.lib.deliverypayment.model.response.group

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default, so the generated serializer requires every key in the input unless
 * the decoder is configured otherwise. Nullable properties only allow an explicit null. The nested
 * property types must be serializable too. As a plain class, two instances compare by identity,
 * not by field values.
 */
@Serializable
class Payment(
    val adyenPaymentType: String?,
    val alzaBoxName: String?,
    val alzaBoxlegend: String?,
    val beforeSelectAction: AppAction?,
    val canPickDeliveryTime: Boolean,
    val deliveryLogisticRules: DeliveryLogisticRules?,
    val group: String,
    val groupName: String,
    val id: Int,
    val img: String?,
    val imgSubIcons: List<String>?,
    val isChristmasDeliveryGuaranteed: Boolean,
    val isLimited: Boolean,
    val itemType: String,
    val legend: String?,
    val articleUrl: String?,
    val minPrice: Double?,
    val name: String,
    val specialPriceText: String?,
    val specialPriceImgUrl: String?,
    val specialPriceInfoText: String?,
    val additionalIconUrl: String?,
    val warningIndex: Int?,
    val limitedText: String?,
    val limitedTextArticleUrl: String?,
    val disabled: Boolean?,
    val promoText: String?,
    val customerPaymentCreditTooltipLink: CreditTooltipLink?,
    val paymentOption: AppAction?,
)
