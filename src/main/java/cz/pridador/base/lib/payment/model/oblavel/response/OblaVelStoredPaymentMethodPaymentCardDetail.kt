/*
 * Serializable card display data; only expireDate may be null, and every field has no default, so
 * decoding needs all three keys.
 */
package cz.pridador.base.lib.payment.model.oblavel.response

import kotlinx.serialization.Serializable

@Serializable
public class OblaVelStoredPaymentMethodPaymentCardDetail(
    public val maskedCardNumber: String,
    public val expireDate: String?,
    public val icon: String,
)
