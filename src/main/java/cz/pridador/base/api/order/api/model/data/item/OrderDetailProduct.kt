package cz.pridador.base.api.order.api.model.data.item

import appaction.toAppAction
import cz.pridador.base.api.order.api.model.data.WarrantyClaimMessageBanner
import cz.pridador.base.api.order.api.model.response.OrderDetailItem
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import app.richtext.TextFormat
import textformat.toFormattedText

/**
 * Model of a product item displayed in order detail
 *
 * @property descriptor descriptor of the item
 * @property commodityId id of the product
 * @property name name of the product
 * @property imgUrl url to the product's image
 * @property status state of the order item
 * @property phase phase of processing of the order item
 * @property count number of same items
 * @property pricePerItem unit price
 * @property totalPrice price of all items
 * @property productDetailAction action for showing the product detail
 * @property incrementCountAction action for increasing the items' count
 * @property decrementCountAction action for decreasing the items' count
 * @property removeItemAction action for removal of the item
 * @property addServiceAction action for adding service
 * @property onClaimClick action for starting claim
 * @property onReturnClick action for starting a return
 * @property onReportDamageClick action for damage report
 * @property warrantyClaimMessageBanners list of warranty claim message banners related to the item
 * @property relatedItems list of related services of the item
 * @property servicesAddition action for additional services
 * @property userManualsAction action for user manuals
 * @property reviewAction action for reviews
 * @constructor Create Order detail product
 */
@Suppress("LongParameterList")
public data class OrderDetailProduct(
    val descriptor: Descriptor,
    val commodityId: Int?,
    val name: TextFormat,
    val imgUrl: String?,
    val status: String,
    val phase: OrderDetailItemPhase,
    val count: Float,
    val pricePerItem: String?,
    val totalPrice: String,
    val productDetailAction: AppAction?,
    val incrementCountAction: AppAction?,
    val decrementCountAction: AppAction?,
    val removeItemAction: AppAction?,
    val addServiceAction: AppAction?,
    val onClaimClick: AppAction?,
    val onReturnClick: AppAction?,
    val onReportDamageClick: AppAction?,
    val warrantyClaimMessageBanners: List<WarrantyClaimMessageBanner>,
    val relatedItems: List<OrderItemService>,
    val servicesAddition: AppAction?,
    val userManualsAction: AppAction?,
    val reviewAction: AppAction?,
) {

    /**
     * Builds the display model from a response item. Every optional action is mapped only when
     * present, so a null action in the response stays null here and the matching control has no
     * action to run.
     */
    public constructor(
        orderDetailItem: OrderDetailItem,
    ) : this(
        descriptor = Descriptor(orderDetailItem.self),
        commodityId = orderDetailItem.commodityId,
        name = orderDetailItem.commodityName.toFormattedText(),
        imgUrl = orderDetailItem.imageUrl,
        status = orderDetailItem.status,
        phase = OrderDetailItemPhase.get(orderDetailItem.phase),
        count = orderDetailItem.count,
        pricePerItem = orderDetailItem.pricePerItem,
        totalPrice = orderDetailItem.price,
        productDetailAction = orderDetailItem.commodityDetail?.toAppAction(),
        incrementCountAction = orderDetailItem.incrementCountAction?.toAppAction(),
        decrementCountAction = orderDetailItem.decrementCountAction?.toAppAction(),
        removeItemAction = orderDetailItem.removeItemAction?.toAppAction(),
        addServiceAction = orderDetailItem.addServiceAction?.toAppAction(),
        onClaimClick = orderDetailItem.onClaimItemGuideClick?.toAppAction(),
        onReturnClick = orderDetailItem.onReturnItemGuideClick?.toAppAction(),
        onReportDamageClick = orderDetailItem.onReportDamageItemGuideClick?.toAppAction(),
        warrantyClaimMessageBanners = orderDetailItem.warrantyClaimMessageBanners.map {
            // Each banner is converted one to one, keeping the response order, so an empty banner
            // list stays empty rather than null.
            WarrantyClaimMessageBanner(it)
        },
        // missing related items from the response become an empty list
        relatedItems = orderDetailItem.relatedItems?.map(::OrderItemService).orEmpty(),
        servicesAddition = orderDetailItem.servicesAddition?.toAppAction(),
        userManualsAction = orderDetailItem.onUserManualsActionClick?.toAppAction(),
        reviewAction = orderDetailItem.onReviewClick?.toAppAction(),
    )
}
