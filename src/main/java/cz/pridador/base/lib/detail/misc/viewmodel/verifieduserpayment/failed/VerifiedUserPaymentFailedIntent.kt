/*
 * Lists the user intents for the failed verified payment sheet, which
 * VerifiedUserPaymentFailedViewModel routes by type to separate use cases.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed

import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams
import cz.pridador.base.utils.action.model.data.AppAction

import navigation.reference.NavigationReference

import app.mvi.Request

sealed class VerifiedUserPaymentFailedIntent : Request {

    data class OnViewInitialized(
        val params: VerifiedUserPaymentFailedParams,
    ) : VerifiedUserPaymentFailedIntent()

    /**
     * Resolved by the view model's ActionResolver in the field named retryResolver.
     */
    data class OnNavigationClicked(
        val navigation: NavigationReference,
    ) : VerifiedUserPaymentFailedIntent()

    /**
     * Handled by an AppActionUseCase, unlike OnNavigationClicked, which goes through an
     * ActionResolver.
     */
    data class OnActionClicked(
        val appAction: AppAction,
    ) : VerifiedUserPaymentFailedIntent()

    object OnSheetClosed : VerifiedUserPaymentFailedIntent()

    object OnCloseClicked : VerifiedUserPaymentFailedIntent()

    /**
     * Reloads with the params of the latest OnViewInitialized.
     */
    object OnRetryClicked : VerifiedUserPaymentFailedIntent()
}
