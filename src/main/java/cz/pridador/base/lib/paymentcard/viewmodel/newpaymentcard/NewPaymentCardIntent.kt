/*
 * Lists every request the new payment card view model can receive. Clicks, dismissal and other
 * events without data are singleton objects. Text edits, reader status, read results, parsed cards
 * and the loaded form are data classes whose payload travels with the request.
 */
package cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard

import cz.pridador.base.lib.paymentcard.model.data.ParsedCardInfo
import cz.pridador.base.lib.paymentcard.model.data.UnencryptedCard
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.repository.model.data.ResourceState
import app.mvi.Request

sealed class NewPaymentCardIntent : Request {
    object OnChangePaymentClicked : NewPaymentCardIntent()
    object OnCostEstimateInfoClicked : NewPaymentCardIntent()
    object OnPrimaryButtonClicked : NewPaymentCardIntent()
    object OnInfoTitleClicked : NewPaymentCardIntent()

    object OnSecondaryButtonClicked : NewPaymentCardIntent()

    data class OnSecurityChanged(val text: String) : NewPaymentCardIntent()
    data class OnExpirationTextChanged(val text: String) : NewPaymentCardIntent()
    data class OnCardNumberTextChanged(val text: String) : NewPaymentCardIntent()
    /**
     * Wraps the read card in ResourceState rather than passing a bare UnencryptedCard.
     */
    data class OnReadResult(val result: ResourceState<UnencryptedCard>) : NewPaymentCardIntent()

    data class OnReaderStatusChanged(val ready: Boolean) : NewPaymentCardIntent()

    /**
     * Carries the form the screen was loaded with, like CyleFenIntent.OnViewLoaded.
     */
    data class OnViewLoaded(val form: Form) : NewPaymentCardIntent()
    /**
     * Carries a ParsedCardInfo, a separate type from the UnencryptedCard in OnReadResult.
     */
    data class OnCardParsed(val card: ParsedCardInfo) : NewPaymentCardIntent()
    object OnDismiss : NewPaymentCardIntent()
}
