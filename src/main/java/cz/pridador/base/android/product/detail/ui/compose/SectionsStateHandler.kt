/*
 * Scrolls a LazyListState to a stored section position when a SearchTab is chosen; being a suspend
 * function type, it must run inside a coroutine.
 */
package cz.pridador.base.android.product.detail.ui.compose

import androidx.compose.foundation.lazy.LazyListState
import productdetail.SearchTab
import sections.SectionIndexes

internal class SectionsStateHandler(
    private val indexes: SectionIndexes,
    private val listState: LazyListState,
) : suspend (SearchTab) -> Unit {
    override suspend fun invoke(tab: SearchTab) {
        handleState(tab)
    }

    // Scrolls the list to the stored index of the requested section, if one is known.
    suspend fun handleState(tab: SearchTab) {
        // Sections and Alternatives each look up their own key in a fresh indexes() map; a missing
        // key or any other tab leaves the list where it is.
        when (tab) {
            SearchTab.Sections -> indexes.indexes()["sectionsKey"]?.let {
                // scrollToItem jumps straight to the item without animation.
                listState.scrollToItem(it)
            }
            SearchTab.Alternatives -> indexes.indexes()["alternativesKey"]?.let {
                listState.scrollToItem(it)
            }
            else -> Unit
        }
    }
}
