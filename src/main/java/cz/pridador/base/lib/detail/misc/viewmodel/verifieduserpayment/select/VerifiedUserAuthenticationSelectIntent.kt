/*
 * Intents of the sheet where the user picks BankID or personal ID verification. Each method has a
 * contract and expand pair for its conditions, plus a click intent. OnNavigationReference carries
 * a navigation for the view model's action resolver, and OnViewInitialized carries the form to
 * load.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select

import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request
import navigation.reference.NavigationReference

sealed class VerifiedUserAuthenticationSelectIntent : Request {
    data class OnViewInitialized(val params: Form) : VerifiedUserAuthenticationSelectIntent()

    data class OnNavigationReference(val navigation: NavigationReference) :
        VerifiedUserAuthenticationSelectIntent()

    object OnSheetClosed : VerifiedUserAuthenticationSelectIntent()
    object OnRetryClicked : VerifiedUserAuthenticationSelectIntent()

    object OnContractBankIdConditions : VerifiedUserAuthenticationSelectIntent()
    object OnExpandBankIdConditions : VerifiedUserAuthenticationSelectIntent()
    object OnBankIdClicked : VerifiedUserAuthenticationSelectIntent()

    object OnContractPersonalIdConditions : VerifiedUserAuthenticationSelectIntent()
    object OnExpandPersonalIdConditions : VerifiedUserAuthenticationSelectIntent()
    object OnPersonalIdClicked : VerifiedUserAuthenticationSelectIntent()
}
