/*
 * Describes one line of an order detail as a serializable response: commodity and pricing data for
 * display, plus optional AppAction values for the actions a user can take on the item, such as
 * changing the count, removing it, adding services, claims, returns, manuals and reviews.
 */
package cz.pridador.base.api.order.api.model.response

import cz.pridador.base.utils.action.model.response.AppAction
import cz.pridador.base.utils.action.model.response.Descriptor
import cz.pridador.base.utils.action.model.response.SelfEntity
import kotlinx.serialization.Serializable

/**
 * Implements SelfEntity through the self descriptor. A null action means that action is not
 * offered for this item. Prices are kept as strings, and count is a Float rather than an integer.
 */
@Serializable
class OrderDetailItem(
    override val self: Descriptor,
    val commodityId: Int?,
    val commodityName: String,
    val commodityUrl: String?,
    val imageUrl: String?,
    val status: String,
    val phase: Int,
    val count: Float,
    val pricePerItem: String?,
    val price: String,
    val commodityDetail: AppAction?,
    val incrementCountAction: AppAction?,
    val decrementCountAction: AppAction?,
    val removeItemAction: AppAction?,
    val addServiceAction: AppAction?,
    val onClaimItemGuideClick: AppAction?,
    val onReturnItemGuideClick: AppAction?,
    val onReportDamageItemGuideClick: AppAction?,
    val warrantyClaimMessageBanners: List<WarrantyClaimMessageBanner>,
    val relatedItems: List<OrderItemService>?,
    val servicesAddition: AppAction?,
    val onUserManualsActionClick: AppAction?,

    val onReviewClick: AppAction?,
) : SelfEntity
