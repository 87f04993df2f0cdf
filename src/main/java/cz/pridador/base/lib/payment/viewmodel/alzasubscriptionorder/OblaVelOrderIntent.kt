/*
 * Requests that the order view sends to OblaVelOrderViewModel: initialization with a form,
 * choosing a payment method, asking to change it, continuing and retrying.
 */
package cz.pridador.base.lib.payment.viewmodel.alzasubscriptionorder

import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

internal sealed class OblaVelOrderIntent : Request {

    /**
     * Data class equality lets the view model drop a repeated initialization that carries an equal
     * form.
     */
    data class OnViewInitialized(val form: Form) : OblaVelOrderIntent()

    data class OnPaymentMethodSelected(val paymentMethod: OblaVelOrderPaymentMethod) : OblaVelOrderIntent()

    data object OnContinueClicked : OblaVelOrderIntent()

    data object OnChangePaymentMethod : OblaVelOrderIntent()

    data object OnRetryClicked : OblaVelOrderIntent()
}
