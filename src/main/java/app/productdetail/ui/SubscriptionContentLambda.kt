package app.productdetail.ui

import app.cart.collect.ButtonComposable
import app.cart.collect.TextComposable
import app.common4.Composer
import app.common4.ComposerImpl
import app.common4.ComposerUtils
import app.composelambda.ComposableLambdaFactory
import app.layoutnode.NodeUpdates
import app.modifier.ModifierMaterializer
import app.promo.PromoStrings
import app.resources.StringResources
import app.richtext.TextFormat
import app.subscription.phaseColor
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.components.ComposeWidgets
import app.ui2.FormattedTextUi
import app.ui3.Arrangement
import app.ui3.BoxScope
import app.ui3.ColumnPolicies
import app.ui3.LayoutMeasurer
import app.ui3.ModifierChain
import app.ui3.ModifierFactory
import app.ui3.RowPolicies
import app.ui4.LazyItemScope
import app.uicore.Alignment
import app.uicore.Modifier
import app.units.QualifierFactory
import cz.pridador.base.lib.oblavel.model.data.OblaVelPhase
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import layout.measure.ComposeNodeCompanion
import ui.text.font.FontWeight

class SubscriptionContentLambda(
    val onAction: TextFormat,
    val onDismiss: Function1<Any?, Unit>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // One class stands in for five separate composable bodies; kind picks which one, and each
        // branch expects a different scope type in p1. Any kind other than 0 to 3 falls through to
        // the last branch.
        when (kind) {
            0 -> {
                val item = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                composer as ComposerImpl
                // Bit 0 and the 0x11 mask of the changed flags decide whether this body must run;
                // when the mask equals 16 and the composer allows it, the whole group is skipped.
                // Every branch repeats this check.
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    val defaultText =
                        (composer.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular
                            .copy(color = (composer.consume(AccountTheme.colorTheme) as ColorTheme).text.color())
                    // The 12 unit value serves as both the horizontal and the bottom padding, so
                    // the text has no top padding.
                    val padding = 12f
                    val modifier = ModifierChain.paddingEdges(
                        ModifierChain.paddingSymmetric(Modifier, horizontal = padding),
                        bottom = padding,
                    )
                    FormattedTextUi.formattedText(onAction, modifier, defaultText, 0L, 0, 0, false, onDismiss, null, null, composer, 48, 888)
                } else {
                    // Skipping keeps the earlier output of this group so the slot table stays in
                    // step with the composed groups.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val sheetScope = p1 as LayoutMeasurer
                val composer = p2 as Composer
                val changed = p3 as Int
                composer as ComposerImpl
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    val modifier = ModifierChain.padding(Modifier, 16f)
                    FormattedTextUi.formattedText(onAction, modifier, null, 0L, 0, 0, false, onDismiss, null, null, composer, 48, 892)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val cardScope = p1 as LayoutMeasurer
                val composer = p2 as Composer
                val changed = p3 as Int
                composer as ComposerImpl
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    ComposeWidgets.ContentBox(
                        null,
                        0L,
                        phaseColor(OblaVelPhase.WAITING, composer),
                        0f,
                        ComposableLambdaFactory.rememberLambda(-1983730613, SubscriptionContentLambda(onAction, onDismiss, 3), composer),
                        composer,
                        24576,
                        11,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Draws the body of the card built by kind 2: a column holding a row (divider plus
            // "please wait" title) and then the formatted text, so the two reads the same onAction
            // and onDismiss.
            3 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as Composer
                val changed = p3 as Int
                composer as ComposerImpl
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    val modifier = Modifier

                    // Column node holding the waiting row and the text
                    val columnModifier = ModifierChain.padding(modifier, 16f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.spacedBy(10f), Alignment.center, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap()
                    val materializedColumnModifier = ModifierMaterializer.materialize(columnModifier, composer)
                    val constructor = ComposeNodeCompanion.constructor
                    composer.startReusableNode()
                    // A node is only created while the composer is inserting; on recomposition the
                    // existing node is reused and only the setters below change it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    // The setters run in this order on every pass: measure policy,
                    // composition-local map, key hash, then the modifier last, once the applied
                    // node sees the current locals.
                    ComposerUtils.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeNodeCompanion.setLocalMap
                    ComposerUtils.set(columnLocalMap, setLocalMap, composer)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    ComposerUtils.updateKeyHash(composer, columnKeyHash, setKeyHash)
                    val applyNode = ComposeNodeCompanion.applyNode
                    ComposerUtils.applyNodeUpdate(applyNode, composer)
                    val setModifier = ComposeNodeCompanion.setModifier
                    ComposerUtils.set(materializedColumnModifier, setModifier, composer)

                    // Row node with the progress indicator and the waiting title
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.spacedBy(8f), Alignment.centerVertically, composer, 54)
                    val rowKeyHash = composer.compoundKeyHash.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val materializedRowModifier = ModifierMaterializer.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.set(rowPolicy, setMeasurePolicy, composer)
                    ComposerUtils.set(rowLocalMap, setLocalMap, composer)
                    // Does for the row what lines 124 and 126 do for the column: updates the key
                    // hash and applies the node in a single call.
                    NodeUpdates.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyNode)
                    ComposerUtils.set(materializedRowModifier, setModifier, composer)

                    val dividerModifier = ModifierFactory.padding(modifier, 24f)
                    val colorLocal = AccountTheme.colorTheme
                    // The colour local is read again for the title below, so both use the same
                    // theme lookup.
                    ButtonComposable.Divider(dividerModifier, (composer.consume(colorLocal) as ColorTheme).gray8, 0f, 0L, 0, 0f, composer, 6, 60)
                    val pleaseWait = StringResources.stringResource(PromoStrings.pleaseWait, composer)
                    val strong = FontWeight.Strong
                    TextComposable.Text(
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
                    // Closes the row node opened by the second startReusableNode; the formatted
                    // text after this call therefore lands in the column, not beside the title.
                    composer.end(true)

                    val defaultText =
                        (composer.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular
                    // No modifier is passed here; the text relies on the column's 16 unit padding
                    // and its 10 unit spacing from the row above.
                    FormattedTextUi.formattedText(onAction, null, defaultText, 0L, 0, 0, false, onDismiss, null, null, composer, 0, 890)
                    // Closes the column node; the number of end(true) calls must match the two
                    // startReusableNode calls, or the node tree stays unbalanced.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val sheetScope = p1 as LayoutMeasurer
                val composer = p2 as Composer
                val changed = p3 as Int
                composer as ComposerImpl
                if (composer.shouldExecute(changed and 1, changed and 0x11 != 16)) {
                    // 16 horizontal and 32 vertical padding, applied before fillMaxWidth so the
                    // text spans the full width minus the side padding.
                    val modifier = ModifierChain.fillMaxWidth(ModifierChain.paddingSymmetric(Modifier, 16f, 32f))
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
