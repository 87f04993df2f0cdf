/*
 * Builds the lazy list of the buyback overview. BuybackListContent is itself a function of
 * LazyListScope, so it can be passed wherever list content is expected, and each invoke appends
 * items in a fixed order. That order is promos, the search field and empty-search notice, the new
 * buyback button and active buybacks, products, the empty products text, active buybacks again
 * while searching, the archive, and finally a loading row. Whether a section appears depends on
 * items, on the data in itemsState and above all on whether query is empty, so the same code
 * yields both the browsing and the search layout. No loading call is made here; rows and archive
 * items are only handed hasNext together with onLoadNext or onArchiveLoadNext.
 */
package app.buyback.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import cz.pridador.base.lib.buyback.model.list.data.BuybackListItems
import cz.pridador.base.lib.buyback.model.product.data.BuybackProduct
import cz.pridador.base.utils.action.model.data.AppAction
import app.mvi.DataHolder
import datastate.Empty
import app.mvi.PrilaNorEmpty

class BuybackListContent(
    val items: BuybackListItems?,
    val itemsState: DataHolder<BuybackListItems>,
    val query: String,
    val searchResultState: DataHolder<*>,
    val onActionClick: (AppAction) -> Unit,
    val searchState: DataHolder<*>,
    val onSearchAction: (String) -> Unit,
    val onWannaSell: (AppAction) -> Unit,
    val onBuybackClick: (AppAction) -> Unit,
    val columnCount: Int,
    val onProductClick: (BuybackProduct) -> Unit,
    val onShowAllProducts: () -> Unit,
    val itemSpacing: Float,
    val onLoadNext: () -> Unit,
    val onArchiveLoadNext: () -> Unit
) : (LazyListScope) -> Unit {

    /**
     * Items appear on screen in the order they are added below. Keys must stay distinct across all
     * sections, because a lazy list does not accept duplicate keys.
     */
    override fun invoke(scope: LazyListScope) {
        if (items != null) {
            val promos = items.promos
            if (promos != null) {
                // Promos are keyed by id and carry their own content type, so item slots are
                // reused only among promos.
                scope.items(promos, key = { it.id }, contentType = { "promo" }) { promo ->
                    PromoBanner(promo = promo, onClick = onActionClick)
                }
                scope.item { BuybackListSpacer() }
            }
        }

        val listItems = itemsState.dataOrNull()
        val listProducts = listItems?.products
        // The search field appears once itemsState holds products. It also stays while a query is
        // typed, even if those products are absent, so the field does not vanish mid-search.
        if (listProducts != null || query.length > 0) {
            scope.item(key = "search") {
                SearchField(state = searchState, query = query, onSearchAction = onSearchAction)
            }
            // The notice needs both an Empty search result and a non-empty query, so clearing the
            // query hides it even if the result state is still Empty.
            if (searchResultState is Empty && query.length > 0) {
                scope.item(key = "emptySearch") {
                    EmptySearchResult()
                }
            }
        }

        // The new buyback button and active buybacks at the top belong to the browsing layout
        // only.
        if (query.length == 0) {
            if (items != null) {
                val wannaSellAction = items.navigation?.wannaSellAction
                if (wannaSellAction != null) {
                    scope.item(key = "newBuyback") {
                        NewBuybackButton(action = wannaSellAction, onClick = onWannaSell)
                    }
                }
            }
            if (items != null) {
                val activeBuybacks = items.activeBuybacks
                if (activeBuybacks != null) {
                    scope.items(activeBuybacks, key = { it.id }, contentType = { "activeBuyback" }) { buyback ->
                        ActiveBuybackItem(buyback = buyback, onClick = onBuybackClick, onActionClick = onActionClick)
                    }
                }
            }
        }

        if (items != null) {
            val products = items.products
            if (products != null) {
                scope.item(key = "productsTitle") {
                    ProductsTitle()
                }
                // With no query and no promos, all products go into a single grid item with a
                // show-all action; otherwise they become paged rows.
                if (query.length == 0 && items.promos.isEmpty()) {
                    scope.item(key = "products") {
                        ProductsGrid(products = products, onProductClick = onProductClick, onShowAllClick = onShowAllProducts)
                    }
                } else {
                    // Products are laid out in rows of columnCount items
                    val rows = products.values.chunked(columnCount)
                    // Example: five products with columnCount 2 give rows [1,2], [3,4], [5], each
                    // keyed by its first product's id. columnCount must be at least 1, since
                    // chunked rejects zero or less.
                    scope.items(rows, key = { row -> row.first().id }) { row ->
                        ProductsRow(
                            products = row,
                            itemSpacing = itemSpacing,
                            onProductClick = onProductClick,
                            hasNext = products.hasNext,
                            onLoadNext = onLoadNext
                        )
                    }
                    // While more products remain, a loading row follows the last product row.
                    if (products.hasNext) {
                        scope.item { ProductsLoading() }
                    }
                }
                scope.item { BuybackListSpacer() }
            }
        }

        if (items != null) {
            val emptyProductsText = items.emptyProductsText
            if (emptyProductsText != null) {
                // This uses its own key, so products and emptyProductsText may both be non-null.
                scope.item(key = "emptyProductsTitle") {
                    EmptyProductsTitle()
                }
                scope.item(key = "EmptyProducts") {
                    EmptyProducts(text = emptyProductsText)
                }
            }
        }

        // During a search, active buybacks move below the products and are added only once
        // products.hasNext is false. This block and the earlier active buyback block never run
        // together, so their shared keys cannot collide.
        if (query.length > 0 && items != null) {
            val products = items.products
            if (products != null && !products.hasNext) {
                val activeBuybacks = items.activeBuybacks
                if (activeBuybacks != null) {
                    scope.items(activeBuybacks, key = { it.id }, contentType = { "activeBuyback" }) { buyback ->
                        ActiveBuybackItem(buyback = buyback, onClick = onBuybackClick, onActionClick = onActionClick)
                    }
                }
            }
        }

        // While searching, the archive appears only after all products have been loaded
        if (query.length == 0 || items?.products?.hasNext == false) {
            if (items != null) {
                val archiveBuybacks = items.archiveBuybacks
                if (archiveBuybacks != null) {
                    scope.item(key = "archiveTitle") {
                        ArchiveTitle()
                    }
                    val values = archiveBuybacks.values
                    // Archive items get no key, so the lazy list keys them by position.
                    scope.items(values, contentType = { "archiveBuyback" }) { buyback ->
                        ArchiveBuybackItem(
                            buyback = buyback,
                            onClick = onBuybackClick,
                            hasNext = archiveBuybacks.hasNext,
                            onLoadNext = onArchiveLoadNext
                        )
                    }
                    if (archiveBuybacks.hasNext) {
                        scope.item(key = "archiveLoading") {
                            ArchiveLoading()
                        }
                    }
                }
            }
        }

        // The loading row is always the last item, placed after every other section.
        if (itemsState is PrilaNorEmpty) {
            scope.item { ListLoading() }
        }
    }
}
