package app.order.ui

import screen.ScreenConfiguration
import screen.ScreenModifiers

class ComposeStubLambda(
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as z2.l
                val composerImpl = composer as z2.p_2
                composerImpl.c0(727376240)
                // Default arguments via mask 7 give a spring spec with default parameters.
                val animationSpec = j1.d_2.s(0.0f, 0.0f, null, 7)
                composerImpl.q(false)
                animationSpec
            }
            1 -> {
                val composer = p2 as z2.l
                val composerImpl = composer as z2.p_2
                composerImpl.c0(235369002)
                val animationSpec = j1.d_2.s(0.0f, 0.0f, null, 7)
                composerImpl.q(false)
                animationSpec
            }
            2, 3, 4 -> {
                // Empty content: only the skip check runs
                val composer = p2 as z2.l
                val changed = p3 as Int
                // Even with no content the skip protocol is followed so recomposition stays
                // consistent.
                val skippable = (changed and 0x11) != 16
                val composerImpl = composer as z2.p_2
                if (!composerImpl.S(changed and 1, skippable)) {
                    composerImpl.V()
                }
                Unit
            }
            5 -> {
                val composer = p2 as z2.l
                val changed = p3 as Int
                val skippable = (changed and 0x11) != 16
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, skippable)) {
                    // The fill height 300 then aspect ratio 1.59 sizes a shimmer-like placeholder
                    // box.
                    r1.r_2.a(
                        a4.h0_2.v(12, 30, r1.m_2.h(r1.l2_2.h(ScreenModifiers.contentModifier(n3.o_2.a, composerImpl), 0.0f, 300f, 1), 1.59f), null, true),
                        composerImpl,
                        0,
                    )
                } else {
                    composerImpl.V()
                }
                Unit
            }
            6 -> {
                val composer = p2 as z2.l
                val composerImpl = composer as z2.p_2
                composerImpl.c0(1665900390)
                // Two nested groups are opened and must both close before returning the
                // configuration.
                composerImpl.c0(1375617265)
                val configuration = ScreenConfiguration()
                composerImpl.q(false)
                composerImpl.q(false)
                configuration
            }
            else -> {
                val composer = p2 as z2.l
                r1.r_2.a(r1.m_2.A(n3.o_2.a), composer, 0)
                Unit
            }
        }
    }
}
