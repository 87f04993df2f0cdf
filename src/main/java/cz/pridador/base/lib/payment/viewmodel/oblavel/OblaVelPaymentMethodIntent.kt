/*
 * Requests that the payment method view sends to OblaVelPaymentMethodViewModel: initialization
 * with a form, picking a method, retrying the load and continuing.
 */
package cz.pridador.base.lib.payment.viewmodel.oblavel

import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod
import cz.pridador.base.utils.form.model.data.Form
import app.mvi.Request

internal sealed class OblaVelPaymentMethodIntent : Request {

    data class OnViewInitialized(val form: Form) : OblaVelPaymentMethodIntent()

    data class OnPaymentMethodSelected(val paymentMethod: PaymentMethod) : OblaVelPaymentMethodIntent()

    data object OnRetryClicked : OblaVelPaymentMethodIntent()

    data object OnContinueClicked : OblaVelPaymentMethodIntent()
}
