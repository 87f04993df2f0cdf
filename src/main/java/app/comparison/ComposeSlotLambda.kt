/*
 * Provides one Function3 class that acts as six different slot bodies, picked by the kind number
 * given at construction, while the selected flag changes colours, icons, modifiers and optional
 * content inside each body. Kinds 0, 1, 2, 4, 5 and every other value except 3 take a scope, a
 * Composer and an Int of change flags, then either emit UI or call skipToEnd. Kind 3 instead maps
 * two strings and a Boolean to a FormFieldState. Kind 1 nests a new instance with kind 2 as its
 * content, so both share one selected value. No state is kept between calls beyond the two
 * constructor fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.comparison

import app.search.suggest.DrawableIconAction
import app.box2box.ui.Box2BoxClusterItem
import validation.WeightValidator
import app.theme.color.ColorTheme
import compare.ui.CompareStrings
import content.ContentWrapper
import content.PainterFactory
import controls.BuilderFieldAppender
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import app.common.util.ErrorHandler
import icons.PlaceIcons
import foundation.NodeHashUpdater
import images.ImageWidgets
import androidx.compose.runtime.Composer
import lambdas.ComposableLambdaHolder
import app.ui3.BoxAlignment
import layout.BoxContentScope
import app.ui.layout.BoxLayout
import app.ui3.BoxLayoutBuilder
import layout.ColumnContentScope
import app.ui3.ModifierChain
import androidx.compose.foundation.layout.fillMaxWidth
import layout.RowContentScope
import layout.Spacings
import androidx.compose.foundation.layout.LayoutWeightElement
import lists.ListItemModifiers
import lists.ListItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import placeholder.PlaceholderModifiers
import resources.StringResources
import shapes.HashCombiner
import app.cart.collect.TextCalls
import app.theme.style.AccountTheme
import typography.TextWeight
import units.QualifierFactory
import app.ui.components.ComposeWidgets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Three-argument lambda whose body is chosen by [kind]; [selected] switches each body's variant.
 */
