package app.subscription

import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.ComposeWidgets
import app.ui2.FormattedTextUi
import cz.pridador.base.lib.oblavel.model.data.OblaVelOverview
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction

/**
 * One object serves both the card and its inner column. switchingId picks which body invoke runs,
 * and it decides how the three untyped arguments are cast.
 */
class SubscriptionOverviewLambda(
    val overview: OblaVelOverview,
    val onNavigationClick: (Any?) -> Unit,
    val action: AppAction,
    val onRetryClick: (Any?) -> Unit,
    val onCancelClick: (Any?) -> Unit,
    val onDetailsClick: (Any?) -> Unit,
    val onCloseClick: (Any?) -> Unit,
    val switchingId: Int
) : (Any?, Any?, Any?) -> Any {

    /**
     * Always returns Unit after the chosen body runs, so callers get the same value from either
     * branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (switchingId) {
            0 -> {
                // A switchingId of 0 draws the outer card. Any other value draws the column, so
                // only 0 and 1 are ever meaningful here.
                cardContent(p1 as r1.d0_2, p2 as z2.p_2, p3 as Int)
            }

            else -> {
                stripeContent(p1 as r1.v_2, p2 as z2.p_2, p3 as Int)
            }
        }
        return Unit
    }

    private fun cardContent(
        scope: r1.d0_2,
        p2: z2.p_2,
        p3: Int
    ) {
        // Bit 0 of p3 is passed through. If the masked bits 0x11 equal exactly 16, the call is
        // told nothing forces a redraw, and the else branch then skips the body.
        if (p2.S(p3 and 1, (p3 and 0x11) != 16)) {
            ComposeWidgets.ContentBox(
                null,
                0L,
                phaseColor(overview.statePhase, p2),
                0.0f,
                h3.h_2.e(
                    -328363132,
                    SubscriptionOverviewLambda(overview, onNavigationClick, action, onRetryClick, onCancelClick, onDetailsClick, onCloseClick, 1),
                    p2
                ),
                p2,
                24576,
                11
            )
        } else {
            // Skips the body and keeps whatever was emitted last time.
            p2.V()
        }
    }

    private fun stripeContent(
        scope: r1.v_2,
        p2: z2.p_2,
        p3: Int
    ) {
        if (p2.S(p3 and 1, (p3 and 0x11) != 16)) {
            val modifier = n3.o_2.a
            val paddedModifier = r1.m_2.v(modifier, 16f)
            val columnPolicy = r1.a0_2.a(r1.k_2.g(10f), n3.c_2.m, p2, 6)
            val columnHash = p2.T
            // Folds the 64-bit composite key hash into an int
            val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals = p2.l()
            val columnModifier = wd.e_2.O(paddedModifier, p2)
            n4.i_2.L0.javaClass
            val nodeConstructor = n4.h_2.b
            // A node is created only when p2.S is true. Otherwise the existing node is reused, and
            // the setters below apply to whichever one is current.
            p2.g0()
            if (p2.S) {
                p2.k(nodeConstructor)
            } else {
                p2.q0()
            }
            val setMeasurePolicy = n4.h_2.f
            // The setters run in a fixed order: measure policy, locals, key hash, then modifier.
            // The row below repeats the same sequence.
            z2.q_2.J(columnPolicy, setMeasurePolicy, p2)
            val setLocals = n4.h_2.e
            z2.q_2.J(columnLocals, setLocals, p2)
            val setKeyHash = n4.h_2.g
            z2.q_2.x(p2, columnKeyHash, setKeyHash)
            val updateKeyHash = n4.h_2.h
            z2.q_2.F(updateKeyHash, p2)
            val setModifier = n4.h_2.d
            z2.q_2.J(columnModifier, setModifier, p2)
            // The row spaces its children 8 apart, and the outer column spaces its children 10
            // apart.
            val rowPolicy = r1.f2_2.a(r1.k_2.g(8f), n3.c_2.k, p2, 54)
            val rowHash = p2.T
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals = p2.l()
            val rowModifier = wd.e_2.O(modifier, p2)
            p2.g0()
            if (p2.S) {
                p2.k(nodeConstructor)
            } else {
                p2.q0()
            }
            z2.q_2.J(rowPolicy, setMeasurePolicy, p2)
            z2.q_2.J(rowLocals, setLocals, p2)
            l1.q_2.B(rowKeyHash, p2, setKeyHash, p2, updateKeyHash)
            z2.q_2.J(rowModifier, setModifier, p2)
            // The lock icon appears only when the overview is locked. Each branch opens a group
            // with its own key, so toggling isLocked swaps groups instead of mismatching slots.
            if (overview.isLocked) {
                p2.c0(587604098)
                u2.j8_2.a(
                    r1.l2_2.p(modifier, 24f),
                    (p2.j(AccountTheme.colors) as ColorTheme).gray8,
                    0.0f,
                    0L,
                    0,
                    0.0f,
                    p2,
                    6,
                    60
                )
            } else {
                p2.c0(561111684)
            }
            // Closes the conditional group opened by either c0 call above.
            p2.q(false)
            val state = overview.state
            val fontWeight = b5.w_2.k
            val colorsLocal = AccountTheme.colors
            u2.kc_2.b(
                state,
                null,
                (p2.j(colorsLocal) as ColorTheme).stateColors().secondary(),
                null,
                mg1.g_2.q0(20),
                null,
                fontWeight,
                0L,
                null,
                null,
                mg1.g_2.q0(28),
                0,
                false,
                0,
                0,
                null,
                null,
                p2,
                1597440,
                48,
                260010
            )
            // Ends the row, so the description and phase section that follow sit in the column,
            // below the row.
            p2.q(true)
            FormattedTextUi.Text(
                overview.stateDescription,
                null,
                x4.o0_2.a(
                    (p2.j(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular,
                    (p2.j(colorsLocal) as ColorTheme).text.secondary(),
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777214
                ),
                0L,
                0,
                0,
                false,
                onNavigationClick,
                null,
                null,
                p2,
                0,
                890
            )
            phaseColorSection(overview, action, onRetryClick, onCancelClick, onDetailsClick, onCloseClick, p2, 0)
            // Ends the column opened at the start of this branch.
            p2.q(true)
        } else {
            p2.V()
        }
    }
}
