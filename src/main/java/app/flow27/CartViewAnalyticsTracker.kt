/*
 * Records cart view analytics when invoked with Unit. It takes the first cart content from the
 * repository. If that content has a frequent purchases action and the remote flag is true, it
 * tracks the personalized carousel view. If the resolved fast checkout variant is BUTTON_ONLY or
 * BUTTON_ONLY_REVERSE, it tracks the fast checkout button view.
 */
package app.flow27

import cz.pridador.base.api.analytics.api.model.event.FastCheckoutAnalyticsEvent
import cz.pridador.base.api.analytics.api.model.event.OrderAnalyticsEvent
import cz.pridador.base.cart.content.model.data.FastCheckoutVariant

import app.cart2.CancelClickEmitCont
import remoteconfig.RemoteConfig
import app.navigation9.AnalyticsApiProvider
import kotlinx.coroutines.flow.first

class CartViewAnalyticsTracker(
    private val cartRepository: CancelClickEmitCont,
    private val remoteConfiguration: RemoteConfig,
    private val analyticsApiProvider: AnalyticsApiProvider
) : suspend (Unit) -> Result<Unit> {
    override suspend fun invoke(params: Unit): Result<Unit> = runCatching {
        // Failures while tracking are swallowed, the returned result is a success
        runCatching {
            // first() suspends until the cart flow emits once and then stops collecting.
            val content = cartRepository.createCartFlow().first()
            val isCartPersonalizedCarouselEnabled = remoteConfiguration.getBoolean("isCartPersonalizedCarouselEnabled")

            if (content.frequentPurchasesAction != null && isCartPersonalizedCarouselEnabled) {
                analyticsApiProvider.trackEvent(OrderAnalyticsEvent.ViewCartPersonalCarousel)
            }

            // Without a fastCheckoutAction the remote config is not read at all, and an id for
            // which from() returns null also falls back to DISABLED.
            fun initialFastCheckoutVariant(): FastCheckoutVariant {
                if (content.fastCheckoutAction == null) return FastCheckoutVariant.DISABLED
                // toInt keeps only the low 32 bits of the Long, so a value outside the Int range
                // turns into a different id.
                val variantId = remoteConfiguration.getLong("fastCheckoutVariant")
                return FastCheckoutVariant.from(variantId.toInt()) ?: FastCheckoutVariant.DISABLED
            }
            if (initialFastCheckoutVariant() in setOf(FastCheckoutVariant.BUTTON_ONLY_REVERSE, FastCheckoutVariant.BUTTON_ONLY)) {
                analyticsApiProvider.trackEvent(FastCheckoutAnalyticsEvent.ViewFastCheckoutButton)
            }
        }
        Unit
    }
}
