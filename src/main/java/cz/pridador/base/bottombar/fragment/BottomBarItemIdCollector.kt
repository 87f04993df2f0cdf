@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.bottombar.fragment

import cz.pridador.base.api.bottom.api.BottomBarItem
import kotlinx.coroutines.flow.FlowCollector

class BottomBarItemIdCollector(
    private val collector: FlowCollector<Int>,
    private val fragment: BottomBarFragment
) : FlowCollector<BottomBarItem?> {
    /**
     * When value is null and fragment.items is empty, first() throws NoSuchElementException.
     */
    override suspend fun emit(value: BottomBarItem?) {
        // Without a selected item, the first item of the fragment is used
        collector.emit((value ?: fragment.sortedItems.first()).itemId)
    }
}
