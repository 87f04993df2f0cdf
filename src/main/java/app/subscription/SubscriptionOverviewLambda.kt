/*
 * Renders a subscription overview as a colored card holding a status block, using one callable
 * class for two nested content lambdas chosen by switchingId. With switchingId 0, invoke treats
 * its arguments as a ColumnScope, Composer and int and emits ComposeWidgets.ContentBox. The box's
 * content is a second instance with the same overview and callbacks but switchingId 1, which
 * invoke routes to stripeContent with a BoxScope. stripeContent emits a padded column holding a
 * row (an optional lock element and the bold state text), then the formatted description and
 * phaseColorSection. None of the callbacks or the action are called here; they are only handed on
 * to the description text and to phaseColorSection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.subscription

import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.ComposeWidgets
import app.ui2.FormattedTextUi
import cz.pridador.base.lib.oblavel.model.data.OblaVelOverview
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp

/**
 * Each instance is a three-argument function whose expected argument types depend on switchingId.
 * A caller that passes the wrong scope type gets a ClassCastException from the casts in invoke.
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
     * Any switchingId other than 0 selects stripeContent, so 1 and, for example, 7 behave alike.
     * The result is Unit whichever branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (switchingId) {
            0 -> {
                cardContent(p1 as androidx.compose.foundation.layout.ColumnScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }

            else -> {
                stripeContent(p1 as androidx.compose.foundation.layout.BoxScope, p2 as androidx.compose.runtime.Composer, p3 as Int)
            }
        }
        return Unit
    }

    private fun cardContent(
        scope: androidx.compose.foundation.layout.ColumnScope,
        p2: androidx.compose.runtime.Composer,
        p3: Int
    ) {
        // The first argument to shouldExecute is false only when bit 4 of p3 is set and bit 0 is
        // clear. For example, p3 = 16 gives false, while p3 = 17 or 0 gives true.
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            // The third argument is phaseColor's result for overview.statePhase. The content is a
            // new instance with switchingId 1, built from the current fields each time this branch
            // runs, so a changed overview reaches the inner stripe.
            ComposeWidgets.ContentBox(
                null,
                0L,
                phaseColor(overview.statePhase, p2),
                0.0f,
                androidx.compose.runtime.internal.composableLambda(
                    p2,
                    -328363132, true,
                    SubscriptionOverviewLambda(overview, onNavigationClick, action, onRetryClick, onCancelClick, onDetailsClick, onCloseClick, 1)
                ),
                p2,
                24576,
                11
            )
        } else {
            // Skipping leaves the card emitted on the previous pass in place.
            p2.skipToGroupEnd()
        }
    }

    private fun stripeContent(
        scope: androidx.compose.foundation.layout.BoxScope,
        p2: androidx.compose.runtime.Composer,
        p3: Int
    ) {
        // This is the same skip rule as cardContent, applied to the BoxScope call.
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            val modifier = androidx.compose.ui.Modifier.Companion
            val paddedModifier = modifier.padding(16f.dp)
            // The column stacks its children 10 dp apart, aligned to the start edge, inside 16 dp
            // padding. Its node is opened below and closed only by the last endNode, after
            // phaseColorSection.
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp), androidx.compose.ui.Alignment.Companion.Start, p2, 6)
            val columnHash = p2.compositeKeyHashCode
            // Folds the 64-bit composite key hash into an int
            val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
            val columnLocals = p2.currentCompositionLocalMap
            val columnModifier = p2.materialize(paddedModifier)
            n4.i_2.L0.javaClass
            val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // A node is created only when p2.inserting is true. Otherwise the existing node is reused, and
            // the setters below apply to whichever one is current.
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(nodeConstructor)
            } else {
                p2.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            // Updater.set reapplies a value to the current node only when the node was just
            // created or the value differs from the last one applied. reconcile, further down,
            // runs its block on every pass.
            androidx.compose.runtime.Updater<Nothing>(p2).set(columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(p2).set(columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(p2).set(columnKeyHash, setKeyHash)
            val updateKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<Nothing>(p2).reconcile(updateKeyHash)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(p2).set(columnModifier, setModifier)
            // The row nests inside the still-open column, with 8 dp between children, vertical
            // centering, and the plain unpadded modifier.
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.Companion.CenterVertically, p2, 54)
            val rowHash = p2.compositeKeyHashCode
            // This is the same folding as for the column, applied to the hash read after the
            // column node was opened.
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals = p2.currentCompositionLocalMap
            val rowModifier = p2.materialize(modifier)
            p2.startReusableNode()
            if (p2.inserting) {
                p2.createNode(nodeConstructor)
            } else {
                p2.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(p2).set(rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(p2).set(rowLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(p2).run { set(rowKeyHash, setKeyHash); reconcile(updateKeyHash) }
            androidx.compose.runtime.Updater<Nothing>(p2).set(rowModifier, setModifier)
            // The two branches use different group keys, so toggling isLocked swaps whole groups
            // instead of matching the lock element against an empty group. The endReplaceGroup
            // below closes whichever group was opened.
            if (overview.isLocked) {
                p2.startReplaceGroup(587604098)
                // When locked, the row first gets a 24 dp element colored with the theme's gray8,
                // ahead of the state text.
                u2.j8_2.a(
                    modifier.size(24f.dp),
                    (p2.consume(AccountTheme.colors) as ColorTheme).gray8,
                    0.0f,
                    0L,
                    0,
                    0.0f,
                    p2,
                    6,
                    60
                )
            } else {
                p2.startReplaceGroup(561111684)
            }
            p2.endReplaceGroup()
            val state = overview.state
            val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
            val colorsLocal = AccountTheme.colors
            // The state text is bold at 20.sp, with 28.sp also passed, and is colored by the
            // theme's stateColors().secondary().
            app.cart.collect.TextCalls.Text(
                state,
                null,
                (p2.consume(colorsLocal) as ColorTheme).stateColors().secondary(),
                null,
                20.sp,
                null,
                fontWeight,
                0L,
                null,
                null,
                28.sp,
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
            // This closes the row, so the description and phaseColorSection that follow are
            // children of the column, not the row.
            p2.endNode()
            // The description uses body1Regular recolored with text.secondary(). onNavigationClick
            // goes to this text and is not invoked here.
            FormattedTextUi.Text(
                overview.stateDescription,
                null,
                app.cart.collect.TextStyleCalls.copy(
                    (p2.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular,
                    (p2.consume(colorsLocal) as ColorTheme).text.secondary(),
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
            // phaseColorSection receives the overview, the action and the four remaining
            // callbacks, with 0 as its flags argument.
            phaseColorSection(overview, action, onRetryClick, onCancelClick, onDetailsClick, onCloseClick, p2, 0)
            // This closes the column opened at the top. Moving or removing either endNode would
            // misnest the two nodes.
            p2.endNode()
        } else {
            p2.skipToGroupEnd()
        }
    }
}
