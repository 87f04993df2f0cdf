/*
 * Serializable response wrapper carrying a list of payment methods; decoding requires the
 * paymentMethods field.
 */
package cz.pridador.base.lib.payment.model.oblavel.response

import kotlinx.serialization.Serializable

@Serializable
public class OblaVelPaymentMethods(
    public val paymentMethods: List<OblaVelPaymentMethod>
)
