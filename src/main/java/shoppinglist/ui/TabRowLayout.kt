/*
 * Passes constraints.a to measurable.v, then returns measureScope.m built from the result's a and
 * b, an empty map and a ScrollToSelectedTab block holding that same result. Tab lookup and
 * scrolling therefore happen only inside that block.
 */
package shoppinglist.ui

import app.mvi.DataHolder

class TabRowLayout(
    val tabs: DataHolder<*>,
    val selectedTabIndex: androidx.compose.runtime.MutableIntState,
    val lazyListState: androidx.compose.foundation.lazy.LazyListState,
    val coroutineScope: kotlinx.coroutines.CoroutineScope,
    val selectedListId: Long,
) : (l4.w0_2, l4.t0_2, androidx.compose.ui.unit.Constraints) -> Any {

    override fun invoke(measureScope: l4.w0_2, measurable: l4.t0_2, constraints: androidx.compose.ui.unit.Constraints): Any {
        val placeable = measurable.v(constraints.a)
        val width = placeable.a
        val height = placeable.b
        val placement = ScrollToSelectedTab(placeable, tabs, selectedTabIndex, lazyListState, coroutineScope, selectedListId)
        return measureScope.m(width, height, emptyMap(), placement)
    }
}
