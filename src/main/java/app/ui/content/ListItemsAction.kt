/*
 * Runs one of several actions over items, chosen by kind: placing every element in a placing
 * scope, declaring the elements as grid cells, or testing whether a delivery is missing from
 * items.
 */
package app.ui.content

import app.preconditions.Preconditions
import composition.ComposableBlock
import cz.pridador.base.lib.deliverypayment.model.data.group.Delivery
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem
import deliveryui.ItemContent
import geometry.Offsets
import grid.FixedGridScope
import layout.PlacedElement
import layout.PlacingScope
import lazylist.MeasuredEntry

class ListItemsAction(
    val kind: Int,
    val items: ArrayList<*>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = p1 as PlacingScope
                for (i in 0 until items.size) {
                    // Kind 0 uses putRelative and kind 3 uses put, each at offset 0, 0 and in
                    // items order.
                    PlacingScope.putRelative(scope, items[i] as PlacedElement, 0, 0)
                }
                Unit
            }
            1 -> {
                val gridScope = p1 as FixedGridScope
                val size = items.size
                // The grid receives only the count, and ItemContent gets the same list so it can
                // render each cell by index.
                gridScope.items(size, ComposableBlock(ItemContent(5, items), true, -1726789573))
                Unit
            }
            2 -> {
                val item = p1 as Delivery
                // True when no DeliveryItem shares the delivery's id. With item ids 1 and 2, a
                // delivery with id 3 gives true and one with id 2 gives false.
                items.isEmpty() || items.none { (it as DeliveryItem).id == item.id }
            }
            3 -> {
                val scope = p1 as PlacingScope
                for (i in 0 until items.size) {
                    PlacingScope.put(scope, items[i] as PlacedElement, 0, 0)
                }
                Unit
            }
            else -> {
                val scope = p1 as PlacingScope
                for (i in 0 until items.size) {
                    val entry = items[i] as MeasuredEntry
                    val placeables = entry.placeables
                    val absolute = entry.absoluteOffsets
                    // Int.MIN_VALUE marks an entry that has not been positioned yet, so placing
                    // such an entry is refused.
                    if (entry.position == Int.MIN_VALUE) {
                        Preconditions.throwIllegalArgument("position() should be called first")
                    }
                    for (index in 0 until placeables.size) {
                        val placeable = placeables[index] as PlacedElement
                        // offsets holds an x, y pair per placeable, packed here into one long
                        val offsets = entry.offsets
                        val pairIndex = index * 2
                        val x = offsets[pairIndex]
                        // x goes in the high 32 bits and y in the low 32, and y is masked so a
                        // negative y does not overwrite x. For example, x 3 and y -1 pack to
                        // 0x00000003FFFFFFFF, and extraOffset is then added.
                        val offset = Offsets.add(
                            (offsets[pairIndex + 1].toLong() and 0xffffffffL) or (x.toLong() shl 32),
                            entry.extraOffset,
                        )
                        if (absolute) {
                            PlacingScope.putAtOffset(scope, placeable, offset)
                        } else {
                            PlacingScope.putRelativeAtOffset(scope, placeable, offset)
                        }
                    }
                }
                Unit
            }
        }
}
