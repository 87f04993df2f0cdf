/*
 * Sends a quick-order button view event when the buy section marks that button visible, and
 * returns whether it was sent.
 */
package app.productdetail4

import app.cart.summary.ProductListComposable
import app.diagnostics.AnalyticsEventTracker
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent

internal class QuickOrderAnalyticsTracker(
    private val input: ProductListComposable,
    private val intent: BuySectionParams
) {
    suspend operator fun invoke(): Boolean {
        // A null or non-Boolean value counts as hidden through the safe cast and false default.
        val visible = intent.productBuySection.buyBtnQuickOrderVisible.data as? Boolean ?: false
        if (visible) {
            (input.payload as AnalyticsEventTracker).trackEvent(OrderAnalyticsEvent.ViewQuickOrderButton)
            return true
        }
        return false
    }
}
