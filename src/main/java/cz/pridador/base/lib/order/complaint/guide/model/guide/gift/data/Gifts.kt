/*
 * Groups a product text, title, subtitle, products, an action, optional earlier guide steps and a
 * list of gifts into one value. Its secondary constructor builds it from a response Gifts,
 * renaming fields such as commodityInfo and subTitle and converting each element of the nested
 * lists one by one.
 */
package cz.pridador.base.lib.order.complaint.guide.model.guide.gift.data

import app.inappmessaging.CoreUtils
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.GuideStep
import cz.pridador.base.utils.action.model.data.AppAction

data class Gifts(
    val productInfo: kotlin.String,
    val title: kotlin.String,
    val products: kotlin.collections.List<BasicProduct>,
    val subtitle: kotlin.String,
    val onActionClick: AppAction,
    val previousSteps: kotlin.collections.List<GuideStep>?,
    val gifts: kotlin.collections.List<cz.pridador.base.lib.order.complaint.guide.model.guide.gift.data.Gift>
) {
    constructor(response: cz.pridador.base.lib.order.complaint.guide.model.guide.gift.response.Gifts) : this(
        productInfo = response.commodityInfo,
        title = response.title,
        products = response.commodities.map { BasicProduct(it) },
        subtitle = response.subTitle,
        onActionClick = CoreUtils.toAppAction(response.onActionClick),
        previousSteps = response.previousSteps?.map { GuideStep(it) },
        gifts = response.gifts.map { Gift(it) }
    )

}
