package cz.pridador.base.lib.delayed.payment.viewmodel

import app.mvi.Request

/**
 * Requests the delayed-payment form proxy screen sends to its view model.
 */
sealed interface DelayedPaymentProxyIntent : Request {

    /**
     * The uri whose path describes the form to open.
     */
    data class OnViewInitialized(
        val uri: String
    ) : DelayedPaymentProxyIntent
}
