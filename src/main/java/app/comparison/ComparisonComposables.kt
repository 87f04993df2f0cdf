/*
 * Renders one of four composable bodies chosen by branch, each reading its data from the untyped
 * content field and the enabled flag. Branch 0 lays out a parameter row in a hand-built column
 * node with an optional divider, branch 1 tints an icon, and branch 2 shows cross-sell texts. Any
 * other branch puts a date picker into a weighted, scrolling column. Branches 1 and 2 and the date
 * picker branch check change flags through shouldExecute and call skipToGroupEnd when they may
 * skip, while branch 0 always runs. Every start call must be matched by its end call within the
 * same branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.comparison

import androidx.compose.ui.platform.testTag
import app.crosssell.CrossSellOption
import resources.StringResources
import app.theme.style.AccountTheme
import app.theme.color.ColorTheme
import app.ui.components.DatePickers
import app.ui.components.Dividers
import app.ui.modifiers.ModifierExtensions
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameter
import androidx.compose.foundation.layout.height
import androidx.compose.material3.DatePickerState
import app.cart.collect.TextCalls
import app.cart.collect.IconCalls
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.verticalScroll

class ComparisonComposables(
    @JvmField val content: Any,
    @JvmField val enabled: Boolean,
    @JvmField val branch: Int,
) : (Any, androidx.compose.runtime.Composer, Int) -> Unit {

    /**
     * This constructor is a shortcut for the cross-sell case: it stores the option as content and
     * fixes branch to 2, matching the cast in that branch.
     */
    constructor(enabled: Boolean, item: CrossSellOption) : this(item, enabled, 2)

    override fun invoke(scope: Any, composer: androidx.compose.runtime.Composer, i: Int) {
        when (branch) {
            0 -> {
                val parameter = content as ComparisonParameter
                val modifierCompanion = androidx.compose.ui.Modifier.Companion
                androidx.compose.foundation.layout.Spacer(modifierCompanion.height(20f.dp), composer, 0)
                val bridge = composer as androidx.compose.runtime.Composer
                // The cell takes its width from LocalCellWidth and the standard line color from
                // the theme.
                val modifier = comparisonCell(
                    modifierCompanion,
                    (bridge.consume(LocalCellWidth) as Number).toInt(),
                    (bridge.consume(AccountTheme.LocalColorTheme) as ColorTheme).lineColors().standard(),
                    12,
                )
                val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                val keyHash = bridge.compositeKeyHashCode
                // Folds the 64-bit composite key hash into an Int by XOR of its high and low
                // halves. For a hash of 0x0000000100000002 this gives 3.
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = bridge.currentCompositionLocalMap
                val materialized = composer.materialize(modifier)
                val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

                bridge.startReusableNode()
                // A layout node is created only while the composer is inserting; on recomposition
                // the existing node is reused. The Updater.set calls below then write only the
                // values that differ.
                if (bridge.inserting) bridge.createNode(constructor) else bridge.useNode()
                androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

                ParameterRow(parameter, composer, 0)
                // The divider is drawn only when enabled is false. Each outcome opens its own
                // replace-group key, so the two layouts never share slots, and the endReplaceGroup
                // after the if closes whichever group was opened.
                if (!enabled) {
                    bridge.startReplaceGroup(-1586997606)
                    Dividers.Divider(null, 0.0f, composer, 0, 15)
                } else {
                    bridge.startReplaceGroup(-1987675903)
                }
                bridge.endReplaceGroup()
                bridge.endNode()
            }

            1 -> {
                val image = content as a4.g_2
                val bridge = composer as androidx.compose.runtime.Composer
                // The body may be skipped only when bit 4 is set and bit 0 is clear. For i = 16, i
                // and 17 is 16, so changed is false.
                val changed = (i and 0b10001) != 0b10000
                if (bridge.shouldExecute(changed, i and 1)) {
                    val imageModifier = androidx.compose.ui.Modifier.Companion.size(20f.dp)
                    val colors = bridge.consume(AccountTheme.LocalColorTheme) as ColorTheme
                    // A disabled icon uses a fixed gray from the color theme instead of the active
                    // icon color.
                    val iconColor = if (enabled) {
                        colors.iconColors().active()
                    } else {
                        colors.getGray5_0d7_KjU()
                    }
                    IconCalls.Icon(image, null, imageModifier, iconColor, bridge, 432, 0)
                } else {
                    bridge.skipToGroupEnd()
                }
            }

            2 -> {
                val option = content as CrossSellOption
                val bridge = composer as androidx.compose.runtime.Composer
                val changed = (i and 0b10001) != 0b10000
                if (bridge.shouldExecute(changed, i and 1)) {
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    val itemModifier = (
                        ModifierExtensions.placeholder(modifierCompanion, enabled, null, 30)).testTag(
                        "CrossSellOptionText",
                    )
                    val nameText = StringResources.resolve(option.text, bridge)
                    TextCalls.Text(
                        nameText, itemModifier, 0L, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center,
                        0L, 2, false, 2, 0, null, null, bridge, 0, 24960, 240636,
                    )
                    // An empty secondary text is treated like null. For "" takeIf returns null, so
                    // the empty group 114563607 is opened and no second Text is emitted.
                    val secondaryText = option.secondaryText?.takeIf { it.isNotEmpty() }
                    if (secondaryText == null) {
                        bridge.startReplaceGroup(114563607)
                    } else {
                        bridge.startReplaceGroup(114563608)
                        TextCalls.Text(
                            secondaryText,
                            (
                                ModifierExtensions.placeholder(modifierCompanion, enabled, null, 30)).testTag(
                                "CrossSellOptionTextSecondary",
                            ),
                            (bridge.consume(AccountTheme.LocalColorTheme) as ColorTheme).textColors().secondary(),
                            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            bridge, 0, 0, 262136,
                        )
                    }
                    bridge.endReplaceGroup()
                } else {
                    bridge.skipToGroupEnd()
                }
            }

            else -> {
                val datePickerState = content as DatePickerState
                val columnScope = scope as androidx.compose.foundation.layout.ColumnScope
                val bridge = composer as androidx.compose.runtime.Composer
                var flags = i
                // When bits 1 and 2 are zero, the caller did not report whether the column scope
                // changed. The composer then compares the scope itself and records 0b100 for
                // changed or 0b010 for same.
                if ((flags and 0b110) == 0) {
                    flags = flags or if (bridge.changed(columnScope)) 0b100 else 0b010
                }
                // The body is skipped only when the scope is reported the same, bit 4 is set and
                // the force bit is clear. For example, i = 0b10000 with an unchanged scope gives
                // flags 0b10010, which matches, so changed is false.
                val changed = (flags and 0b10011) != 0b10010
                if (bridge.shouldExecute(changed, flags and 1)) {
                    // The column takes the remaining height through weight(1f) in the parent
                    // ColumnScope and scrolls vertically with a remembered scroll state.
                    val modifier4 = (with(columnScope) { androidx.compose.ui.Modifier.Companion.weight(1.0f) }).verticalScroll(app.cart.collect.FoundationCalls.rememberScrollState(bridge), true)
                    val measurePolicy2 = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, bridge, 0)
                    val keyHash = bridge.compositeKeyHashCode
                    val compositeKey2 = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap2 = bridge.currentCompositionLocalMap
                    val materialized2 = bridge.materialize(modifier4)
                    val constructor2 = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

                    bridge.startReusableNode()
                    if (bridge.inserting) bridge.createNode(constructor2) else bridge.useNode()
                    androidx.compose.runtime.Updater<Nothing>(bridge).set(measurePolicy2, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(bridge).set(localMap2, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(bridge).set(compositeKey2, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(bridge).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(bridge).set(materialized2, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

                    DatePickers.DatePickerContent(datePickerState, null, enabled, bridge, 0)
                    bridge.endNode()
                } else {
                    bridge.skipToGroupEnd()
                }
            }
        }
    }
}
