/*
 * Groups total, shipping and coverage prices, with each value paired with its description string.
 */
package cz.pridador.base.lib.box2box.model.common.response

import kotlinx.serialization.Serializable

/**
 * The coverage fields are nullable, but because they lack defaults they must still appear in the
 * input.
 */
@Serializable
class Box2BoxPrices(
	val totalPriceWithVat: String,
	val totalPriceWithVatDescription: String,
	val totalPriceWithoutVat: String,
	val totalPriceWithoutVatDescription: String,
	val shippingPriceWithVat: String,
	val shippingPriceWithVatDescription: String,
	val coveragePriceWithVat: String?,
	val coveragePriceWithVatDescription: String?
)
