/*
 * Runs one of many small Compose content bodies and form-state updates through a single
 * three-argument callable, with the branch fixed by the integer given at construction. Most
 * branches read their arguments as a scope, the current Composer and a change bitmask. From the
 * bitmask they decide whether to emit list items, spacers, text, shimmer placeholders and sample
 * rows, or to skip the group. Three branches open a replace group and return a remembered title
 * instead of UnitValue. Five branches take a loaded address state, a text and a validation state,
 * and return a copy with one form field rewritten. Apart from caseIndex, the only state between
 * calls is what the Composer keeps in its slot table, so composable branches must be called with
 * the Composer that is composing at that moment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import actions.CaseLambda
import app.address.text.ConsentDialogStrings
import app.address.text.LocalizedStrings
import camera.image.HashCombiner
import callbacks.ValueCallbackSwitch
import chat.ui.ChatFunctionSwitch
import app.checkout3.CheckoutTexts
import core.UnitValue
import app.crosssell.ui.CrossSellComposablesKt
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.PriceInfo
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import app.resources2.DrawableResources
import functions.Action0
import functions.Action1
import functions.Action3
import helpers.UiHelpers
import imaging.ImageComposables
import app.inbox.InboxComposablesKt
import layout.AdditionalServiceGroupContinuation
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.ColumnScope
import app.ui3.ModifierChain
import lazyanim.ItemAnimationModifier
import androidx.compose.foundation.lazy.LazyItemScope
import app.cart.collect.TextCalls
import androidx.compose.ui.Alignment
import modifier.BaseModifier
import androidx.compose.ui.node.ComposeUiNode
import app.icons.OrderIcons
import app.theme.color.ColorTheme
import app.privacy.ui.PrivacyComposablesKt
import resources.StringResources
import androidx.compose.runtime.Composer
import screenui.LabeledComposables
import app.ui.compose2.RememberedTitleProvider
import app.ui.compose2.ResIdImage
import app.ui.compose2.UiMarker
import styles.TypeStyle
import app.resource.LabelFactory
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.common.util.ErrorHandler
import units.PaymentResolver
import utils.ArrayUtils
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/**
 * Composable and form-state lambda bodies selected by caseIndex.
 */
