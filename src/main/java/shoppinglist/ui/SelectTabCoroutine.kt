/*
 * Suspending block: when the list can still scroll backward, it jumps to item 0 at offset 0, and
 * otherwise it reports the first tab's listId through onSelectedListId. Both kind branches do the
 * same.
 */
package shoppinglist.ui

import cz.pridador.base.shoppinglist.model.data.ShoppingListTab

class SelectTabCoroutine(
    val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    val onSelectedListId: (Any?) -> Any?,
    val tabs: List<ShoppingListTab>,
    val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        when (kind) {
            0 -> {
                if (lazyListState.canScrollBackward) {
                    lazyListState.scrollToItem(0, 0)
                } else {
                    // Reached only when the list cannot scroll backward; tabs.first() throws on an
                    // empty list.
                    val listId = tabs.first().listId
                    onSelectedListId.invoke(listId)
                }
            }
            else -> {
                if (lazyListState.canScrollBackward) {
                    lazyListState.scrollToItem(0, 0)
                } else {
                    val listId = tabs.first().listId
                    onSelectedListId.invoke(listId)
                }
            }
        }
    }
}
