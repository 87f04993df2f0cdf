package app.ui.compose2

import app.design.button.ButtonContent
import app.alza.button.ButtonKt
import app.alza.button.ButtonStyle
import app.resources.StringResources
import app.strings.CommonStrings
import cz.pridador.base.android.order.ui.compose.CancelSearchAction

/**
 * The meaning of the three args depends on collectorKind; the secondary constructor swaps the
 * order, storing pageContent first and always picking kind 2.
 */
class ScreenContent2(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val collectorKind: Int,
) : (Any?, Any?, Any?) -> Any? {

    constructor(pagerState: w1.z_2, pageContent: h3.g_2, emptyContent: h3.g_2) :
        this(pageContent, pagerState, emptyContent, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (collectorKind) {
            // Padded box that provides a 12 spacing to the panel content
            0 -> {
                val content = arg1 as h3.g_2
                val model = arg2 as ContentState
                val state = arg3 as u2.rd_2
                val padding = p1 as r1.w1_2
                val composer = p2 as z2.l
                var changed = p3 as Int
                // When the low bits are 0 the padding has not been compared yet, so f() decides
                // whether it changed: 4 means changed and 2 means unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as z2.p_2).f(padding)) 4 else 2
                }
                // The group is skipped only when the masked bits equal 18, which means padding is
                // unchanged and recomposition is allowed to skip.
                val enabled = (changed and 0x13) != 18
                val impl = composer as z2.p_2
                if (impl.S(changed and 1, enabled)) {
                    val modifier = r1.m_2.u(n3.o_2.a, padding)
                    val measurePolicy = r1.r_2.d(n3.c_2.a, false)
                    val compoundKey = impl.T
                    // The 64-bit compound key is folded to an int by XOR-ing its high and low
                    // halves.
                    val keyHash = (compoundKey xor (compoundKey ushr 32)).toInt()
                    val locals = impl.l()
                    val materialized = wd.e_2.O(modifier, impl)
                    val factory = n4.h_2.b
                    // The node is created through the factory only while S holds; otherwise the
                    // existing node is reused before its properties are set.
                    impl.g0()
                    if (impl.S) {
                        impl.k(factory)
                    } else {
                        impl.q0()
                    }
                    z2.q_2.J(measurePolicy, n4.h_2.f, impl)
                    z2.q_2.J(locals, n4.h_2.e, impl)
                    z2.q_2.x(impl, keyHash, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, impl)
                    z2.q_2.J(materialized, n4.h_2.d, impl)
                    z2.q_2.a(
                        ScreenLocals.spacing.a(l5.f_2(12f)),
                        h3.h_2.e(2038946007, PanelContentLambda(content, model, state), impl),
                        impl,
                        56
                    )
                    // This closes the node group that g0 opened above.
                    impl.q(true)
                } else {
                    impl.V()
                }
            }
            // Cancel button of the search, the click action is remembered across recompositions
            1 -> {
                val searchState = arg1 as z2.y0_2
                val onCancel = arg2 as () -> Any?
                val expandedState = arg3 as z2.y0_2
                p1 as i1.g0_2
                val composer = p2 as z2.l
                val modifier = r1.m_2.z(n3.o_2.a, 0f, 0f, 24f, 0f, 11)
                val style = ButtonStyle.FLAT_TERTIARY
                val buttonContent = ButtonContent(0, 30, StringResources.resolve(CommonStrings.cancel(), composer), null)
                val impl = composer as z2.p_2
                // Both values must be checked on every pass, so the bitwise or is used instead of
                // || and the evaluation does not short-circuit.
                val changed = impl.f(searchState) or impl.f(onCancel)
                var action = impl.N()
                // The cancel action is rebuilt only when an input has changed or nothing is
                // remembered yet; otherwise the cached instance is kept.
                if (changed || action == z2.k_2.a) {
                    action = CancelSearchAction(expandedState, searchState, onCancel, 1)
                    impl.n0(action)
                }
                ButtonKt.button(
                    modifier, action as () -> Any?, style, buttonContent, null, null, false, false, false, null,
                    null, false, "SearchCancel", null, impl, 390, 384, 12272
                )
            }
            // Pager when there are pages, otherwise the centered empty content
            else -> {
                val pagerState = arg2 as w1.z_2
                val pageContent = arg1 as h3.g_2
                val emptyContent = arg3 as h3.g_2
                p1 as r1.y_2
                val composer = p2 as z2.l
                val changed = p3 as Int
                // Here 0x11 masks the skip bits and 16 marks the skippable state.
                val enabled = (changed and 0x11) != 16
                val impl = composer as z2.p_2
                if (impl.S(changed and 1, enabled)) {
                    val pageCount = pagerState.m()
                    val modifierCompanion = n3.o_2.a
                    // A page count of zero or less shows the empty content, and each branch uses
                    // its own group key.
                    if (pageCount > 0) {
                        impl.c0(-187229916)
                        fe.vd_2.a(
                            pagerState, r1.l2_2.d(modifierCompanion, 1f), null, null, 0, 0f, n3.c_2.j, null, false,
                            null, null, null, h3.h_2.e(-1383000440, u1.k_2(1, pageContent), impl), impl,
                            1572912, 16316
                        )
                        impl.q(false)
                    } else {
                        impl.c0(-186713487)
                        val alignment = n3.c_2.e
                        r1.m_2.a(
                            r1.l2_2.d(modifierCompanion, 1f), alignment,
                            h3.h_2.e(271637482, EmptyPagerContent(1, emptyContent), impl), impl, 3126, 4
                        )
                        impl.q(false)
                    }
                } else {
                    impl.V()
                }
            }
        }
        return Unit
    }
}
