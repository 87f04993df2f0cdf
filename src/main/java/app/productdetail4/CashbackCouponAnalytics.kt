/*
 * Sends a coupon-view analytics event for the product detail when a cashback coupon can be mapped
 * from the old product detail. invoke returns true only when the event was tracked.
 */
package app.productdetail4

import app.cashback.CashbackInfoSource
import app.diagnostics.AnalyticsEventTracker
import cz.pridador.base.api.analytics.api.model.event.ProductDetailAnalyticsEvent

internal class CashbackCouponAnalytics(
    private val input: ProductListComposable,
    private val mappers: BuySectionParams
) {
    suspend operator fun invoke(): Boolean {
        // A failed mapping and a null value both give null here, so neither sends an event and
        // invoke returns false.
        val couponItem = CashbackInfoMapper(input.modifierSource as CashbackInfoSource)(mappers.oldProductDetail).getOrNull()
        if (couponItem != null) {
            val event = ProductDetailAnalyticsEvent.ViewProductCoupon(
                couponItem.params.type,
                ProductDetailAnalyticsEvent.ProductCouponSource.DETAIL,
                1
            )
            (input.payload as AnalyticsEventTracker).trackEvent(event)
            return true
        }
        return false
    }
}
