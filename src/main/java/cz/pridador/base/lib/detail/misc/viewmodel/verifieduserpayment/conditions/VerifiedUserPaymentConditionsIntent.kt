/*
 * Lists the user intents for the verified payment conditions sheet, which
 * VerifiedUserPaymentConditionsViewModel filters by type into separate streams.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions

import cz.pridador.base.utils.form.model.data.Form

import navigation.reference.NavigationReference

import app.mvi.Request

sealed class VerifiedUserPaymentConditionsIntent : Request {

    /**
     * Only the first instance starts a load. Later instances only change the params that a retry
     * reloads with.
     */
    data class OnViewInitialized(
        val params: Form,
    ) : VerifiedUserPaymentConditionsIntent()

    object OnSheetClosed : VerifiedUserPaymentConditionsIntent()

    object OnRetryClicked : VerifiedUserPaymentConditionsIntent()

    object OnCloseClicked : VerifiedUserPaymentConditionsIntent()

    data class OnNavigationReference(
        val navigationReference: NavigationReference,
    ) : VerifiedUserPaymentConditionsIntent()
}
