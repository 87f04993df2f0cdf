/*
 * Supplies the body of a horizontal lazy list of benchmark games. It emits one item for each entry
 * in the benchmark's games list and gives every item the same benchmark, scroll state, selected
 * index, colors and the two shared states, so the items differ only by position.
 */
package app.productdetail.ui

import composable.RestartableLambda
import coroutines.LaunchScope
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmark
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyListScope
import lazylist.LazyRowScope
import androidx.compose.runtime.State
import app.theme.color.ColorTheme

/**
 * LazyRow content: one item per benchmark game.
 */
class BenchmarkGamesRowContent(val benchmark: CommodityBenchmark, val scope: LaunchScope, val listState: LazyListState, val selectedGame: Int, val colors: ColorTheme, val expandedState: State<*>, val detailsState: State<*>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val rowScope = p1 as LazyRowScope
        val benchmark = this.benchmark
        val games = benchmark.games
        val count = games.size
        // Goes in the content-type slot of items below; the key slot is null, so Compose
        // identifies each item by its index.
        val gameSupplier = FlowMapper(games, 2)
        val itemContent = BenchmarkGameItemContent(
            games,
            benchmark,
            scope,
            listState,
            selectedGame,
            colors,
            expandedState,
            detailsState
        )
        // Wraps the per-item content in a restartable composable lambda with a fixed key.
        val composableLambda = RestartableLambda(
            itemContent,
            true,
            802480018
        )
        (rowScope as LazyListScope).items(
            count,
            null,
            gameSupplier,
            composableLambda
        )
        return kotlin.Unit
    }
}
