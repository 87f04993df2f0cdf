/*
 * Groups everything the buyback list shows: navigation, promos, paged products, paged archive
 * items and active items.
 */
package cz.pridador.base.lib.buyback.model.list.data

import cz.pridador.base.utils.action.model.data.PaginatedList
import app.richtext.TextFormat
import app.resource.LocalizedText

/**
 * The products use the BuybackProduct from the product package, not the one used by the list items
 * in this package.
 */
data class BuybackListItems(
    val navigation: BuybackListNavigation,
    val promos: List<TextFormat>,
    val products: PaginatedList<cz.pridador.base.lib.buyback.model.product.data.BuybackProduct>?,
    val emptyProductsText: LocalizedText?,
    val archiveBuybacks: PaginatedList<ArchiveBuyback>?,
    val activeBuybacks: List<ActiveBuyback>?,
)
