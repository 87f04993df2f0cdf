package app.comparison.viewmodel

import app.comparison.resources.ComparisonStrings
import app.theme.LocalColorTheme
import app.theme.LocalTextTypography
import app.theme.color.ColorTheme
import app.theme.color.GradientFadeColor
import app.ui.list.LazyRowList
import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import n3.r_2
import app.ui3.f2_2
import app.ui3.k_2
import app.ui3.l2_2
import app.cart.collect.kc_2
import app.common4.l
import app.common4.p_2
import app.common4.q_2

/**
 * Kind 0 draws a whole comparison group with its header, count badge and product row; kind 1
 * forwards to captured item content for one list item.
 */
class ComparisonSheetContent : Function3<Any?, Any?, Any?, Unit> {
    private val kind: Int
    private val captured: Any
    private val index: Int
    private val item: Any?

    constructor(itemContent: h3.g_2, index: Int, item: Any?) {
        this.kind = 1
        this.captured = itemContent
        this.index = index
        this.item = item
    }

    constructor(modifier: r_2, group: ComparisonGroup, index: Int) {
        this.kind = 0
        this.captured = modifier
        this.item = group
        this.index = index
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
        0 -> {
            val modifier = captured as r_2
            val group = item as ComparisonGroup
            val composer = p2 as l
            val changed = p3 as Int
            val composerImpl = composer as p_2
            // 0x11 checks bit 0 and the slot for the composer argument; 16 means nothing changed,
            // so the body may be skipped.
            if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
                val rowPolicy = f2_2.a(k_2.a, n3.c_2.k, composerImpl, 48)
                val rowHash = composerImpl.T
                // Folds the 64-bit composite hash into an Int by xoring its high half into the low
                // half.
                val rowHashKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composerImpl.l()
                val rowModifier = wd.e_2.O(modifier, composerImpl)
                val nodeFactory = n4.h_2.b
                composerImpl.g0()
                // Creates a fresh node on first composition and reuses the existing one
                // afterwards; the updaters below then set policy, locals, hash and modifier in
                // this order.
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                val policyUpdater = n4.h_2.f
                q_2.J(rowPolicy, policyUpdater, composerImpl)
                val localsUpdater = n4.h_2.e
                q_2.J(rowLocals, localsUpdater, composerImpl)
                val hashUpdater = n4.h_2.g
                q_2.x(composerImpl, rowHashKey, hashUpdater)
                val nodeUpdater = n4.h_2.h
                q_2.F(nodeUpdater, composerImpl)
                val modifierUpdater = n4.h_2.d
                q_2.J(rowModifier, modifierUpdater, composerImpl)

                val label = te1.a_2.a0(ComparisonStrings.groupLabel, composerImpl)
                val typographyLocal = LocalTextTypography
                val labelStyle = (composerImpl.j(typographyLocal) as AlzaTextTypography).body1Regular
                val colorsLocal = LocalColorTheme
                kc_2.b(label, null, (composerImpl.j(colorsLocal) as ColorTheme).gray8, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0, 131066)
                val groupName = group.groupName
                val groupNameStyle = (composerImpl.j(typographyLocal) as AlzaTextTypography).body1Medium
                kc_2.b(groupName, null, (composerImpl.j(colorsLocal) as ColorTheme).gray8, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, groupNameStyle, composerImpl, 0, 0, 131066)
                val modifierCompanion = n3.o_2.a
                r1.m_2.e(l2_2.t(modifierCompanion, 8f), composerImpl)

                // Product count badge
                val badgeAlignment = n3.c_2.e
                val badgeModifier = l2_2.p(
                    l1.r_2.f(modifierCompanion, (composerImpl.j(colorsLocal) as ColorTheme).gray2, z1.f_2.a),
                    22f
                )
                val badgePolicy = r1.r_2.d(badgeAlignment, false)
                val badgeHash = composerImpl.T
                val badgeHashKey = (badgeHash xor (badgeHash ushr 32)).toInt()
                val badgeLocals = composerImpl.l()
                val badgeMaterialized = wd.e_2.O(badgeModifier, composerImpl)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                q_2.J(badgePolicy, policyUpdater, composerImpl)
                q_2.J(badgeLocals, localsUpdater, composerImpl)
                // Applies the hash key and node updater in one call, equivalent to the separate x
                // and F calls used for the outer row.
                l1.q_2.B(badgeHashKey, composerImpl, hashUpdater, composerImpl, nodeUpdater)
                q_2.J(badgeMaterialized, modifierUpdater, composerImpl)
                val productCount = group.products.size.toString()
                val countColor = (composerImpl.j(colorsLocal) as ColorTheme).gray8
                val countStyle = (composerImpl.j(typographyLocal) as AlzaTextTypography).body1Medium
                kc_2.b(productCount, null, countColor, null, 0L, null, null, 0L, null, j5.k_2(3), 0L, 0, false, 0,
                    0, null, countStyle, composerImpl, 0, 0, 130042)
                // Two closes are needed: one ends the badge node and one ends the enclosing row
                // node opened above.
                composerImpl.q(true)
                composerImpl.q(true)
                r1.m_2.e(l2_2.f(modifierCompanion, 30f), composerImpl)

                // Product row with fading edges
                val listPolicy = r1.r_2.d(n3.c_2.a, false)
                val listHash = composerImpl.T
                val listHashKey = (listHash xor (listHash ushr 32)).toInt()
                val listLocals = composerImpl.l()
                val listModifier = wd.e_2.O(modifierCompanion, composerImpl)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                q_2.J(listPolicy, policyUpdater, composerImpl)
                q_2.J(listLocals, localsUpdater, composerImpl)
                l1.q_2.B(listHashKey, composerImpl, hashUpdater, composerImpl, nodeUpdater)
                q_2.J(listModifier, modifierUpdater, composerImpl)
                // An index of -1 means no position was given, so the list starts at the first
                // item.
                val initialIndex: Int? = if (index == -1) null else index
                val listState = t1.y_2.a(initialIndex ?: 0, 0, 2, composerImpl)
                val spacing = k_2.g(12f)
                val edgeWidth = 18f
                val contentPadding = r1.m_2.b(2, edgeWidth, 0.0f)
                // The cached row content is rebuilt only when group or index changed, or on the
                // first pass when nothing is stored yet.
                val invalid = composerImpl.f(group) or composerImpl.d(index)
                var rowContent = composerImpl.N()
                if (invalid || rowContent === z2.k_2.a) {
                    // The rebuilt content is stored so later passes with the same group and index
                    // reuse it.
                    rowContent = ComparisonRowContent(index, 0, group)
                    composerImpl.n0(rowContent)
                }
                LazyRowList(null, listState, contentPadding, spacing, null, null, false, null,
                    rowContent as (Any?) -> Any?, composerImpl, 24960, 489)
                val fadeWidth = 84f
                // Both fades cover the 18f padding plus an 84f span, hiding items as they scroll
                // under the edge padding.
                val startFade = l2_2.f(l2_2.t(modifierCompanion, edgeWidth), fadeWidth)
                val startColor = (composerImpl.j(colorsLocal) as ColorTheme).gray0
                r1.r_2.a(
                    l1.r_2.e(startFade, qe.y_2.f(listOf(startColor, GradientFadeColor)), null, 6),
                    composerImpl,
                    0
                )
                val endFade = l2_2.f(l2_2.t(modifierCompanion, edgeWidth), fadeWidth)
                val endColor = (composerImpl.j(colorsLocal) as ColorTheme).gray0
                // The end fade runs in the opposite colour order to the start fade so both go
                // solid towards the outer edge.
                val endFadeBackground = l1.r_2.e(endFade, qe.y_2.f(listOf(GradientFadeColor, endColor)), null, 6)
                val endAlignment = n3.c_2.c
                r1.r_2.a(r1.w_2.a.a(endFadeBackground, endAlignment), composerImpl, 0)
                // Closes the box that holds the list and its two fades.
                composerImpl.q(true)
                r1.m_2.e(l2_2.f(modifierCompanion, 20f), composerImpl)
            } else {
                composerImpl.V()
            }
            Unit
        }
        else -> {
            val itemContent = captured as h3.g_2
            val itemScope = p1 as t1.d_2
            val composer = p2 as l
            var changed = p3 as Int
            // Only the item scope is compared; when the caller already supplied its slot, that
            // value is kept.
            if ((changed and 6) == 0) {
                changed = changed or (if ((composer as p_2).f(itemScope)) 4 else 2)
            }
            val composerImpl = composer as p_2
            // 0x13 checks bit 0 plus the scope and composer slots; 18 means both are unchanged,
            // allowing a skip.
            if (composerImpl.S(changed and 1, (changed and 0x13) != 18)) {
                // Only the scope slot bits (0xe) are passed on with the call.
                itemContent.j(itemScope, index, item, composerImpl, changed and 0xe)
            } else {
                composerImpl.V()
            }
            Unit
        }
    }

    }
}
