/*
 * Display state for the product selection list, produced from Products by toProductItems.
 */
package cz.pridador.base.lib.order.complaint.guide.model.product.data

import cz.pridador.base.utils.action.model.data.AppAction

data class ProductItems(
    val products: List<ProductItem>,
    val onActionClick: AppAction,
    val enableMultipleChoice: Boolean,
    val title: String,
    val hasNext: Boolean
)
