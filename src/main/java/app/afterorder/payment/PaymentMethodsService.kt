package app.afterorder.payment

import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethod
import cz.pridador.base.utils.form.model.data.Form

/** Loads the payment methods behind a form; PaymentMethodsRepository is the implementation. */
interface PaymentMethodsService {
    suspend fun loadPaymentMethods(url: Form): List<OblaVelPaymentMethod>
}
