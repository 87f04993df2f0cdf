/*
 * Defines the closed set of inputs for this screen's MVI flow: view setup, resume, BankID success
 * or failure, animation end and dismissal; being sealed lets a `when` over them be exhaustive.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.finalize

import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserAuthenticationFinalizeParams

import mvi.Intent

sealed class VerifiedUserAuthenticationFinalizeIntent : Intent {
    /**
     * The only intent that carries data; the others are singleton objects.
     */
    data class OnViewInitialized(
        val params: VerifiedUserAuthenticationFinalizeParams,
    ) : VerifiedUserAuthenticationFinalizeIntent()

    object OnAfterViewResumed : VerifiedUserAuthenticationFinalizeIntent()
    object OnBankIdSuccess : VerifiedUserAuthenticationFinalizeIntent()
    object OnBankIdFailed : VerifiedUserAuthenticationFinalizeIntent()
    object OnAnimationFinished : VerifiedUserAuthenticationFinalizeIntent()
    object OnDismissClicked : VerifiedUserAuthenticationFinalizeIntent()
}
