/*
 * Intents for GooglePayViewModel: a loaded form starts Google Pay, and its token, error or
 * cancellation returns as one of these.
 */
package cz.pridador.base.lib.payment.viewmodel.googlepay

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class GooglePayProxyIntent : Request {

    data class OnViewLoaded(val form: Form) : GooglePayProxyIntent()

    data class OnGooglePayResolved(val token: String?) : GooglePayProxyIntent()

    object OnError : GooglePayProxyIntent()

    object OnCancelled : GooglePayProxyIntent()

}
