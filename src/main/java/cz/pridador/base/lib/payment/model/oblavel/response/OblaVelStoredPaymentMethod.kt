/*
 * Serializable model pairing a stored payment method's optional card details with its actions.
 */
package cz.pridador.base.lib.payment.model.oblavel.response

import kotlinx.serialization.Serializable

@Serializable
public class OblaVelStoredPaymentMethod(
    public val paymentCardDetails: OblaVelStoredPaymentMethodPaymentCardDetail?,
    public val actions: OblaVelStoredPaymentMethodActions
)
