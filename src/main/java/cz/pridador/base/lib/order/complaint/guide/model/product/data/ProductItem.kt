package cz.pridador.base.lib.order.complaint.guide.model.product.data

import cz.pridador.base.utils.form.model.data.Form

/**
 * Extended version of [Product] DTO. Represents a single selectable item, required for a state display
 */
data class ProductItem(
    val id: Int,
    val name: String,
    val serialNumber: String?,
    val imageUrl: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val description: String?,
    val piecesForm: Form,
    val changeAmountVisible: Boolean,
    val maxAmount: Int,
    val currentAmount: Int,
    val minusEnabled: Boolean,
    val plusEnabled: Boolean
)