class ComposableContentLambda(@JvmField val caseIndex: Int) : Action3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on caseIndex, and each branch casts the three untyped arguments to the types it
     * expects, so arguments of the wrong kind throw ClassCastException before anything is emitted.
     * Drawing branches return UnitValue.INSTANCE, title branches return the title that
     * rememberTitle yields, and the form branches return a new LoadedState, so callers must know
     * which kind of result their index produces.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val modifierCompanion = BaseModifier.INSTANCE
        val unitValue = UnitValue.INSTANCE
        // Never reassigned, so it stays null; the form branches fall back to it when the field
        // they target is absent.
        var state: FormFieldState? = null

        when (caseIndex) {
            0 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                var intValue = third as Int
                // Bits 1 and 2 both clear means the caller gave no verdict on whether the scope
                // changed, so the Composer is asked: 2 records it as unchanged, 4 as changed.
                // Example: third = 0 gives 0 and 6 = 0, and an unchanged item then makes intValue
                // 2.
                if (intValue and 6 == 0) {
                    intValue = intValue or if (!(composer as Composer).changed(item)) 2 else 4
                }
                // Masks bits 0, 1 and 4, and only the exact pattern 18 (bits 1 and 4 set, bit 0
                // clear) counts as nothing changed. Tracing intValue 2: 2 and 0x13 is 2, not 18,
                // so hasChanges is true. An intValue of 18 gives 18 and hasChanges false.
                val hasChanges = (intValue and 0x13) != 18
                val lowestBit = intValue and 1
                val p = composer as Composer
                // shouldExecute decides from hasChanges and bit 0 whether the body must run. When
                // it need not run, skipToGroupEnd keeps what this group emitted last time, so the
                // body's calls are only made on a real change.
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Enter and exit specs come from identical calls, so an item gets the same
                    // spec whether it appears or disappears.
                    val enterSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val threshold = 1L
                    // Packs threshold into both 32-bit halves of one Long: 1 and 0xffffffff is 1,
                    // 1 shl 32 is 4294967296, and or-ing them gives 4294967297 (0x100000001).
                    // Kotlin's infix and, or and shl share one precedence and group left to right,
                    // so the low half is masked before the or.
                    val placementSpec = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, threshold and 0xffffffffL or (threshold shl 32))
                    val exitSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    // The animation modifier comes first and the 12 dp top and 16 dp side paddings
                    // are chained after it, so the padding belongs to the animated item.
                    val itemModifier = ItemAnimationModifier(enterSpec, placementSpec, exitSpec).padding(top = 12.dp).padding(horizontal = 16.dp)
                    // The hint style is the theme's body1Regular recoloured to gray5 through
                    // copyWith; both are read from composition locals, so the text follows
                    // whichever theme is current.
                    TextCalls.Text(StringResources.stringOf(CheckoutTexts.hint, p), itemModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeStyle.copyWith((p.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular, (p.consume(AccountTheme.colors) as ColorTheme).gray5, 0L, null, null, 0L, 0, 0L, null, null, 16777214), p, 0, 0, 131068)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            1 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                var intValue = third as Int
                if (intValue and 6 == 0) {
                    // Same change check as the hint branch; only the content emitted when the body
                    // runs differs.
                    intValue = intValue or if (!(composer as Composer).changed(item)) 2 else 4
                }
                val hasChanges = (intValue and 0x13) != 18
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    val enterSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val threshold = 1L
                    val placementSpec = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, threshold and 0xffffffffL or (threshold shl 32))
                    val exitSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    // The pickup section receives the animation modifier alone, with no padding
                    // added here.
                    QuickOrderPickupSection.section(ItemAnimationModifier(enterSpec, placementSpec, exitSpec), p, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            2 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                var intValue = third as Int
                if (intValue and 6 == 0) {
                    intValue = intValue or if (!(composer as Composer).changed(item)) 2 else 4
                }
                val hasChanges = (intValue and 0x13) != 18
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    val enterSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val threshold = 1L
                    val placementSpec = HashCombiner.keyframeSpec(0.0f, 400.0f, 1, threshold and 0xffffffffL or (threshold shl 32))
                    val exitSpec = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    // fillWidth is chained after the animation modifier, so the notice keeps the
                    // same item animation as the other animated rows.
                    val itemModifier = ItemAnimationModifier(enterSpec, placementSpec, exitSpec).then(AdditionalServiceGroupContinuation.fillWidth)
                    val s = StringResources.stringOf(CheckoutTexts.notice, p)
                    val resId = DrawableResources.infoIcon.resId
                    // Pairs the localized notice text with the info drawable, looked up by its
                    // resource id and wrapped in ResIdImage.
                    LabeledComposables.drawLabeled(24576, 226, 0L, ResIdImage(0.0f, resId, 6), null, null, s, null, itemModifier, null, p)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            3 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                // These branches skip the Composer.changed check. Masking bits 0 and 4, the body
                // is skipped only when the result is exactly 16. Example: third = 16 gives
                // hasChanges false, while 17 keeps it true because bit 0 is set.
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Fixed 16-unit spacer between list items; the same call recurs in several
                    // branches below.
                    ModifierChain.spacer(AdditionalServiceGroupContinuation.height(modifierCompanion, 16), p)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            4 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Fixed sample price: only the first string and the trailing 1.0 are set, and
                    // every other field is null.
                    val price = Price("price", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1.0)
                    val info = PriceInfo(price, null)
                    // Each rememberedValue call reads the next slot of this group, so the four
                    // callbacks below must be read in this order on every composition. Reordering
                    // them would hand a stored callback to the wrong parameter. A slot that still
                    // holds Composer.Empty is new, so the callback is built once, stored, and
                    // reused afterwards.
                    var firstCallback = p.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (firstCallback === empty) {
                        firstCallback = ChatFunctionSwitch(11)
                        p.updateRememberedValue(firstCallback)
                    }
                    val onFirst = firstCallback as Action1<Any?, Any?>
                    var secondCallback = p.rememberedValue()
                    if (secondCallback === empty) {
                        secondCallback = ValueCallbackSwitch(17)
                        p.updateRememberedValue(secondCallback)
                    }
                    val onSecond = secondCallback as Action1<Any?, Any?>
                    var firstAction = p.rememberedValue()
                    if (firstAction === empty) {
                        // This action and the next are separate CaseLambda(17) instances, each
                        // kept in its own slot.
                        firstAction = CaseLambda(17)
                        p.updateRememberedValue(firstAction)
                    }
                    val onFirstAction = firstAction as Action0<Any?>
                    var secondAction = p.rememberedValue()
                    if (secondAction === empty) {
                        secondAction = CaseLambda(17)
                        p.updateRememberedValue(secondAction)
                    }
                    // Renders one order row from sample values and the four remembered callbacks,
                    // so recompositions pass the same callback instances rather than new ones.
                    QuickOrderComposables.orderItemRow(null, "ProductNamePlaceholder", null, 1, 1, 10, info, true, onFirst, onSecond, onFirstAction, secondAction as Action0<Any?>, p, 918777270, 54, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            5 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Spacer sized through heightRange with 32 instead of the fixed height call
                    // used by the neighbouring spacers.
                    ModifierChain.spacer(AdditionalServiceGroupContinuation.heightRange(modifierCompanion, 32, 0.0f, 2), p)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            6 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    ModifierChain.spacer(AdditionalServiceGroupContinuation.height(modifierCompanion, 16), p)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            7 -> {
                val scope = first as UiMarker
                val composer = second as Composer
                val intValue = third as Int
                val p = composer as Composer
                // A replace group with a fixed key brackets the title lookup. startReplaceGroup
                // and endReplaceGroup must pair on every path, or the Composer's group stack goes
                // out of balance.
                p.startReplaceGroup(541675190)
                val title = LocalizedStrings.title
                // Shifts the caller's bits left by 3 and keeps 0x70, moving bits 1 to 3 into bits
                // 4 to 6 as the flags for rememberTitle. Example: intValue 6 becomes 48, and 48
                // and 0x70 is 48. There is no skip check here; the lookup runs on every call.
                val result = (scope as RememberedTitleProvider).rememberTitle(title, p, intValue shl 3 and 0x70)
                p.endReplaceGroup()
                // The group is closed before returning, so the title result leaves with the group
                // stack balanced.
                return result
            }
            8 -> {
                val measure = first as ColumnScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Column-scoped branch: draws the inbox sheet content only when the change
                    // check demands it.
                    InboxComposablesKt.sheetContent(p, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            9 -> {
                val measure = first as ColumnScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Title shimmer at 60 percent of the width; this and the lines below all pass
                    // shimmer the same trailing arguments.
                    InboxComposablesKt.titlePlaceholder(UiHelpers.shimmer(AdditionalServiceGroupContinuation.widthFraction(modifierCompanion, 0.6f), false, null, 31), "", 0L, p, 48, 4)
                    // Children of the node below are spaced 4 dp apart by Arrangement.spacedBy and
                    // aligned to the start.
                    val measurePolicy = BoxLayout.measurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp), Alignment.Start, p, 6)
                    val compositeKey = p.compositeKeyHashCode
                    // Folds the 64-bit composite key into an Int by xor-ing its high half into its
                    // low half. Example: key 0x0000000100000002 gives 2 xor 1 = 3.
                    val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
                    val localMap = p.currentCompositionLocalMap
                    val materialized = ErrorHandler.materialize(modifierCompanion, p)
                    val factory = ComposeUiNode.Constructor
                    // startNode and endNode must bracket everything emitted into this layout node.
                    // On first composition (inserting) a node is created from the factory;
                    // otherwise the existing node is reused.
                    p.startNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    // Updater.set writes a value when the node is being inserted or when the value
                    // differs from the one stored. This keeps the measure policy, locals and key
                    // hash in step without rewriting them on every pass.
                    androidx.compose.runtime.Updater<Nothing>(p).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(p).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(p).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(p).reconcile(ComposeUiNode.onApply)
                    // The modifier is set last, after the policy, locals and key hash are in
                    // place.
                    androidx.compose.runtime.Updater<Nothing>(p).set(materialized, ComposeUiNode.SetModifier)
                    // This replace group keeps the placeholder loop's slots apart from the node's
                    // setup calls around it.
                    p.startReplaceGroup(722754561)
                    // The list is fixed at 1.0 and 0.5, so the loop always emits exactly two
                    // lines, one full width and one half width.
                    for (number in (ArrayUtils.asList(arrayOf(1.0f, 0.5f)) as List<Number>)) {
                        InboxComposablesKt.linePlaceholder(UiHelpers.shimmer(AdditionalServiceGroupContinuation.widthFraction(modifierCompanion, number.toFloat()), false, null, 31), "", 0L, p, 48, 4)
                    }
                    p.endReplaceGroup()
                    p.endNode()
                    // The empty shimmer text after the node sits outside it, at 12 sp and 40
                    // percent of the width.
                    val fontSize = PaymentResolver.sp(12)
                    TextCalls.Text("", UiHelpers.shimmer(AdditionalServiceGroupContinuation.widthFraction(modifierCompanion, 0.4f), false, null, 31), 0L, null, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p, 24582, 0, 262124)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            10 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Description text in the theme's regular text colour and body1Regular style.
                    val s = StringResources.stringOf(LocalizedStrings.description, p)
                    val body1Regular = (p.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular
                    TextCalls.Text(s, null, (p.consume(AccountTheme.colors) as ColorTheme).text.regular(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, p, 0, 0, 131066)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            11 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    ModifierChain.spacer(AdditionalServiceGroupContinuation.height(modifierCompanion, 16), p)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            12 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Warning text uses the description's style with orange700 instead of the
                    // regular text colour.
                    val s = StringResources.stringOf(LocalizedStrings.warning, p)
                    val body1Regular = (p.consume(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular
                    TextCalls.Text(s, null, (p.consume(AccountTheme.colors) as ColorTheme).orange700, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, p, 0, 0, 131066)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            13 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    ModifierChain.spacer(AdditionalServiceGroupContinuation.height(modifierCompanion, 16), p)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            14 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Smaller 8-unit spacer than the 16-unit ones used elsewhere.
                    ModifierChain.spacer(AdditionalServiceGroupContinuation.height(modifierCompanion, 8), p)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            15 -> {
                val scope = first as UiMarker
                val composer = second as Composer
                val intValue = third as Int
                val p = composer as Composer
                p.startReplaceGroup(231685064)
                val title = LocalizedStrings.secondaryTitle
                // Same flag shift and group bracketing as the first title branch; only the group
                // key and the title resource differ.
                val result = (scope as RememberedTitleProvider).rememberTitle(title, p, intValue shl 3 and 0x70)
                p.endReplaceGroup()
                return result
            }
            16 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Cross-sell header with both optional arguments left null.
                    CrossSellComposablesKt.header(null, null, p, 54)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            17 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Emits ten cross-sell placeholders with the flag set to true.
                    CrossSellComposablesKt.placeholders(10, null, true, p, 438, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            18 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Sample group of two fixed services with labels, numeric pairs 1,1 and 2,3
                    // and prices 100 and 200 EUR; nothing here comes from the arguments.
                    val firstValue = LabelFactory.of("Service value 1")
                    val service = OrderItemDataService(1, 1, firstValue, "100 EUR", null)
                    val secondValue = LabelFactory.of("Service value 2")
                    val list = ArrayUtils.asList(arrayOf(service, OrderItemDataService(2, 3, secondValue, "200 EUR", null)))
                    CrossSellComposablesKt.serviceGroup(OrderItemDataServiceGroup(null, null, "Service name 1", list), null, true, p, 432, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            19 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Second sample group with the same shape, using pairs 3,3 and 4,4 and prices
                    // 300 and 400 EUR.
                    val firstValue = LabelFactory.of("Service value 3")
                    val service = OrderItemDataService(3, 3, firstValue, "300 EUR", null)
                    val secondValue = LabelFactory.of("Service value 4")
                    val list = ArrayUtils.asList(arrayOf(service, OrderItemDataService(4, 4, secondValue, "400 EUR", null)))
                    CrossSellComposablesKt.serviceGroup(OrderItemDataServiceGroup(null, null, "Service name 2", list), null, true, p, 432, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            20 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Third sample group, with pairs 5,5 and 6,6 and prices 500 and 600 EUR.
                    val firstValue = LabelFactory.of("Service value 5")
                    val service = OrderItemDataService(5, 5, firstValue, "500 EUR", null)
                    val secondValue = LabelFactory.of("Service value 6")
                    val list = ArrayUtils.asList(arrayOf(service, OrderItemDataService(6, 6, secondValue, "600 EUR", null)))
                    CrossSellComposablesKt.serviceGroup(OrderItemDataServiceGroup(null, null, "Service name 3", list), null, true, p, 432, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            21 -> {
                val loaded = first as LoadedState
                val text = second as String
                val fieldState = third as ValidationState
                val name = loaded.name
                // When name is present, only its text and validation state are replaced and its
                // other properties carry over. When name is null it stays null, because state is
                // null, and the input text is dropped. Example: a name holding "A" with input
                // "Ann" yields a copy whose name text is "Ann".
                return loaded.copy(name = if (name != null) name.copy(text = text, state = fieldState) else state)
            }
            22 -> {
                val loaded = first as LoadedState
                val text = second as String
                val fieldState = third as ValidationState
                val street = loaded.street
                // Same rule for street: a present field is rewritten and a null street stays null,
                // with the input discarded.
                return loaded.copy(street = if (street != null) street.copy(text = text, state = fieldState) else state)
            }
            23 -> {
                val loaded = first as LoadedState
                val text = second as String
                val fieldState = third as ValidationState
                val firm = loaded.firm
                // Same rule for firm; the rest of the loaded state is copied unchanged.
                return loaded.copy(firm = if (firm != null) firm.copy(text = text, state = fieldState) else state)
            }
            24 -> {
                val loaded = first as LoadedState
                val text = second as String
                val fieldState = third as ValidationState
                val city = loaded.city
                // Same rule for city; a null city stays null after the copy.
                return loaded.copy(city = if (city != null) city.copy(text = text, state = fieldState) else state)
            }
            25 -> {
                val loaded = first as LoadedState
                val text = second as String
                val fieldState = third as ValidationState
                val note = loaded.note
                // Same rule for note, the last of the five form fields handled this way.
                return loaded.copy(note = if (note != null) note.copy(text = text, state = fieldState) else state)
            }
            26 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    val s = StringResources.stringOf(ConsentDialogStrings.heading, p)
                    val headline3Medium = (p.consume(ThemeTypographyKey.typography) as AlzaTextTypography).headline3Medium
                    // Consent heading in headline3Medium, with 12 dp top padding on a fresh
                    // modifier.
                    TextCalls.Text(s, modifierCompanion.padding(top = 12.dp), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline3Medium, p, 48, 0, 131068)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            27 -> {
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // Hands the whole body to the privacy content when the change check lets it
                    // run.
                    PrivacyComposablesKt.content(p, 0)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
            28 -> {
                val scope = first as UiMarker
                val composer = second as Composer
                val intValue = third as Int
                val p = composer as Composer
                p.startReplaceGroup(-172065099)
                val title = ConsentDialogStrings.title
                // Third title branch, with its own group key; the key being negative changes
                // nothing in how it is used.
                val result = (scope as RememberedTitleProvider).rememberTitle(title, p, intValue shl 3 and 0x70)
                p.endReplaceGroup()
                return result
            }
            else -> {
                // Any caseIndex outside 0 to 28, negative values included, lands here and draws
                // the empty-state image.
                val item = first as LazyItemScope
                val composer = second as Composer
                val intValue = third as Int
                val hasChanges = (intValue and 0x11) != 16
                val lowestBit = intValue and 1
                val p = composer as Composer
                if (p.shouldExecute(hasChanges, lowestBit)) {
                    // The painter comes from the empty-state resource id and has no content
                    // description. The 12 dp padding is chained before the 153 by 200 size call.
                    ImageComposables.image(UiHelpers.painter(OrderIcons.emptyState.resId, p, 0), null, AdditionalServiceGroupContinuation.size(modifierCompanion.padding(12.dp), 153, 200), null, null, 0.0f, null, p, 440, 120)
                } else {
                    p.skipToGroupEnd()
                }
                return unitValue
            }
        }
    }
}
