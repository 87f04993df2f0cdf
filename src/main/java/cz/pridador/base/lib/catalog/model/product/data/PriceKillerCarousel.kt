/*
 * Keeps a price killer carousel's scroll position and its data, which is empty by default.
 */
package cz.pridador.base.lib.catalog.model.product.data

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder

data class PriceKillerCarousel(
    val scrollIndex: Int = 0,
    val scrollOffset: Int = 0,
    val priceKillers: DataHolder<*> = EmptyDataHolder<Nothing>(),
)
