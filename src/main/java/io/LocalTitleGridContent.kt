/*
 * Serves as the content lambda of a LazyGrid. It can add a full-width header built from
 * gridSource, then walks the entries of screenState in order and emits grid items for each
 * data-item type. Most sections span the whole line through maxLineSpan, while category tiles and
 * non-carousel products are laid out two per row. The flags hideCategories, showAllProducts and
 * newsEnabled decide which sections appear and in what form, and every click goes to onItemClick.
 */
package io

import android.app.Activity
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.cache.KeyedItemList
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems
import flows.StateSource

/**
 * Fills the local title grid with one section per loaded data item.
 */
class LocalTitleGridContent(
    val showHeader: Boolean,
    val screenState: KeyedItemList<LocalTitleDataItems>,
    val gridSource: StateSource,
    val onItemClick: (Any?) -> Unit,
    val hideCategories: Boolean,
    val const: Dp,
    val showAllProducts: Boolean,
    val productWidth: Dp,
    val newsEnabled: Boolean,
    val activity: Activity?,
) : (LazyGridScope) -> Unit {
    override fun invoke(categoriesGrid: LazyGridScope) {
        val onAppAction = onItemClick
        if (showHeader) {
            categoriesGrid.item(span = { GridItemSpan(maxLineSpan) }) {
                LocalTitleParentRenderer(
                    source = gridSource,
                    onAppAction = onAppAction,
                )
            }
        }

        // Entry order sets section order on screen, and each entry's key is used in its items'
        // keys, so keys must differ between entries.
        screenState.items.forEach { entry ->
            val key = entry.key
            when (val item = entry.item) {
                is LocalTitleDataItems.ArticleLink -> {
                    categoriesGrid.item(key = key, span = { GridItemSpan(maxLineSpan) }) {
                        LocalTitleLazyColumnRenderer(
                            item = item,
                            onAppAction = onAppAction,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }

                is LocalTitleDataItems.HeroBanners -> {
                    categoriesGrid.item(key = key, span = { GridItemSpan(maxLineSpan) }) {
                        LocalTitleLazyRowRenderer(
                            item = item,
                            onAppAction = onAppAction,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }

                is LocalTitleDataItems.CategoryTiles -> {
                    // return@forEach skips only this entry, and the loop goes on with the next
                    // one.
                    if (hideCategories) return@forEach
                    val title = item.title
                    // A null title adds no header item; the tiles still follow.
                    if (title != null) {
                        categoriesGrid.item(key = key, span = { GridItemSpan(maxLineSpan) }) {
                            AppText(text = title)
                        }
                    }

                    // While loading, twenty null items fill ten rows of empty tiles through
                    // categoriesGrid.
                    val categoriesToShow = if (item.isLoading) {
                        List(20) { null }
                    } else {
                        // reportFullyDrawn runs whenever this loaded branch runs. A null activity
                        // skips the call, and runCatching discards any exception it throws.
                        activity?.let { runCatching { it.reportFullyDrawn() } }
                        item.items.toList()
                    }
                    // The entry key as prefix gives row keys such as key0, key1 and so on, tied to
                    // this section.
                    categoriesGrid.categoriesGrid(
                        categories = categoriesToShow,
                        spacing = const,
                        categoryClick = { category -> onAppAction(category) },
                        keyPrefix = key,
                    )
                }

                is LocalTitleDataItems.Navigation -> {
                    // No key is given here, so LazyGrid identifies this item by its position.
                    categoriesGrid.item(span = { GridItemSpan(maxLineSpan) }) {
                        TypeMenu(
                            dataItems = item,
                            onAppAction = onAppAction,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }

                is LocalTitleDataItems.Products -> {
                    categoriesGrid.item(span = { GridItemSpan(maxLineSpan) }) {
                        BasicRowHeader(item = item, onAppAction = onAppAction)
                    }

                    // When showAllProducts is true, the whole list goes into a single full-width
                    // carousel item instead of two-per-row cells.
                    if (showAllProducts) {
                        categoriesGrid.item(span = { GridItemSpan(maxLineSpan) }) {
                            LocalTitleProductCarouselHeader.carouselProducts(
                                item = item,
                                onAppAction = onAppAction,
                            )
                        }
                    } else {
                        // While loading, two null products fill exactly one placeholder row.
                        val rowProducts = if (item.isLoading) List(2) { null } else item.items
                        // If even one product has a buy click, every cell shows the buy button,
                        // and the height is computed with it.
                        val anyBuyClick = rowProducts.any { it?.onBuyClick != null }
                        // One height is computed for all products and shared by every cell, so the
                        // rows line up.
                        val productCardHeight = productCardHeight(rowProducts, productWidth, anyBuyClick, 2)
                        // Two products share one grid item.
                        val rows = rowProducts.chunked(2).map { Pair(it.getOrNull(0), it.getOrNull(1)) }
                        // The key is the entry key plus the first product's hash code, or the row
                        // index when that product is null. First products must hash distinctly,
                        // because LazyGrid requires unique keys.
                        categoriesGrid.itemsIndexed(
                            rows,
                            key = { index, row ->
                                row.first?.let { "$key-p${it.hashCode()}" } ?: "$key-i$index"
                            },
                        ) { _, row ->
                            LocalTitleProductGridCell(
                                row = row,
                                spacing = const,
                                height = productCardHeight,
                                showBuyButton = anyBuyClick,
                                onAppAction = onAppAction,
                            )
                        }
                    }
                }

                is LocalTitleDataItems.NewsPreview -> {
                    // When news is disabled, the whole section is left out, header included.
                    if (newsEnabled) {
                        categoriesGrid.item(span = { GridItemSpan(maxLineSpan) }) {
                            NewsHeader(item = item)
                        }

                        // Each news item gets its own full-width grid item, keyed by its hashCode.
                        categoriesGrid.items(
                            item.items,
                            key = { news -> news.hashCode() },
                            span = { GridItemSpan(maxLineSpan) },
                        ) { news ->
                            CarouselInlineContent(
                                item = news,
                                onItemClick = onAppAction,
                            )
                        }
                    }
                }

                is LocalTitleDataItems.CategoryGuideSection -> {
                    // The guide section always adds two full-width items in this order. The const
                    // spacing value is reused as the icon size.
                    categoriesGrid.item(span = { GridItemSpan(maxLineSpan) }) {
                        CategoryGuideSectionTypeGuide(item)
                    }

                    categoriesGrid.item(span = { GridItemSpan(maxLineSpan) }) {
                        CategoryGuideSectionList(
                            item = item,
                            onAppAction = onAppAction,
                            iconSize = const,
                        )
                    }
                }
            }
        }
    }

}
