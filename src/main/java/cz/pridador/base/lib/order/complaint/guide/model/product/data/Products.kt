package cz.pridador.base.lib.order.complaint.guide.model.product.data

import cz.pridador.base.utils.action.model.data.AppAction

/**
 * User friendly version of the products response DTO. Class for the initial wrapped response from
 * complaint selectable products
 */
data class Products(
    val products: List<Product>,
    val onActionClick: AppAction,
    val enableMultipleChoice: Boolean,
    val title: String,
    val hasNext: Boolean
)
