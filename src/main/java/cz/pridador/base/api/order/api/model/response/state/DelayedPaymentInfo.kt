/*
 * Serializable payment data holding the due date and prices as strings; only the verification
 * payload is nullable.
 */
package cz.pridador.base.api.order.api.model.response.state

import kotlinx.serialization.Serializable

@Serializable
public data class DelayedPaymentInfo(
	public val dueDate: String,
	public val priceToPay: String,
	public val pricePaid: String,
	public val userVerificationPayload: String?
)
