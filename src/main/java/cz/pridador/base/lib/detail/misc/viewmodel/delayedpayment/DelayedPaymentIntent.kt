/*
 * Requests the delayed-payment screen sends: initialization with params, back arrow, a terms click
 * carrying a title, and buy. The view model routes each subtype to exactly one handler.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment

import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import app.mvi.Request

sealed class DelayedPaymentIntent :
    Request {

    data class OnViewInitialized(
        val params: DelayedPaymentParams
    ) :
        DelayedPaymentIntent()

    object OnToolbarArrowClicked :
        DelayedPaymentIntent()

    data class OnTermsClicked(
        val title: String
    ) :
        DelayedPaymentIntent()

    object OnBuyClicked :
        DelayedPaymentIntent()
}
