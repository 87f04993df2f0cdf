/*
 * Holds the detail data for one purchased product as a client-side model, built from the network
 * response by the secondary constructor. Each link in the response becomes an AppAction, so the UI
 * can trigger navigation without touching response types. A link the response leaves out stays
 * null. Through SelfEntity, the self descriptor ties the instance to its source.
 */
package cz.pridador.base.api.order.api.model.data

import appaction.toAppAction
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.action.model.data.Descriptor
import cz.pridador.base.utils.action.model.data.SelfEntity
import markers.PropertyMarker
import cz.pridador.base.api.order.api.model.response.OrderProductDetail as OrderProductDetailResponse

data class OrderProductDetail(
    override val self: Descriptor,
    val productName: String,
    val productImgUrl: String,
    val productDetail: AppAction?,
    val rating: Float?,
    val onOrderDetailClick: AppAction?,
    val onRebuyClick: AppAction?,
    @property:PropertyMarker
    val onRateClick: AppAction?,
    val recommendedAccessories: AppAction?,
    val onClaimGuideClick: AppAction?,
    val onReturnGuideClick: AppAction?,
    val onUserManualClick: AppAction?,
    val onReportDamageClick: AppAction?,
    val onReviewClick: AppAction?
) : SelfEntity {
    /**
     * Maps the response's commodity fields onto the product fields and converts each optional link
     * with a safe call, so a missing link gives a null action rather than an error. The name and
     * image URL are taken as they are, with no null handling.
     */
    constructor(response: OrderProductDetailResponse) : this(
        self = Descriptor(response.self),
        productName = response.commodityName,
        productImgUrl = response.commodityImageUrl,
        productDetail = response.commodityDetail?.toAppAction(),
        rating = response.rating,
        onOrderDetailClick = response.onOrderDetailClick?.toAppAction(),
        onRebuyClick = response.onRebuyClick?.toAppAction(),
        onRateClick = response.onRateClick?.toAppAction(),
        recommendedAccessories = response.recommendedAccessories?.toAppAction(),
        onClaimGuideClick = response.onClaimGuideClick?.toAppAction(),
        onReturnGuideClick = response.onReturnGuideClick?.toAppAction(),
        onUserManualClick = response.onUserManualClick?.toAppAction(),
        onReportDamageClick = response.onReportDamageClick?.toAppAction(),
        onReviewClick = response.onReviewClick?.toAppAction(),
    )
}
