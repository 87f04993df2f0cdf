/*
 * Pairs a sort order with its display label; labelAlt defaults to label.
 */
package cz.pridador.base.lib.catalog.model.product.data

import cz.pridador.base.api.catalog.api.model.data.OrderBy
import app.resource.LocalizedText

data class SortOption(
    val orderBy: OrderBy,
    val label: LocalizedText,
    val labelAlt: LocalizedText = label,
)