class ComposeSlotLambda(@JvmField val selected: Boolean, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each branch casts the three untyped arguments to its own types, so passing the wrong types
     * for a kind throws ClassCastException. Composable branches return Unit, kind 3 returns a
     * FormFieldState, and any kind outside 0 to 5 falls through to the cluster-icon branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? =
        when (kind) {
            0 -> {
                val arg1 = arg1 as RowContentScope
                val arg2 = arg2 as Composer
                val arg3 = arg3 as Int
                // When the composer reports that nothing needs to run, skipToEnd keeps the earlier
                // output for this group instead of re-emitting the text.
                if (arg2.shouldExecute((arg3 and 17) != 16, arg3 and 1)) {
                    val text = StringResources.resolve(CompareStrings.changeAction, arg2)
                    // Each colour branch opens its own replace group with a distinct key, so the
                    // composer treats the selected and unselected paths as separate groups. The
                    // endReplaceGroup below closes whichever one was opened.
                    val color = if (selected) {
                        arg2.startReplaceGroup(707604230)
                        (arg2.currentValue(AccountTheme.localColors) as ColorTheme).blue500
                    } else {
                        arg2.startReplaceGroup(707605284)
                        (arg2.currentValue(AccountTheme.localColors) as ColorTheme).gray3
                    }
                    arg2.endReplaceGroup()
                    // Renders the change-action label at text size 14 with emphasized weight, in
                    // blue500 when selected and gray3 otherwise.
                    TextCalls.render(
                        text,
                        null,
                        color,
                        null,
                        QualifierFactory.textSize(14),
                        null,
                        TextWeight.emphasized,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        arg2,
                        1597440,
                        0,
                        262058
                    )
                } else arg2.skipToEnd()
                Unit
            }
            1 -> {
                val arg1 = arg1 as ColumnContentScope
                val arg2 = arg2 as Composer
                val arg3 = arg3 as Int
                if (arg2.shouldExecute((arg3 and 17) != 16, arg3 and 1)) {
                    // Wraps a fresh kind-2 instance with the same selected flag in a composable
                    // lambda, so the gray5 content box always shows the kind-2 placeholder layout.
                    ComposeWidgets.ContentBox(
                        null,
                        0L,
                        (arg2.currentValue(AccountTheme.localColors) as ColorTheme).gray5,
                        0f,
                        androidx.compose.runtime.internal.composableLambda(arg2, 1109616293, true, ComposeSlotLambda(selected, 2)),
                        arg2,
                        24576,
                        11
                    )
                } else {
                    arg2.skipToEnd()
                }
                Unit
            }
            2 -> {
                val arg1 = arg1 as BoxContentScope
                val arg2 = arg2 as Composer
                val arg3 = arg3 as Int
                if (arg2.shouldExecute((arg3 and 17) != 16, arg3 and 1)) {
                    // The 16dp padding becomes the modifier of the outer column node. Every
                    // placeholder below sits inside that padding.
                    val padded = Modifier.padding(16f.dp)
                    // The column stacks children from the top and aligns them to the start edge.
                    // Its policy is set on the node created just below.
                    val columnPolicy = BoxLayout.measurePolicy(Spacings.top, Alignment.Start, arg2, 0)
                    // Compound key folded into an Int hash
                    val key = arg2.compoundKey
                    val keyHash = (key xor (key ushr 32)).toInt()
                    val locals = arg2.localsMap()
                    val materialized = ErrorHandler.materialize(padded, arg2)
                    // This one factory is reused for the inner row node further down.
                    val nodeFactory = ComposeUiNode.Constructor
                    arg2.startReusableNode()
                    // On first composition a new node is created. On later passes the existing
                    // node is reused, and the setters below only update what changed.
                    if (arg2.inserting) arg2.createNode(nodeFactory) else arg2.useNode()
                    // Measure policy, composition locals, key hash, update reconcile and modifier
                    // are applied to the current node in this order, before any children are
                    // emitted.
                    androidx.compose.runtime.Updater<Nothing>(arg2).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(arg2).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(arg2).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(arg2).reconcile(ComposeUiNode.onUpdate)
                    androidx.compose.runtime.Updater<Nothing>(arg2).set(materialized, ComposeUiNode.SetModifier)
                    // The title bar is 180 by 20dp, followed by a 16dp gap and then three 8dp-high
                    // text lines of 320, 220 and 280dp, each separated by a 4dp gap.
                    val titleModifier = Modifier.width(180f.dp).height(20f.dp)
                    BoxAlignment.box(PlaceholderModifiers.placeholder(titleModifier, false, null, 31), arg2, 0)
                    val largeGap = Modifier.height(16f.dp)
                    ModifierChain.spacer(largeGap, arg2)
                    val lineModifier1 = Modifier.width(320f.dp).height(8f.dp)
                    BoxAlignment.box(PlaceholderModifiers.placeholder(lineModifier1, false, null, 31), arg2, 0)
                    val smallGap1 = Modifier.height(4f.dp)
                    ModifierChain.spacer(smallGap1, arg2)
                    val lineModifier2 = Modifier.width(220f.dp).height(8f.dp)
                    BoxAlignment.box(PlaceholderModifiers.placeholder(lineModifier2, false, null, 31), arg2, 0)
                    val smallGap2 = Modifier.height(4f.dp)
                    ModifierChain.spacer(smallGap2, arg2)
                    val lineModifier3 = Modifier.width(280f.dp).height(8f.dp)
                    BoxAlignment.box(PlaceholderModifiers.placeholder(lineModifier3, false, null, 31), arg2, 0)
                    // Only the selected variant adds two full-width 42dp rounded field
                    // placeholders. The first has 8dp top padding, and the second has 12dp top and
                    // 24dp bottom padding.
                    if (selected) {
                        arg2.startReplaceGroup(1112112143)
                        val firstFieldModifier = Modifier.padding(top = 8f.dp).fillMaxWidth(1.0f)
                        val firstField = HashCombiner.roundedPlaceholder(8f, 31, firstFieldModifier.height(42f.dp), null, false)
                        BoxAlignment.box(firstField, arg2, 0)
                        val secondFieldModifier = Modifier.padding(top = 12f.dp, bottom = 24f.dp).fillMaxWidth(1.0f)
                        val secondField = HashCombiner.roundedPlaceholder(8f, 31, secondFieldModifier.height(42f.dp), null, false)
                        BoxAlignment.box(secondField, arg2, 0)
                        arg2.endReplaceGroup()
                    } else {
                        // The unselected path still opens and closes an empty group with its own
                        // key, so switching selected swaps groups cleanly instead of shifting the
                        // ones that follow.
                        arg2.startReplaceGroup(1097775015)
                        arg2.endReplaceGroup()
                    }
                    val sectionGap = Modifier.height(14f.dp)
                    ModifierChain.spacer(sectionGap, arg2)
                    // The row policy spaces children 12 apart and centres them vertically. It is
                    // applied to a second node nested in the column.
                    val rowPolicy = BoxLayoutBuilder.measurePolicy(Spacings.spacedBy(12f), Alignment.CenterVertically, arg2, 54)
                    val rowKey = arg2.compoundKey
                    // The row node folds its compound key into an Int in the same way as the
                    // column node above.
                    val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = arg2.localsMap()
                    val rowModifier = ErrorHandler.materialize(Modifier.Companion, arg2)
                    arg2.startReusableNode()
                    if (arg2.inserting) arg2.createNode(nodeFactory) else arg2.useNode()
                    androidx.compose.runtime.Updater<Nothing>(arg2).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(arg2).set(rowLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // Unlike the column, the row's key hash goes through NodeHashUpdater, which
                    // receives both the hash setter and the onUpdate callback.
                    NodeHashUpdater.updateCompositeKeyHash(rowKeyHash, arg2, ComposeUiNode.SetCompositeKeyHash, arg2, ComposeUiNode.onUpdate)
                    androidx.compose.runtime.Updater<Nothing>(arg2).set(rowModifier, ComposeUiNode.SetModifier)
                    arg2.startReplaceGroup(1216562416)
                    // The range 0..1 runs twice, giving two 52dp square image placeholders inside
                    // their own replace group.
                    for (i in 0..1) {
                        ImageWidgets.image(PainterFactory.create(null, null, null, arg2, 6, 62), null, PlaceholderModifiers.placeholder(Modifier.size(52f.dp), false, null, 31), null, null, 0.0f, null, arg2, 56, 120)
                    }
                    arg2.endReplaceGroup()
                    if (!(1.0f > 0.0)) {
                        WeightValidator.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // A weight of 1.0 with fill set lets the spacer take the row's remaining
                    // width, so the 92 by 16dp placeholder added after it lands at the row's end.
                    val weight = LayoutWeightElement(1.0f, true)
                    ModifierChain.spacer(weight, arg2)
                    val trailingModifier = Modifier.width(92f.dp).height(16f.dp)
                    val trailingPlaceholder = PlaceholderModifiers.placeholder(trailingModifier, false, null, 31)
                    BuilderFieldAppender.show(trailingPlaceholder, arg2, 0, true, true)
                } else {
                    arg2.skipToEnd()
                }
                Unit
            }
            3 -> {
                val arg1 = arg1 as String
                val arg2 = arg2 as String?
                val arg3 = arg3 as Boolean
                // Disabled wins whenever arg3 is false. Otherwise a non-empty arg2 gives Valid,
                // and null or empty gives Idle. For example, ("a", "x", false) gives Disabled,
                // while ("a", null, true) gives Idle with the value stored as "".
                val state = if (!arg3) ValidationState.Disabled
                    else if (!arg2.isNullOrEmpty()) ValidationState.Valid
                    else ValidationState.Idle
                // A null arg2 is stored as an empty string, and selected is passed through as the
                // last field.
                FormFieldState(arg1, arg2 ?: "", state, selected)
            }
            4 -> {
                val arg1 = arg1 as ListItemScope
                val arg2 = arg2 as Composer
                var arg3 = arg3 as Int
                // When neither flag bit 2 nor bit 4 is set, the state is filled in from the
                // composer: 4 if the scope changed and 2 if it did not. The skip check below then
                // uses these filled-in bits.
                if ((arg3 and 6) == 0) {
                    arg3 = arg3 or if (arg2.hasChanged(arg1)) 4 else 2
                }
                if (arg2.shouldExecute((arg3 and 19) != 18, arg3 and 1)) {
                    // Only the selected variant applies the scope's item modifier. Otherwise the
                    // icon title gets the bare Modifier.
                    val modifier = if (selected) ListItemModifiers.itemModifier(arg1, Modifier.Companion) else Modifier.Companion
                    ComposeWidgets.IconTitle(modifier, arg2, 0)
                } else {
                    arg2.skipToEnd()
                }
                Unit
            }
            5 -> {
                val arg1 = arg1 as ListItemScope
                val arg2 = arg2 as Composer
                var arg3 = arg3 as Int
                if ((arg3 and 6) == 0) {
                    arg3 = arg3 or if (arg2.hasChanged(arg1)) 4 else 2
                }
                if (arg2.shouldExecute((arg3 and 19) != 18, arg3 and 1)) {
                    val width = Modifier.width(8f.dp)
                    // The 8dp width goes through the scope's item modifier only when selected. If
                    // that path gives null, or selected is false, the spacer uses the plain 8dp
                    // width.
                    val modifier = if (selected) width else null
                    val placed = if (modifier != null) {
                        ListItemModifiers.itemModifier(arg1, modifier)
                    } else null
                    val spacerModifier = placed ?: width
                    ModifierChain.spacer(spacerModifier, arg2)
                } else {
                    arg2.skipToEnd()
                }
                Unit
            }
            else -> {
                val arg1 = arg1 as Box2BoxClusterItem
                val arg2 = arg2 as Composer
                var arg3 = arg3 as Int
                // The place is read before the skip check because its id keys the movable group
                // and its enabled flag picks the icon.
                val place = arg1.place
                if ((arg3 and 6) == 0) {
                    arg3 = arg3 or if (arg2.hasChanged(arg1)) 4 else 2
                }
                if (arg2.shouldExecute((arg3 and 19) != 18, arg3 and 1)) {
                    // Keying the group by place.id lets the composer keep this icon's state with
                    // its item when clusters reorder.
                    arg2.startMovableGroup(place.id)
                    // Four icons cover the enabled and selected combinations. For example, a
                    // disabled place that is selected gets disabledSelected.
                    val icon = if (place.isEnabled) {
                        if (selected) PlaceIcons.enabledSelected else PlaceIcons.enabled
                    } else if (selected) PlaceIcons.disabledSelected else PlaceIcons.disabled
                    // The chosen icon is wrapped in a composable lambda holder and invoked right
                    // away with this composer, inside the movable group that closes below.
                    ContentWrapper.wrap(ComposableLambdaHolder(DrawableIconAction(icon, 1), true, -822750443)).invoke(arg2, 0)
                    arg2.endMovableGroup()
                } else {
                    arg2.skipToEnd()
                }
                Unit
            }
        }
}
