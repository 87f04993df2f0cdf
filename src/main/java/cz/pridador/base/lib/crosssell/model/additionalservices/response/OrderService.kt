/*
 * Serializable model of one additional service, carrying its price both as formatted text and as a
 * Double, plus an optional recalculation Form.
 */
package cz.pridador.base.lib.crosssell.model.additionalservices.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

@Serializable
class OrderService(
	val recalculatePriceForm: Form?,
	val shortName: String,
	val priceWithVat: String,
	val dailyPrice: String?,
	val priceWithVatUnformated: Double,
	val groupId: Int,
	val serviceId: Int?,
)
