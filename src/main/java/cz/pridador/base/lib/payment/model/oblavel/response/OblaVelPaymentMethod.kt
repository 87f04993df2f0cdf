/*
 * Serializable response form of one payment method: name, selection and card-payment flags, plus
 * an optional icon, information messages, actions and stored payment methods.
 */
package cz.pridador.base.lib.payment.model.oblavel.response

import kotlinx.serialization.Serializable

@Serializable
class OblaVelPaymentMethod(
    val name: String,
    val isSelected: Boolean,
    val icon: String?,
    val isPaymentCardPayment: Boolean,
    val informationMessages: InformationMessages?,
    val actions: OblaVelPaymentActions?,
    val storedPaymentMethods: List<OblaVelStoredPaymentMethod>?,
)
