/*
 * Pairs a sort order with its label; labelAlt defaults to label.
 */
package cz.pridador.base.lib.product.list.model.product.data

import app.resource.LocalizedText

data class SortOption(
    val orderBy: OrderBy,
    val label: LocalizedText,
    val labelAlt: LocalizedText = label
)
