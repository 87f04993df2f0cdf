/*
 * Serializable OrderStateBase subtype with required order and callout codes, plus an optional
 * counter number and estimated time.
 */
package cz.pridador.base.api.order.api.model.response.state

import kotlinx.serialization.Serializable

@Serializable
public data class CheckoutState(
	public val orderCode: String,
	public val calloutCode: String,
	public val counterNumber: String?,
	public val estimatedCalloutTime: String?
) : OrderStateBase()
