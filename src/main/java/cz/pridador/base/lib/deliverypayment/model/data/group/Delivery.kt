/*
 * Holds one delivery option as an immutable value that satisfies DeliveryPayment, built either
 * from a delivery response or from a QuaviDexResult plus a position. The response path copies
 * fields across, turning actions into AppAction and filling a missing price with an empty string
 * and a missing warningIndex with -1. The QuaviDexResult path fills only what that result carries
 * and fixes every other field to null, false or -1.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

import appaction.toAppAction
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexResult
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.lib.deliverypayment.model.response.group.Delivery as DeliveryResponse

/**
 * Both secondary constructors pass arguments by position, so reordering these parameters can
 * silently put values into the wrong field where the types match.
 */
data class Delivery(
    val availability: String,
    val deliveryOption: AppAction? = null,
    val dialogueText: String? = null,
    val isPersonal: Boolean? = null,
    val isPremium: Boolean,
    val maxPrice: Double? = null,
    val parentId: Int? = null,
    val price: String,
    val priceDecimal: Double? = null,
    val subTitle: String? = null,
    override val group: String,
    override val id: Int,
    override val beforeSelectAction: AppAction? = null,
    override val canPickDeliveryTime: Boolean,
    override val img: String?,
    override val isChristmasDeliveryGuaranteed: Boolean,
    override val isLimited: Boolean,
    override val itemType: String,
    override val legend: String? = null,
    override val articleUrl: String? = null,
    override val name: String,
    override val deliveryLogisticRules: DeliveryLogisticRules? = null,
    override val specialPriceText: String? = null,
    override val specialPriceImgUrl: String? = null,
    override val specialPriceInfoText: String? = null,
    override val additionalIconUrl: String? = null,
    override val warningIndex: Int,
    override val limitedText: String?,
    override val limitedTextArticleUrl: String?,
    override val isDisabled: Boolean?,
    override val promoText: String?
) : DeliveryPayment {

    /**
     * Always builds a DeliveryLogisticRules from the response value instead of passing it through,
     * and maps the response's disabled flag to isDisabled.
     */
    constructor(response: DeliveryResponse) : this(
        response.availability,
        response.deliveryOption?.toAppAction(),
        response.dialogueText,
        response.isPersonal,
        response.isPremium,
        response.maxPrice,
        response.parentId,
        response.price.orEmpty(),
        response.priceDecimal,
        response.subTitle,
        response.group,
        response.id,
        response.beforeSelectAction?.toAppAction(),
        response.canPickDeliveryTime,
        response.img,
        response.isChristmasDeliveryGuaranteed,
        response.isLimited,
        response.itemType,
        response.legend,
        response.articleUrl,
        response.name,
        DeliveryLogisticRules(response.deliveryLogisticRules),
        response.specialPriceText,
        response.specialPriceImgUrl,
        response.specialPriceInfoText,
        response.additionalIconUrl,
        response.warningIndex ?: -1,
        response.limitedText,
        response.limitedTextArticleUrl,
        response.disabled,
        response.promoText
    )

    /**
     * The index becomes parentId, so a result at index 2 gets parentId 2; time picking, limited
     * and disabled are forced to false, and warningIndex is -1.
     */
    constructor(deliveryResult: QuaviDexResult, index: Int) : this(
        deliveryResult.availability.orEmpty(),
        null,
        null,
        null,
        deliveryResult.isPremium,
        null,
        index,
        deliveryResult.price.orEmpty(),
        null,
        null,
        DELIVERY_GROUP,
        deliveryResult.deliveryId,
        null,
        false,
        deliveryResult.imgUrl,
        deliveryResult.isChristmasGuaranteed,
        false,
        deliveryResult.itemType.orEmpty(),
        null,
        deliveryResult.articleUrl,
        deliveryResult.name,
        null,
        null,
        null,
        null,
        null,
        -1,
        null,
        null,
        false,
        null
    )


    companion object {
        // Group label given to every delivery built from a QuaviDexResult.
        private const val DELIVERY_GROUP = "Delivery"
    }
}
