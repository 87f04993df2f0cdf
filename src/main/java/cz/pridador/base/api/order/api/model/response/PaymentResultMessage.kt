/*
 * Serializable response describing a payment result as three required, non-nullable strings.
 */
package cz.pridador.base.api.order.api.model.response

import kotlinx.serialization.Serializable

@Serializable
public class PaymentResultMessage(
    public val title: String,
    public val message: String,
    public val type: String,
)
