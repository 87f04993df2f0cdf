/*
 * Holds an order's two VAT-inclusive prices as strings, not numbers.
 */
package cz.pridador.base.lib.box2box.model.detail.response

import kotlinx.serialization.Serializable

@Serializable
class Box2BoxPriceDetail(
	val orderPriceWithVat: String,
	val coveragePriceWithVat: String,
)
