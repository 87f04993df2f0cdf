/*
 * Intents the re-authentication screen sends into its view model; only OnViewInitialized carries
 * data, the form used by the initial and retried loads.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

sealed class VerifiedUserReAuthenticationIntent : Request {

    data class OnViewInitialized(val params: Form) : VerifiedUserReAuthenticationIntent()
    object OnRetryClicked : VerifiedUserReAuthenticationIntent()
    object OnBankIdClicked : VerifiedUserReAuthenticationIntent()
    object OnDismissClicked : VerifiedUserReAuthenticationIntent()
}
