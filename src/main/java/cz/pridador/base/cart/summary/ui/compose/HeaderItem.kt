/*
 * Supplies the cart summary header as lazy-list item content, filling the available size with
 * screen padding. The header gets its state, a focus requester and three callbacks. Each callback
 * is an instance of a nested class that holds the sink and turns one user action into one event: a
 * promo code change, a header action or a chosen social login.
 */
package cz.pridador.base.cart.summary.ui.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import cartsummary.CartSummaryEventSink
import cartsummary.HeaderActionEvent
import cartsummary.PromoCodeChangedEvent
import cartsummary.SocialLoginEvent
import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import cz.pridador.base.lib.cart.summary.model.data.SocialLoginType

class HeaderItem(
    private val state: HeaderState,
    private val focusRequester: FocusRequester,
    private val sink: CartSummaryEventSink
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun LazyItemScope.invoke() {
        Header(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = getScreenPadding()),
            state = state,
            onPromoCodeChange = PromoCodeChangedLambda(sink),
            onAction = HeaderActionLambda(sink),
            onSocialLoginSelected = SocialLoginLambda(sink)::onSocialLoginSelected,
            focusRequester = focusRequester
        )
    }

    class PromoCodeChangedLambda(private val sink: CartSummaryEventSink) : (String) -> Unit {
        /**
         * p1 is the promo code text as given, and it is forwarded unchanged, with no trimming or
         * checks.
         */
        override fun invoke(p1: String) {
            sink.send(PromoCodeChangedEvent(p1))
        }
    }

    class HeaderActionLambda(private val sink: CartSummaryEventSink) : () -> Unit {
        override fun invoke() {
            // The event is sent without arguments, so it carries no data about the action.
            sink.send(HeaderActionEvent)
        }
    }

    class SocialLoginLambda(private val sink: CartSummaryEventSink) {
        fun onSocialLoginSelected(it: SocialLoginType) {
            sink.send(SocialLoginEvent(it))
        }
    }
}
