package app.action.flow

import app.mvi.DataHolder

/**
 * Bundles listing data. categoryList, subcategories and params may be null; the other fields are
 * always present.
 */
data class MergedContentResult(
    val products: DataHolder<*>,
    val categoryList: DataHolder<*>?,
    val priceKillers: DataHolder<*>,
    val subcategories: DataHolder<*>?,
    val params: DataHolder<*>?,
    val sorts: List<*>,
)
