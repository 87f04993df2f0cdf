/*
 * Intents the delayed-payment view model accepts. The only case reports view initialization,
 * together with the web-view flag and the URI.
 */
package cz.pridador.base.lib.delayed.payment.viewmodel

import app.mvi.Request

internal sealed interface DelayedPaymentIntent : Request {

    data class OnViewInitialized(
        val isFromWebView: Boolean,
        val uri: String
    ) : DelayedPaymentIntent
}
