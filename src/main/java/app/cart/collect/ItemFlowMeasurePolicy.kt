/*
 * Measures a row of items and an indicator as two content lists: items come first and indicators
 * second. Each item is given the tallest item's intrinsic height and at least minItemWidth. The
 * left edges and content widths of the items are collected as ItemInfo records and published to
 * state.positions. The records are also passed to ItemFlowResult, which runs as the placement
 * block.
 */
package app.cart.collect

import androidx.collection.MutableIntList
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

class ItemFlowMeasurePolicy(
    val edgePadding: Dp,
    val minItemWidth: Dp,
    val state: ItemsState,
    val selectedIndex: Int,
    val scrollController: ScrollToItemController
) : MultiContentMeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<List<Measurable>>,
        constraints: Constraints
    ): MeasureResult {
        val itemMeasurables = measurables[0]
        val indicatorMeasurables = measurables[1]
        val paddingPx = edgePadding.roundToPx()
        val itemCount = itemMeasurables.size
        var layoutHeight = 0
        for (index in itemMeasurables.indices) {
            // With no items this stays 0, so every item is then measured to a fixed height of
            // zero.
            layoutHeight = maxOf(layoutHeight, itemMeasurables[index].maxIntrinsicHeight(Int.MAX_VALUE))
        }
        var layoutWidth = paddingPx * 2
        // Only the width ceiling comes from the incoming constraints; the height is pinned so all
        // items match.
        val itemConstraints = constraints.copy(
            minWidth = minItemWidth.roundToPx(),
            minHeight = layoutHeight,
            maxHeight = layoutHeight
        )
        // Left edge of the next item, shared with the placement block
        val left = Ref.FloatRef()
        left.element = edgePadding.value
        val itemPlaceables = ArrayList<Placeable>(itemMeasurables.size)
        for (index in itemMeasurables.indices) {
            itemPlaceables.add(itemMeasurables[index].measure(itemConstraints))
        }
        val intrinsicWidths = MutableIntList(16)
        for (index in itemMeasurables.indices) {
            intrinsicWidths.add(itemMeasurables[index].maxIntrinsicWidth(Int.MAX_VALUE))
        }
        val positions = ArrayList<ItemInfo>(itemCount)
        for (index in 0 until itemCount) {
            // At density 1 with minItemWidth 72dp and edgePadding 16dp, items measured 90px and
            // 60px get widths 90dp and 72dp and left edges 16dp and 106dp. The layout is then 32 +
            // 90 + 72 = 194px wide.
            val itemWidth = maxOf(minItemWidth, itemPlaceables[index].width.toDp())
            layoutWidth += itemWidth.roundToPx()
            // An intrinsic width of 100dp with 16dp padding gives 68dp, while 50dp would give 18dp
            // and is raised to the 24dp floor.
            val contentWidth = maxOf(intrinsicWidths[index].toDp() - ItemDefaults.horizontalPadding * 2, 24.dp)
            val itemLeft = left.element
            val info = ItemInfo(Dp(itemLeft), itemWidth, contentWidth)
            left.element = itemLeft + itemWidth.value
            positions.add(info)
        }
        state.positions.value = positions
        val indicatorPlaceables = ArrayList<Placeable>(indicatorMeasurables.size)
        // The selected record is read only when an indicator exists, and selectedIndex must then
        // lie within positions or the lookup throws.
        for (index in indicatorMeasurables.indices) {
            indicatorPlaceables.add(
                indicatorMeasurables[index].measure(
                    Constraints(0, positions[selectedIndex].contentWidth.roundToPx(), 0, layoutHeight)
                )
            )
        }
        val placement = ItemFlowResult(
            left,
            edgePadding,
            itemPlaceables,
            indicatorPlaceables,
            scrollController,
            this,
            paddingPx,
            positions,
            selectedIndex,
            layoutHeight
        )
        return layout(layoutWidth, layoutHeight, emptyMap(), placement)
    }
}
