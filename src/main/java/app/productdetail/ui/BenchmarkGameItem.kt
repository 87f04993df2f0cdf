/*
 * Draws one tappable game thumbnail for a lazy list and keeps the current selection in shared
 * state. The list calls it with a `LazyItemScope` and an index into `games`. A tap makes that game
 * the value of `selectedGame`, sets `expandedState` to false and animates `listState` scrolling.
 * Every item built from the same `selectedGame` state redraws its border when the selection
 * changes.
 */
package app.productdetail.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.color.ColorTheme
import app.ui2.asPainter
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmark
import cz.pridador.base.lib.product.detail.model.benchmark.data.CommodityBenchmarkGame
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BenchmarkGameItem(
    private val games: List<CommodityBenchmarkGame>,
    private val benchmark: CommodityBenchmark,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val selectedIndex: Int,
    private val colors: ColorTheme,
    private val selectedGame: MutableState<CommodityBenchmarkGame?>,
    private val expandedState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // `index` must lie within `games`, otherwise the list lookup throws.
        val gameItem = games[index]
        // Selection is found by equality with the shared value, so only an equal game gets the
        // blue border.
        val isSelected = selectedGame.value == gameItem
        // The position is taken in `benchmark.games`, the full list, not in `games`.
        val targetGameItem = benchmark.games.indexOf(gameItem)
        Image(
            painter = gameItem.imageUrl.asPainter(),
            contentDescription = null,
            modifier = Modifier
                .size(62.dp, 94.06896551722.dp)
                .padding(2.dp)
                .clip(RoundedCornerShape(4.dp))
                .clickable {
                    selectedGame.value = gameItem
                    expandedState.value = false
                    coroutineScope.launch {
                        // The scroll target is an offset from `selectedIndex`. For example, with
                        // `selectedIndex` 3 and the game at position 2 in `benchmark.games`, the
                        // list scrolls to item 5.
                        listState.animateScrollToItem(selectedIndex + targetGameItem)
                    }
                }
                .border(
                    BorderStroke(2.dp, if (isSelected) colors.blue500 else Color.Transparent),
                    RoundedCornerShape(4.dp),
                ),
        )
    }
}
