package app.order.ui

import cz.pridador.base.android.order.ui.compose.OrderAddProductComposeKt
import ordercomponents.SectionTitles
import orderstrings.OrderStrings
import quickorder.QuickOrderSection
import quickorder.QuickOrderSectionState
import quickorderui.QuickOrderPlaceholders
import app.resources2.DrawableResources
import textresources.TextResources
import app.theme.color.ColorTheme
import themelocals.ThemeLocals
import windowsize.WindowSizeUtils

/**
 * One function object serves several composable lambdas; kind picks the body and size is the
 * dimension each body applies.
 */
class ComposeLambdaSwitch(
    val size: Float,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as z2.l
                val changed = p3 as Int
                // Bits 0x11 of changed mark whether the parameters may have changed; the value 16
                // means none did, so the body may be skipped if the composer allows.
                val skippable = (changed and 0x11) != 16
                val composerImpl = composer as z2.p_2
                // The low bit of changed forces execution; when the check fails the previous
                // output is reused via V.
                if (composerImpl.S(changed and 1, skippable)) {
                    val painter = rg.b_2.Q(DrawableResources.icCopy.resId, composerImpl, 0)
                    val blue500 = (composerImpl.j(ThemeLocals.localColors) as ColorTheme).blue500
                    val colorFilter = u3.o_2(blue500, 5)
                    l1.r_2.d(painter, null, r1.l2_2.p(n3.o_2.a, size), null, l4.h_2.f, 0.0f, colorFilter, composerImpl, 25016, 40)
                } else {
                    // Skipping keeps the groups already recorded for this lambda in place.
                    composerImpl.V()
                }
                Unit
            }
            1 -> {
                val composer = p2 as z2.l
                val composerImpl = composer as z2.p_2
                // Every c0 start group must be closed by a matching q(false); an unbalanced pair
                // corrupts the slot table.
                composerImpl.c0(1927287512)
                val fillMaxWidth = r1.l2_2.c
                val width: Float
                // Wide layouts use a fixed width, otherwise the given size
                if (WindowSizeUtils.isWideLayout(composerImpl)) {
                    composerImpl.c0(699560389)
                    // Extra wide layouts get 224, other wide layouts 144; the size argument is
                    // ignored in both cases.
                    width = if (WindowSizeUtils.isExtraWideLayout(composerImpl)) 224f else 144f
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(699634076)
                    // The narrow branch opens and closes an empty group so both branches leave the
                    // same group structure.
                    composerImpl.q(false)
                    width = size
                }
                // The default mask 2 leaves the second dimension at its default, so only the first
                // dimension is set from width.
                val modifier = r1.m_2.x(fillMaxWidth, width, 0.0f, 2)
                composerImpl.q(false)
                modifier
            }
            2 -> {
                val itemScope = p1 as t1.d_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                OrderAddProductComposeKt.addProductItem(size, itemScope, composer, changed)
            }
            3 -> {
                val composer = p2 as z2.l
                val changed = p3 as Int
                val skippable = (changed and 0x11) != 16
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, skippable)) {
                    r1.m_2.e(r1.l2_2.t(n3.o_2.a, size), composerImpl)
                } else {
                    composerImpl.V()
                }
                Unit
            }
            4 -> {
                val itemScope = p1 as t1.d_2
                val composer = p2 as z2.l
                var changed = p3 as Int
                // When bits 6 are clear the caller has not reported the scope's stability, so it
                // is compared here: 4 for changed, 2 for unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as z2.p_2).f(itemScope)) 4 else 2)
                }
                // With the scope bits included the skip mask widens to 0x13; 18 means the scope
                // and other parameters are unchanged.
                val skippable = (changed and 0x13) != 18
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, skippable)) {
                    val modifierCompanion = n3.o_2.a
                    val itemModifier = t1.c_2.a(itemScope, modifierCompanion)
                    val paddedModifier = r1.m_2.w(itemModifier, size, size)
                    val measurePolicy = r1.a0_2.a(r1.k_2.g(8f), n3.c_2.m, composerImpl, 6)
                    val compositeKeyHash = composerImpl.T
                    // The 64-bit composite key is folded to an Int by xoring its halves.
                    val keyHash = (compositeKeyHash xor (compositeKeyHash ushr 32)).toInt()
                    val localMap = composerImpl.l()
                    val materialized = wd.e_2.O(paddedModifier, composerImpl)
                    val constructor = n4.h_2.b
                    // g0 opens a reusable node group that q(true) closes below; the node is
                    // created only while inserting, otherwise reused.
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    // Measure policy, locals, key hash and modifier are written onto the node
                    // after creation or reuse, so later recompositions update it.
                    z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
                    z2.q_2.J(localMap, n4.h_2.e, composerImpl)
                    z2.q_2.x(composerImpl, keyHash, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composerImpl)
                    z2.q_2.J(materialized, n4.h_2.d, composerImpl)
                    r1.r_2.a(rg.b_2.d0(r1.l2_2.t(r1.l2_2.f(modifierCompanion, 14f), 120f), false, null, 31), composerImpl, 0)
                    // Both sections share the loading state, so this item shows placeholders only.
                    val sectionState = QuickOrderSectionState.loading
                    QuickOrderSection.section(null, sectionState, null, "QuickOrderPickupPlace", QuickOrderPlaceholders.pickupPlace, composerImpl, 27648, 5)
                    QuickOrderSection.section(null, sectionState, null, "QuickOrderPayment", QuickOrderPlaceholders.payment, composerImpl, 27648, 5)
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
                Unit
            }
            5 -> {
                val itemScope = p1 as t1.d_2
                val composer = p2 as z2.l
                var changed = p3 as Int
                // Same scope stability probe as the previous branch.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as z2.p_2).f(itemScope)) 4 else 2)
                }
                val skippable = (changed and 0x13) != 18
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, skippable)) {
                    val modifierCompanion = n3.o_2.a
                    r1.m_2.e(r1.l2_2.f(t1.c_2.a(itemScope, modifierCompanion), 8f), composerImpl)
                    val modifier = r1.m_2.x(t1.c_2.a(itemScope, modifierCompanion), size, 0.0f, 2)
                    SectionTitles.sectionTitle(0, TextResources.resolve(OrderStrings.primarySectionTitle, composerImpl), modifier, composerImpl)
                } else {
                    composerImpl.V()
                }
                Unit
            }
            else -> {
                val itemScope = p1 as t1.d_2
                val composer = p2 as z2.l
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as z2.p_2).f(itemScope)) 4 else 2)
                }
                val skippable = (changed and 0x13) != 18
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, skippable)) {
                    val modifierCompanion = n3.o_2.a
                    r1.m_2.e(r1.l2_2.f(t1.c_2.a(itemScope, modifierCompanion), 8f), composerImpl)
                    // Unlike kind 5, the width modifier starts from the bare companion, not the
                    // item scope modifier.
                    val modifier = r1.m_2.x(modifierCompanion, size, 0.0f, 2)
                    SectionTitles.sectionTitle(6, TextResources.resolve(OrderStrings.secondarySectionTitle, composerImpl), modifier, composerImpl)
                } else {
                    composerImpl.V()
                }
                Unit
            }
        }
    }
}
