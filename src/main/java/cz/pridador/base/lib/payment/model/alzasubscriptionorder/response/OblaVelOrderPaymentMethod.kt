/*
 * Holds one payment method from a subscription order response: its id, name, whether it is
 * selected and whether it is a card payment, plus an optional icon, messages and stored methods.
 */
package cz.pridador.base.lib.payment.model.alzasubscriptionorder.response

import cz.pridador.base.lib.payment.model.oblavel.response.InformationMessages
import cz.pridador.base.lib.payment.model.quickorder.response.QuickOrderStoredPaymentMethod
import kotlinx.serialization.Serializable

/**
 * The serialization plugin builds a serializer from the constructor properties; icon,
 * informationMessages and storedPaymentMethods are nullable and may be null.
 */
@Serializable
class OblaVelOrderPaymentMethod(
    val id: Int,
    val name: String,
    val isSelected: Boolean,
    val icon: String?,
    val isPaymentCardPayment: Boolean,
    val informationMessages: InformationMessages?,
    val storedPaymentMethods: List<QuickOrderStoredPaymentMethod>?,
)
