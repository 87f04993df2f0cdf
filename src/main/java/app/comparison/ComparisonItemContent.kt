package app.comparison

import app.cache.KeyedItem
import app.order.ui2.OrderComposablesKt2
import app.order.ui2.OrderProductItemData
import app.pickup.PickupPlaceComponents
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameterGroup
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanPickupPlace
import app.ui3.l2_2

class ComparisonItemContent(
    @JvmField val index: Int,
    @JvmField val item: Any,
    @JvmField val items: List<*>,
    @JvmField val branch: Int,
) : (t1.d_2, z2.l, Int) -> Unit {

    override fun invoke(itemScope: t1.d_2, composer: z2.l, i: Int) {
        val p = composer as z2.p_2

        // Record whether the item scope changed unless the caller already did.
        var parenting = i
        // Bits 1-2 hold the scope's change state; when both are zero the caller left it unknown,
        // so it is computed here (4 changed, 2 unchanged).
        if ((i and 0b110) == 0) {
            parenting = i or if (p.f(itemScope)) 0b100 else 0b010
        }
        // Only the exact pattern "scope unchanged and not forced" allows skipping; any other bit
        // combination forces recomposition.
        val has_parent_changed = (parenting and 0b10011) != 0b10010
        val skipping_composite_paramity = parenting and 1

        // The group opened here is closed by the q(false) after the branch, so every path must
        // open and close the same number of groups.
        if (p.S(skipping_composite_paramity, has_parent_changed)) {
            p.c0(-188658038)
            when (branch) {
                // branch fixes the item type for the whole list; a mismatched item throws on the
                // cast.
                0 -> {
                    item as KeyedItem
                    p.c0(-1730407153)
                    ParameterGroupSection(item.item as ComparisonParameterGroup, p, 0)
                    p.q(false)
                    p.q(false)
                    // A spacer follows every item but the last; the last item still opens an empty
                    // group so the group structure stays the same for both cases.
                    if (index < items.lastIndex) {
                        p.c0(2127579564)
                        p.c0(475628420)
                        // Parameter groups are separated by 10 dp of vertical space, order rows by
                        // 4 dp, pickup places by a separator.
                        r1.m_2.e(l2_2.f(n3.o_2.a, 10f), p)
                        p.q(false)
                    } else {
                        p.c0(1528582879)
                    }
                }

                1 -> {
                    item as OrderProductItemData
                    p.c0(-317114266)
                    OrderComposablesKt2.ItemRow(item, p, 0)
                    p.q(false)
                    p.q(false)
                    if (index < items.lastIndex) {
                        p.c0(2127579564)
                        p.c0(1183846044)
                        r1.m_2.e(l2_2.t(n3.o_2.a, 4f), p)
                        p.q(false)
                    } else {
                        p.c0(1528582879)
                    }
                }

                else -> {
                    item as CalmeVanPickupPlace
                    p.c0(-1988397318)
                    PickupPlaceComponents.PickupPlaceItem(item, p, 0)
                    p.q(false)
                    p.q(false)
                    if (index < items.lastIndex) {
                        p.c0(2127579564)
                        p.c0(1844266855)
                        PickupPlaceComponents.Separator(p, 0)
                        p.q(false)
                    } else {
                        p.c0(1528582879)
                    }
                }
            }
            p.q(false)
        } else {
            // Skipping keeps the previously emitted content for this item.
            p.V()
        }
    }
}
