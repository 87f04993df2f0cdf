package cz.pridador.base.lib.order.complaint.guide.model.product.response

import cz.pridador.base.utils.form.model.response.Form
import kotlinx.serialization.Serializable

/**
 * One selectable product of a complaint's Products page; serialNumber and description may be null.
 */
@Serializable
data class Product(
	val documentItemPieceId: Int,
	val commodityName: String,
	val serialNumber: String?,
	val imageUrl: String,
	val isEnabled: Boolean,
	val isSelected: Boolean,
	val description: String?,
	val piecesForm: Form
)
