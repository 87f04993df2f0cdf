/*
 * Renders one of five subscription content layouts, chosen by kind, as a three-argument composable
 * body that receives a scope, the Composer and the change flags. Each branch casts its arguments
 * and asks the composer whether it must run. If not, it skips to the group end so the previous
 * output is kept. Every branch passes onAction and onDismiss unchanged into
 * FormattedTextUi.formattedText. Kind 2 nests a new instance of this class with kind 3 as its
 * content, so both instances share the same two values, and kind 3 emits its column and row layout
 * nodes directly through the composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.cart.collect.ButtonComposable
import app.cart.collect.TextCalls
import androidx.compose.runtime.Composer
import app.layoutnode.NodeUpdates
import modifiers.ModifierMaterializer
import app.promo.PromoStrings
import resources.StringResources
import app.richtext.TextFormat
import app.subscription.phaseColor
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.ComposeWidgets
import app.ui2.FormattedTextUi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import app.ui3.ColumnPolicies
import androidx.compose.foundation.layout.ColumnScope
import app.ui3.ModifierChain
import layout.PaddingKt
import androidx.compose.foundation.layout.padding
import app.ui3.RowPolicies
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import units.QualifierFactory
import cz.pridador.base.lib.oblavel.model.data.OblaVelPhase
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * kind selects the branch in invoke. Values other than 0 to 3 fall into the last branch, so kind
 * 7, for example, yields the full-width sheet text.
 */
class SubscriptionContentLambda(
    val onAction: TextFormat,
    val onDismiss: Function1<Any?, Unit>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the receiving scope, p2 the Composer and p3 the Int change flags. Each branch casts p1
     * to the scope type it expects, so a caller handing a different scope for that kind makes the
     * cast throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                composer as Composer
                // changed and 0x11 != 16 is false only when bit 16 is set and bit 1 is clear. For
                // changed = 16 it gives false and the composer may skip; for 17 or 0 it gives true
                // and the body runs. Every branch uses the same test.
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // The body style comes from the typography local with its color replaced by
                    // the color theme's text color, so the text follows the current theme.
                    val defaultText =
                        (composer.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular
                            .copy(color = (composer.consume(AccountTheme.colorTheme) as ColorTheme).text.color())
                    val padding = 12f
                    // The bottom 12 dp is added after whatever paddingSymmetric produces for the
                    // horizontal 12.
                    val modifier = PaddingKt.paddingSymmetric(Modifier, horizontal = padding, defaults = 2).padding(bottom = padding.dp)
                    FormattedTextUi.formattedText(onAction, modifier, defaultText, 0L, 0, 0, false, onDismiss, null, null, composer, 48, 888)
                } else {
                    // Skipping keeps the composition in step with the previous pass. Each branch
                    // ends with the same else.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                composer as Composer
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    val modifier = Modifier.padding(16f.dp)
                    // Unlike kind 0 and the last branch, null is passed as the default text style,
                    // and the text gets 16 dp padding on every side.
                    FormattedTextUi.formattedText(onAction, modifier, null, 0L, 0, 0, false, onDismiss, null, null, composer, 48, 892)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                composer as Composer
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // The box color comes from phaseColor for the WAITING phase. Its content is a
                    // kind-3 instance of this class, wrapped by composableLambda under a fixed
                    // key.
                    ComposeWidgets.ContentBox(
                        null,
                        0L,
                        phaseColor(OblaVelPhase.WAITING, composer),
                        0f,
                        androidx.compose.runtime.internal.composableLambda(composer, -1983730613, true, SubscriptionContentLambda(onAction, onDismiss, 3)),
                        composer,
                        24576,
                        11,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                composer as Composer
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // A plain Modifier is the base for the column, row and divider modifiers. The
                    // row uses it unchanged.
                    val modifier = Modifier

                    // Column node holding the waiting row and the text
                    val columnModifier = modifier.padding(16f.dp)
                    // The column's children are spaced 10 dp apart and centered.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp), Alignment.Center, composer, 6)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val materializedColumnModifier = ModifierMaterializer.materialize(columnModifier, composer)
                    // The node constructor and the setters fetched below are reused for the row
                    // node.
                    val constructor = ComposeUiNode.Constructor
                    // Each startReusableNode in this branch is matched by an endNode later. There
                    // are two starts and two ends, closing the row first and then the column.
                    composer.startReusableNode()
                    // While inserting, a new layout node is created; otherwise the node already at
                    // this position is reused. The updates below apply to whichever node is
                    // current.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set writes only when the stored value differs or the node is being
                    // inserted, so on recomposition the unchanged policy, locals and hash cost no
                    // work.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocalMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, setKeyHash)
                    val applyNode = ComposeUiNode.applyNode
                    // reconcile schedules applyNode for the current node after its policy, locals
                    // and key hash are set, and before the modifier.
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyNode)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedColumnModifier, setModifier)

                    // Row node with the progress indicator and the waiting title
                    val rowPolicy = RowPolicies.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.CenterVertically, composer, 54)
                    // The row reads its own key hash and local map here, after the column node has
                    // started, so they are taken inside the column's position.
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRowModifier = ModifierMaterializer.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocalMap, setLocalMap)
                    // Unlike the column, the row's key hash and applyNode step go through
                    // NodeUpdates.applyKeyHash, using the same setters.
                    NodeUpdates.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyNode)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedRowModifier, setModifier)

                    // The Divider call gets 24 dp padding on every side and the theme's gray8
                    // color.
                    val dividerModifier = modifier.padding(24f.dp)
                    val colorLocal = AccountTheme.colorTheme
                    ButtonComposable.Divider(dividerModifier, (composer.consume(colorLocal) as ColorTheme).gray8, 0f, 0L, 0, 0f, composer, 6, 60)
                    // The please-wait string is resolved during composition. It is drawn at 20 sp
                    // with a 28 sp line height, FontWeight.Strong and the header color.
                    val pleaseWait = StringResources.stringResource(PromoStrings.pleaseWait, composer)
                    val strong = FontWeight.Strong
                    TextCalls.Text(
                        pleaseWait,
                        null,
                        (composer.consume(colorLocal) as ColorTheme).headers().color(),
                        null,
                        QualifierFactory.sp(20),
                        null,
                        strong,
                        0L,
                        null,
                        null,
                        QualifierFactory.sp(28),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597440,
                        48,
                        260010,
                    )
                    // This closes the row, so the formatted text below becomes the column's second
                    // child, placed 10 dp under the row.
                    composer.endNode()

                    val defaultText =
                        (composer.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular
                    // This call passes no modifier and uses body1Regular without a color override,
                    // unlike kind 0.
                    FormattedTextUi.formattedText(onAction, null, defaultText, 0L, 0, 0, false, onDismiss, null, null, composer, 0, 890)
                    // This closes the column node opened at the start of the branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                composer as Composer
                if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
                    // The last branch uses body2Regular with the theme text color, plus 16 dp
                    // horizontal and 32 dp vertical padding and full width.
                    val modifier = ModifierChain.fillMaxWidth(Modifier.padding(horizontal = 16f.dp, vertical = 32f.dp))
                    val defaultText =
                        (composer.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body2Regular
                            .copy(color = (composer.consume(AccountTheme.colorTheme) as ColorTheme).text.color())
                    FormattedTextUi.formattedText(onAction, modifier, defaultText, 0L, 0, 0, false, onDismiss, null, null, composer, 0, 888)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
