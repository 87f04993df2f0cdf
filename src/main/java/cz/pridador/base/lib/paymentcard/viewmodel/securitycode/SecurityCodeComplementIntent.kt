/*
 * Requests that the security code complement screen sends to its view model: initialization with a
 * form, each text change, and the confirm tap.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.securitycode

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class SecurityCodeComplementIntent : Request {
    data class OnViewInitialized(val form: Form) : SecurityCodeComplementIntent()

    data class OnSecurityCodeTextChanged(val text: String) : SecurityCodeComplementIntent()

    object OnConfirmClicked : SecurityCodeComplementIntent()
}
