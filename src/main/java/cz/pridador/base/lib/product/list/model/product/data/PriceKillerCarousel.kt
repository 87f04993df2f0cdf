/*
 * Holds a carousel's scroll position, zero by default, and its price killer data holder, which
 * starts empty.
 */
package cz.pridador.base.lib.product.list.model.product.data

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder

data class PriceKillerCarousel(
    val scrollIndex: Int = 0,
    val scrollOffset: Int = 0,
    val priceKillers: DataHolder<*> = EmptyDataHolder<Nothing>(),
)
