/*
 * Draws one lazy-list row for one of three kinds of item, chosen by branch: a comparison parameter
 * group, an order product row or a pickup place. Each branch draws the item and then adds a spacer
 * or separator after it, unless the item is the last in items. The whole body is skipped when the
 * item scope is unchanged and the composer allows skipping.
 */
package app.comparison

import app.cart.collect.runInComposer
import app.cache.KeyedItem
import app.order.ui2.OrderComposablesKt2
import app.order.ui2.OrderProductItemData
import app.pickup.PickupPlaceComponents
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameterGroup
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanPickupPlace
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

class ComparisonItemContent(
    @JvmField val index: Int,
    @JvmField val item: Any,
    @JvmField val items: List<*>,
    @JvmField val branch: Int,
) : (androidx.compose.foundation.lazy.LazyItemScope, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(itemScope: androidx.compose.foundation.lazy.LazyItemScope, composer: androidx.compose.runtime.Composer, i: Int) {
        val p = composer as androidx.compose.runtime.Composer

        // Record whether the item scope changed unless the caller already did.
        var parenting = i
        if ((i and 0b110) == 0) {
            parenting = i or if (p.changed(itemScope)) 0b100 else 0b010
        }
        // Skipping is possible only when bits 0, 1 and 4 equal 0b10010: scope unchanged, bit 4 set
        // and not forced. Any other value runs the body.
        val has_parent_changed = (parenting and 0b10011) != 0b10010
        val skipping_composite_paramity = parenting and 1

        if (p.shouldExecute(has_parent_changed, skipping_composite_paramity)) {
            p.startReplaceGroup(-188658038)
            when (branch) {
                // After drawing the item, each branch closes two groups: its inner group and the
                // outer -188658038 group. It then opens a sibling group, which the endReplaceGroup
                // after the when closes, so the counts stay balanced only if every branch keeps
                // this shape.
                0 -> {
                    item as KeyedItem
                    p.startReplaceGroup(-1730407153)
                    ParameterGroupSection(item.item as ComparisonParameterGroup, p, 0)
                    p.endReplaceGroup()
                    p.endReplaceGroup()
                    // Spacers go only between items. With three items lastIndex is 2, so indices 0
                    // and 1 get one and index 2 does not.
                    if (index < items.lastIndex) {
                        p.startReplaceGroup(2127579564)
                        p.startReplaceGroup(475628420)
                        runInComposer(p) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.height(10f.dp)) }
                        p.endReplaceGroup()
                    } else {
                        p.startReplaceGroup(1528582879)
                    }
                }

                1 -> {
                    item as OrderProductItemData
                    p.startReplaceGroup(-317114266)
                    OrderComposablesKt2.ItemRow(item, p, 0)
                    p.endReplaceGroup()
                    p.endReplaceGroup()
                    if (index < items.lastIndex) {
                        p.startReplaceGroup(2127579564)
                        p.startReplaceGroup(1183846044)
                        // This follows the same between-items rule as branch 0, but the gap is 4
                        // dp wide instead of 10 dp tall.
                        runInComposer(p) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.width(4f.dp)) }
                        p.endReplaceGroup()
                    } else {
                        p.startReplaceGroup(1528582879)
                    }
                }

                else -> {
                    item as CalmeVanPickupPlace
                    p.startReplaceGroup(-1988397318)
                    PickupPlaceComponents.PickupPlaceItem(item, p, 0)
                    p.endReplaceGroup()
                    p.endReplaceGroup()
                    if (index < items.lastIndex) {
                        p.startReplaceGroup(2127579564)
                        p.startReplaceGroup(1844266855)
                        // Pickup places use the component's own Separator instead of a spacer.
                        PickupPlaceComponents.Separator(p, 0)
                        p.endReplaceGroup()
                    } else {
                        p.startReplaceGroup(1528582879)
                    }
                }
            }
            p.endReplaceGroup()
        } else {
            p.skipToGroupEnd()
        }
    }
}
