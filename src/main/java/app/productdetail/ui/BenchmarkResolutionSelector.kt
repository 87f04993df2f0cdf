/*
 * Handles the choice of a benchmark game. It stores the game, keeps or resets the chosen
 * resolution, and then launches a ScrollToItemAction with the list state and the game and
 * resolution indexes. Both selection states are written synchronously, while the scroll runs later
 * in the given coroutine scope.
 */
package app.productdetail.ui

import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGame
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGameResolution; import kotlinx.coroutines.launch

class BenchmarkResolutionSelector(
    val game: CommodityBenchmarkGame,
    val scope: kotlinx.coroutines.CoroutineScope,
    val selectedGameState: androidx.compose.runtime.MutableState<*>,
    val selectedResolutionState: androidx.compose.runtime.MutableState<*>,
    val listState: androidx.compose.foundation.lazy.LazyListState,
    val gameIndex: Int,
    val resolutionIndex: Int
) : () -> Unit {

    override fun invoke() {
        val sequenceItems = ProductDetailComposables3.sequenceItems
        @Suppress("UNCHECKED_CAST")
        (selectedGameState as androidx.compose.runtime.MutableState<Any?>).value = game
        // Keep the resolution with the same name as the current selection, else take the first one
        var resolution = (game.resolutions as Iterable<*>).firstOrNull {
            (it as CommodityBenchmarkGameResolution).name ==
                (selectedResolutionState.value as CommodityBenchmarkGameResolution?)?.name
        } as CommodityBenchmarkGameResolution?
        if (resolution == null) {
            // The fallback takes the game's first resolution. For example, a current selection
            // named A against a game offering only B and C gives B. With no resolutions at all,
            // the state is set to null.
            resolution = (game.resolutions as Iterable<*>).firstOrNull {
                it is CommodityBenchmarkGameResolution
            } as CommodityBenchmarkGameResolution?
        }
        @Suppress("UNCHECKED_CAST")
        (selectedResolutionState as androidx.compose.runtime.MutableState<Any?>).value = resolution
        // The scroll job is created only after both states have been written.
        val scrollAction = ScrollToItemAction(listState, gameIndex, resolutionIndex, null)
        scope.launch(block = scrollAction as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
