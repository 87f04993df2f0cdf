/*
 * Cold flow of item ids: each collect subscribes to the source and maps every item to its itemId.
 * A null item is replaced by the fragment's first sorted item, so an empty list makes first()
 * throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.bottombar.fragment

import cz.pridador.base.api.bottom.api.BottomBarItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomBarFragmentOnStartInlinedMapClosure(
    private val source: Flow<BottomBarItem?>,
    private val fragment: BottomBarFragment
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(BottomBarItemIdCollector(collector, fragment))
    }
}
