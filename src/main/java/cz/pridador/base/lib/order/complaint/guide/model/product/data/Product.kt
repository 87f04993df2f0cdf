/*
 * Holds one selectable complaint product as the app uses it, built from the response product by
 * the secondary constructor. Its piecesForm is what toProductItems later reads to derive the
 * amount limits.
 */
package cz.pridador.base.lib.order.complaint.guide.model.product.data

import cz.pridador.base.lib.order.complaint.guide.model.product.response.Product as ResponseProduct
import cz.pridador.base.utils.form.model.data.Form
import formmapper.toForm

/**
 * User-friendly version of [cz.pridador.base.lib.order.complaint.guide.model.product.response.Product] DTO.
 * Represents basic info about a single selectable product in a complaint
 */
data class Product(
    val id: Int,
    val name: String,
    val serialNumber: String?,
    val imageUrl: String,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val description: String?,
    val piecesForm: Form
) {
    /**
     * Copies the response fields one to one, renaming documentItemPieceId to id and commodityName
     * to name. Only piecesForm is converted, through toForm.
     */
    constructor(response: ResponseProduct) : this(
        id = response.documentItemPieceId,
        name = response.commodityName,
        serialNumber = response.serialNumber,
        imageUrl = response.imageUrl,
        isEnabled = response.isEnabled,
        isSelected = response.isSelected,
        description = response.description,
        piecesForm = response.piecesForm.toForm()
    )
}
