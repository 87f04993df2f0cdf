/*
 * Lists the requests that the verified user payment view model handles, as a sealed Request
 * hierarchy that its transform splits by type.
 */
package cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment

import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

internal sealed class VerifiedUserPaymentInfoIntent : Request {

    data class OnViewInitialized(val params: Form) : VerifiedUserPaymentInfoIntent()

    /**
     * Info and Continue both carry an AppAction and share one resolver. Only Info is throttled, so
     * only the first of a burst of Info taps passes through.
     */
    data class OnInfoClicked(val appAction: AppAction) : VerifiedUserPaymentInfoIntent()

    data class OnContinueClicked(val appAction: AppAction) : VerifiedUserPaymentInfoIntent()

    object OnDescriptionExpandClicked : VerifiedUserPaymentInfoIntent()

    object OnDescriptionContractClicked : VerifiedUserPaymentInfoIntent()

    object OnRetryClicked : VerifiedUserPaymentInfoIntent()

    object OnSheetClosed : VerifiedUserPaymentInfoIntent()
}
