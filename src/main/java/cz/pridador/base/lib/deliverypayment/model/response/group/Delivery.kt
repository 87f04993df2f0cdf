/*
 * Holds one delivery option decoded from a response; it carries values only and has no behaviour,
 * and the nested AppAction and DeliveryLogisticRules values are decoded with their own
 * serializers.
 */
package cz.pridador.base.lib.deliverypayment.model.response.group

import cz.pridador.base.utils.action.model.response.AppAction
import kotlinx.serialization.Serializable

/**
 * No property has a default, so under default Json settings every key must be present; nullable
 * ones accept an explicit null.
 */
@Serializable
class Delivery(
    val additionalIconUrl: String?,
    val articleUrl: String?,
    val availability: String,
    val beforeSelectAction: AppAction?,
    val canPickDeliveryTime: Boolean,
    val deliveryLogisticRules: DeliveryLogisticRules,
    val deliveryOption: AppAction?,
    val dialogueText: String?,
    val group: String,
    val id: Int,
    val img: String?,
    val isChristmasDeliveryGuaranteed: Boolean,
    val isLimited: Boolean,
    val isPersonal: Boolean?,
    val isPremium: Boolean,
    val itemType: String,
    val legend: String?,
    val maxPrice: Double?,
    val name: String,
    val parentId: Int?,
    val price: String?,
    val priceDecimal: Double?,
    val subTitle: String?,
    val warningIndex: Int?,
    val specialPriceText: String?,
    val specialPriceImgUrl: String?,
    val specialPriceInfoText: String?,
    val limitedText: String?,
    val limitedTextArticleUrl: String?,
    val disabled: Boolean?,
    val promoText: String?
)
