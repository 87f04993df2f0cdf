/*
 * Feeds each incoming form through LoadSubscriptionOrderDialog and emits its Output, and converts
 * a payment method into its base option without stored entries.
 */
package app.payment.subscription3

import app.afterorder.payment.QuickOrderRepository
import app.checkout3.PaymentMiscLabels
import app.mvi.Transformer
import app.resource.LocalizedText
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodOption
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderPaymentMethod
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

internal class PaymentMethodOptionMapper(
    internal val repository: QuickOrderRepository,
) : Transformer {
    /**
     * The option's method always has an empty stored list, so choosing it never selects a stored
     * entry. It gets the new-card title only for card methods that have stored entries.
     */
    internal fun toOption(paymentMethod: OblaVelOrderPaymentMethod): OblaVelPaymentMethodOption =
        OblaVelPaymentMethodOption(
            selected = false,
            title =
                if (paymentMethod.isPaymentCardPayment && paymentMethod.storedPaymentMethods.isNotEmpty()) {
                    PaymentMiscLabels.newCardOption
                } else {
                    LocalizedText.fromString(paymentMethod.name)
                },
            iconUrl = paymentMethod.icon,
            warning = paymentMethod.saveCardInformationMessage,
            method = paymentMethod.copy(storedPaymentMethods = listOf()),
        )

    /**
     * transformLatest cancels a load still running when a new form arrives, so only the latest
     * form's dialog is emitted; a value that is not a Form fails the cast.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun Flow<Any?>.transform(): Flow<Any?> =
        transformLatest { form ->
            emit(LoadSubscriptionOrderDialog(this@PaymentMethodOptionMapper)(form as Form))
        }
}
