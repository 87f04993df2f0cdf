/*
 * Fetches the payment methods response for a Form through the injected FormService and maps each
 * entry of its list to an OblaVelPaymentMethod in the same order, so an empty list stays empty.
 */
package app.afterorder.payment

import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethod
import cz.pridador.base.lib.payment.model.oblavel.response.OblaVelPaymentMethods
import cz.pridador.base.utils.form.model.data.Form
import app.form.FormService
import app.form.fetch

class PaymentMethodsRepository(
    private val formService: FormService,
) : PaymentMethodsService {
    override suspend fun loadPaymentMethods(url: Form): List<OblaVelPaymentMethod> {
        return formService
            .fetch<OblaVelPaymentMethods>(url)
            .paymentMethods
            .map(::OblaVelPaymentMethod)
    }
}
