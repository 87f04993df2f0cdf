/*
 * Declares the read-only properties of a delivery or payment option, such as its action, texts,
 * image urls and flags; it holds no logic, and its companion supplies one shared constant.
 */
package cz.pridador.base.lib.deliverypayment.model.data.group

import cz.pridador.base.utils.action.model.data.AppAction

interface DeliveryPayment {

    val beforeSelectAction: AppAction?

    val canPickDeliveryTime: Boolean

    val deliveryLogisticRules: DeliveryLogisticRules?

    val group: String

    val id: Int

    val img: String?

    val itemType: String

    val additionalIconUrl: String?

    val articleUrl: String?

    val legend: String?

    val limitedText: String?

    val limitedTextArticleUrl: String?

    val name: String

    val promoText: String?

    val specialPriceImgUrl: String?

    val specialPriceInfoText: String?

    val specialPriceText: String?

    val warningIndex: Int

    val isChristmasDeliveryGuaranteed: Boolean

    /**
     * Unlike the other flags, this one is nullable, so each reader must decide how a missing value
     * counts.
     */
    val isDisabled: Boolean?

    val isLimited: Boolean

    companion object {
        /**
         * Being negative, -1 lies outside any zero-based index range.
         */
        const val NO_WARNING_INDEX: Int = -1
    }
}
