/*
 * Runs as a placement block that first hands the placeable to placementScope.f, then finds the
 * position of the tab holding selectedListId. When that position differs from the value read from
 * selectedTabIndex, it stores it. If the tab also lies outside the visible items, it launches a
 * scroll coroutine in coroutineScope.
 */
package shoppinglist.ui

import cz.pridador.base.shoppinglist.model.data.ShoppingListTab
import app.mvi.DataHolder
import response.LoadedData
import scroll.IndexedStateModifierBox; import kotlinx.coroutines.launch

class ScrollToSelectedTab(
    val placeable: l4.n1_2,
    val tabs: DataHolder<*>,
    val selectedTabIndex: androidx.compose.runtime.MutableIntState,
    val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    val coroutineScope: kotlinx.coroutines.CoroutineScope,
    val selectedListId: Long,
) : (l4.m1_2) -> Unit {

    override fun invoke(placementScope: l4.m1_2) {
        placementScope.f(placeable, 0, 0, 0.0f)
        var index = 0
        // Requires tabs to be LoadedData holding ShoppingListTab items. The loop yields the first
        // matching position or -1; for example, listIds [5, 8, 9] with selectedListId 9 give 2.
        val iterator = ((tabs as LoadedData).data as List<*>).iterator()
        while (true) {
            if (!iterator.hasNext()) {
                index = -1
                break
            }
            if ((iterator.next() as ShoppingListTab).listId == selectedListId) {
                break
            }
            index++
        }
        var selectedIndex: Int? = index
        if (index == -1) {
            selectedIndex = null
        }
        if (selectedIndex != null) {
            val currentIndex = selectedTabIndex.h()
            if (selectedIndex != currentIndex) {
                selectedTabIndex.i(selectedIndex)
                // first() and last() below require this list to hold at least one item.
                val visibleItems = fe.x1_2.a(lazyListState)
                val firstVisible = (visibleItems.first() as androidx.compose.foundation.lazy.LazyListItemInfo).index
                val lastVisible = (visibleItems.last() as androidx.compose.foundation.lazy.LazyListItemInfo).index
                // Scroll only when the selected tab is outside the visible range
                if (firstVisible > selectedIndex || selectedIndex > lastVisible) {
                    // With visible indexes 0 to 1 and selected index 2, the range check is true
                    // and the scroll launches; index 1 would only update the stored position.
                    val scrollToTab = IndexedStateModifierBox(lazyListState, selectedIndex, null, 5)
                    coroutineScope.launch(block = scrollToTab as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
            }
        }
    }
}
