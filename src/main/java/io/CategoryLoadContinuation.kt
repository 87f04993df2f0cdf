package io

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import flows.TransformedFlow
import flows.collectFlow
import shared.GridStateReader
import app.productdetail.ui.MappedFlow
import shared.ScrollStepLambda

/**
 * Grid scroll coroutines: variants 0 and 2 scroll the grid to its first item, variant 1 collects a flow built
 * from the grid state, and variant 3 snaps to [index] inside a scroll scope.
 */
class CategoryLoadContinuation(
    val variant: Int,
    val index: Int,
    val gridState: LazyGridState,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        // Variants 0 and 2 do the same thing.
        when (this.variant) {
            0 -> {
                gridState.scrollToItem(0)
            }

            1 -> {
                val stateFlow = snapshotFlow(GridStateReader(gridState, 2))
                val transformed = TransformedFlow(stateFlow, ScrollStepLambda(2, 3, null), 2)
                collectFlow(MappedFlow(transformed, 4))
            }

            2 -> {
                gridState.scrollToItem(0)
            }

            else -> {
                // Jumps to index with zero offset, without animation.
                gridState.snapToItemIndexInternal(this.index, 0)
            }
        }
    }
}
