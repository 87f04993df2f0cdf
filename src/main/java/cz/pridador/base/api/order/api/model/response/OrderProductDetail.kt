/*
 * Holds the serializable data for one product within an order: its name, image URL, optional
 * rating, an optional marketplace message and a set of optional actions for product-level
 * operations. It satisfies SelfEntity through the self descriptor.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization expects every key in decoded input,
 * including the nullable action fields, unless the Json configuration relaxes that.
 */
@Serializable
data class OrderProductDetail(
    override val self: Descriptor,
    val commodityName: String,
    val commodityImageUrl: String,
    val commodityDetail: AppAction?,
    val rating: Float?,
    val onOrderDetailClick: AppAction?,
    val onRebuyClick: AppAction?,
    val onRateClick: AppAction?,
    val recommendedAccessories: AppAction?,
    val onClaimGuideClick: AppAction?,
    val onReturnGuideClick: AppAction?,
    val onUserManualClick: AppAction?,
    val onReportDamageClick: AppAction?,
    val onReviewClick: AppAction?,
    val externalEshopMessage: String?
) : SelfEntity
