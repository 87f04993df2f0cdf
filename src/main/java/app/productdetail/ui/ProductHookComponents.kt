/*
 * Draws product hook rows in Jetpack Compose by driving the Composer directly. Each function opens
 * a restart group and folds its arguments' change flags into a dirty mask. It then either emits
 * its layout nodes or skips to the group end when nothing relevant changed. ProductHookCard builds
 * one horizontal row holding a toggle, an optional thumbnail, the name, a price column and an info
 * icon, and it keeps two saveable flags that decide whether an info sheet or a discount sheet is
 * shown. drawTitledText is a standalone two-text row. On every path, each group or node start must
 * be paired with its end in reverse order of opening.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import cz.pridador.base.api.catalog.api.model.data.ProductHook
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction

import app.ui2.ee_2
import app.ui2.yc_2

import app.util.o9

import app.cart.collect.BottomSheetCalls
import app.cart.collect.TextCalls
import app.cart.collect.IconCalls
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.background

object ProductHookComponents {

    /**
     * Lays out the title at the start and the subtitle at the end of a full-width row, both in
     * body1Regular and aligned to the bottom. When subtitle is null, nothing is emitted at all,
     * not even the title.
     */
    @JvmStatic
    fun drawTitledText(
        title: String?,
        subtitle: String?,
        titleColor: Long,
        subtitleColor: Long,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(-478813088)
        // Each parameter owns a three-bit slot in dirty. Title uses 4 for changed and 2 for
        // unchanged, subtitle uses 32 and 16, titleColor uses 256 and 128, and subtitleColor uses
        // 2048 and 1024. The caller's changed bits are ORed in without checking whether the caller
        // already knew them.
        val dirty = changed or
            (if (composerImpl.changed(title)) 4 else 2) or
            (if (composerImpl.changed(subtitle)) 32 else 16) or
            (if (composerImpl.changed(titleColor)) 256 else 128) or
            (if (composerImpl.changed(subtitleColor)) 2048 else 1024)
        // The mask 0x493 is 1024+128+16+2+1. The masked value equals 1170 only when all four
        // parameters are marked unchanged and bit 0 is clear. For example, a changed title sets 4
        // instead of 2, the masked value becomes 1168, and the body runs. Bit 0 is handed to
        // shouldExecute separately.
        if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            if (subtitle == null) {
                // The two branches use distinct replace-group keys, so the Composer can tell the
                // empty layout from the row when subtitle switches between null and non-null.
                composerImpl.startReplaceGroup(-734175370)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-734175369)
                val arrangement = androidx.compose.foundation.layout.Arrangement.SpaceBetween
                val verticalAlignment = androidx.compose.ui.Alignment.Companion.Bottom
                // SpaceBetween across the full width puts the title at the start and the subtitle
                // at the end. Bottom alignment lines up their lower edges when one text is taller.
                val rowModifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f)
                val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54)
                val compositeKey = composerImpl.compositeKeyHashCode
                // Folds the 64-bit composite key into an Int by XORing its high and low halves.
                // For example, 0x0000000100000002 becomes 3.
                val keyHash = (compositeKey ushr 32 xor compositeKey).toInt()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composerImpl.materialize(rowModifier)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                // Row layout node
                composerImpl.startReusableNode()
                // A node is created only while inserting; on recomposition the existing one is
                // reused. The Updater calls that follow then write the measure policy, locals, key
                // hash and modifier onto whichever node is current.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                val typography = app.theme.style.ThemeTypographyKey.typography
                // The last argument 131066 is 0x1FFFA, a default mask with bits 0 and 2 clear, so
                // only the text and the color are taken from here and every other Text parameter
                // keeps its default. The mask dirty and 0x38e forwards the title slot (bits 1–3)
                // and the titleColor slot (bits 7–9) directly into Text's text and color slots.
                TextCalls.Text(
                    title,
                    null,
                    titleColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.consume(typography) as AlzaTextTypography).body1Regular,
                    composerImpl,
                    dirty and 0x38e,
                    0,
                    131066
                )
                // Shifting dirty right by 3 moves subtitleColor's bits from 10–12 down to 7–9,
                // which is Text's color slot. The mask 0x380 keeps only those bits, so the
                // subtitle string's own change bits are not forwarded and Text compares it itself.
                TextCalls.Text(
                    subtitle,
                    null,
                    subtitleColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    (composerImpl.consume(typography) as AlzaTextTypography).body1Regular,
                    composerImpl,
                    (dirty shr 3) and 0x380,
                    0,
                    131066
                )
                // Closes the Row node before its replace group, the reverse of the order they were
                // opened in.
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
        } else {
            // No parameter needed redrawing, so the previously emitted content is kept as it is.
            composerImpl.skipToGroupEnd()
        }
        // A scope comes back only when this group can be recomposed on its own. The registered
        // block receives the original changed value and all four arguments, so a later
        // recomposition re-enters with the same inputs.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(Updater(changed, titleColor, subtitleColor, title, subtitle) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }

    /**
     * Draws one hook as a full-width clickable row tagged ProductDetailService, then composes an
     * optional discount sheet after the row. Clicks on the row, the toggle, the info icon and the
     * discount chip all go through remembered callbacks. Each callback is rebuilt only when a
     * value it captures is reported as changed.
     */
    @JvmStatic
    fun ProductHookCard(
        hook: ProductHook,
        onHookClick: () -> Unit,
        onHookActionClick: (AppAction) -> Unit,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.startRestartGroup(716303468)
        // Unlike drawTitledText, a parameter is only compared when the caller left its slot at 0,
        // meaning unknown; otherwise the caller's bits are kept. Hook is tested with changed, and
        // both lambdas with changedInstance, in the slots masked by 6, 0x30 and 0x180.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(hook)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onHookClick)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onHookActionClick)) 256 else 128)
        }
        // The mask 0x93 is 128+16+2+1. The masked value equals 146 only when hook and both
        // callbacks are all marked unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // The init lambda is cached in a slot so that rememberSaveable sees the same instance
            // on every recomposition. The resulting state is read at the end of the function to
            // show the discount sheet, and it is captured by the discount chip's click callback
            // and the sheet's dismiss callback.
            var discountSheetInit = composerImpl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (discountSheetInit === empty) {
                discountSheetInit = af0.a_2(12)
                composerImpl.updateRememberedValue(discountSheetInit)
            }
            val discountSheetVisible =
                app.cart.collect.runInComposer(composerImpl) { androidx.compose.runtime.saveable.rememberSaveable(*arrayOf<Any>(), init = discountSheetInit as () -> Any) } as androidx.compose.runtime.MutableState<*>
            // Uses the same pattern for the info sheet flag. That flag is captured by the info
            // icon's click callback and the info sheet's dismiss callback, and read inside the
            // icon's Box.
            var infoSheetInit = composerImpl.rememberedValue()
            if (infoSheetInit === empty) {
                infoSheetInit = af0.a_2(13)
                composerImpl.updateRememberedValue(infoSheetInit)
            }
            val infoSheetVisible =
                app.cart.collect.runInComposer(composerImpl) { androidx.compose.runtime.saveable.rememberSaveable(*arrayOf<Any>(), init = infoSheetInit as () -> Any) } as androidx.compose.runtime.MutableState<*>
            val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
            // This single value serves as the 4 dp row gap, the chip's corner radius and the
            // chip's vertical padding.
            val spacing = 4f
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
            val modifier = androidx.compose.ui.Modifier.Companion
            val fillWidth = modifier.fillMaxWidth(1.0f)
            val hookAction = hook.hookAction
            val clickModifier: androidx.compose.ui.Modifier
            // Without a hookAction, the row click calls only a wrapper of onHookClick. With one,
            // an action callback and an onHookClick wrapper are both passed to a single modifier
            // factory.
            if (hookAction == null) {
                composerImpl.startReplaceGroup(1172882727)
                // The condition (dirty and 0x70) == 32 means onHookClick was reported changed, so
                // the wrapper is rebuilt. Otherwise the remembered instance is reused, which keeps
                // the modifier's lambda identity stable across recompositions.
                val clickChanged = (dirty and 0x70) == 32
                var onClick = composerImpl.rememberedValue()
                if (clickChanged || onClick === empty) {
                    onClick = am.e_2(4, onHookClick)
                    composerImpl.updateRememberedValue(onClick)
                }
                clickModifier = modifier.clickable(onClick = onClick as Function0<*>)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1172884942)
                // The callback captures both onHookActionClick and hookAction. It is rebuilt when
                // the callback slot reads 256 under mask 0x380 or when hookAction itself differs.
                val actionChanged = ((dirty and 0x380) == 256) or composerImpl.changed(hookAction)
                var onActionClick = composerImpl.rememberedValue()
                if (actionChanged || onActionClick === empty) {
                    onActionClick = BackPressedEffect(4, hookAction, onHookActionClick)
                    composerImpl.updateRememberedValue(onActionClick)
                }
                val clickChanged = (dirty and 0x70) == 32
                // rememberedValue reads slots in call order, so this second lookup returns the
                // onHookClick wrapper slot, not the action slot. Reordering these remembers would
                // hand each one the other's cached value.
                var onClick = composerImpl.rememberedValue()
                if (clickChanged || onClick === empty) {
                    onClick = am.e_2(3, onHookClick)
                    composerImpl.updateRememberedValue(onClick)
                }
                clickModifier = l1.r_2.o(onActionClick as Function0<*>, onClick as Function0<*>)
                composerImpl.endReplaceGroup()
            }
            // The click modifier comes after fillMaxWidth, so the whole row width responds to
            // taps. The test tag lets UI tests locate the row.
            val rowModifier = fillWidth.h(clickModifier).testTag("ProductDetailService")
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(arrangement, verticalAlignment, composerImpl, 54)
            val compositeKey = composerImpl.compositeKeyHashCode
            val keyHash = (compositeKey xor (compositeKey ushr 32)).toInt()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composerImpl.materialize(rowModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            // Row layout node holding the whole hook line
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, setLocalMap)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, setKeyHash)
            val applyOnSet = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(applyOnSet)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, setModifier)
            val checked = hook.checked
            val checkChanged = (dirty and 0x70) == 32
            // The toggle shows hook.checked but keeps no state of its own. Its change callback is
            // built over onHookClick and rebuilt under the same condition as the row click.
            var onCheckedChange = composerImpl.rememberedValue()
            if (checkChanged || onCheckedChange === empty) {
                onCheckedChange = RemoveAttachmentEmitCont(1, onHookClick)
                composerImpl.updateRememberedValue(onCheckedChange)
            }
            x91.t1_2.b(
                null, null, checked, false, false, null, null, null, null, null, false,
                onCheckedChange as Function1<*, *>, composerImpl, 48, 0, 2041
            )
            val imageUriThumbnail = hook.imageUriThumbnail
            // A null thumbnail adds nothing to the row. Otherwise a 24 dp image with 2 dp end
            // padding sits before the name.
            if (imageUriThumbnail == null) {
                composerImpl.startReplaceGroup(1855980548)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1855980549)
                ee_2.b(
                    modifier.padding(end = 2f.dp),
                    imageUriThumbnail,
                    androidx.compose.ui.unit.Dp(24),
                    null,
                    composerImpl,
                    390,
                    24
                )
                composerImpl.endReplaceGroup()
            }
            // The name is read from hookAction, so a hook without an action shows no name text.
            val name = hook.hookAction?.name
            if (name == null) {
                composerImpl.startReplaceGroup(1856193735)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1856193736)
                val bodyStyle = (composerImpl.consume(app.theme.style.ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular
                val textColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as u51.i0_2).text.c()
                if (!(1.0f > 0.0)) {
                    androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill lets the name take all the width left after the fixed-size
                // items, which pushes the price column and info icon to the end of the row. The
                // mask 131064 (0x1FFF8) marks text, modifier and color as supplied.
                TextCalls.Text(
                    name, androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, bodyStyle, composerImpl, 0, 0, 131064
                )
                composerImpl.endReplaceGroup()
            }
            val price = hook.price
            // Without a price, the whole column is skipped, including the compare price and the
            // discount chip, even if those fields are set.
            if (price == null) {
                composerImpl.startReplaceGroup(1856493071)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(1856493072)
                val horizontalAlignment = androidx.compose.ui.Alignment.Companion.End
                // Prices stack from the top and are aligned to the column's end edge.
                val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, horizontalAlignment, composerImpl, 48)
                val priceKey = composerImpl.compositeKeyHashCode
                val priceKeyHash = (priceKey xor (priceKey ushr 32)).toInt()
                val priceLocalMap = composerImpl.currentCompositionLocalMap
                val priceModifier = composerImpl.materialize(modifier)
                // Column layout node with the prices
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(priceLocalMap, setLocalMap)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(priceKeyHash, setKeyHash); reconcile(applyOnSet) }
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(priceModifier, setModifier)
                // Only HookDiscounted shows comparePrice, in gray6, above the current price.
                if (hook.type == ProductHook.Type.HookDiscounted) {
                    composerImpl.startReplaceGroup(-59373482)
                    val comparePrice = hook.comparePrice
                    if (comparePrice == null) {
                        composerImpl.startReplaceGroup(-1840577941)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1840577940)
                        val grayColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as u51.i0_2).gray6
                        val bodyStyle = (composerImpl.consume(app.theme.style.ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular
                        TextCalls.Text(
                            comparePrice, rg.b_2.O(grayColor), grayColor, null, 0L, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131064
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // Both branches open exactly one replace group, so the single endReplaceGroup
                    // below closes whichever one was opened.
                    composerImpl.startReplaceGroup(-1844579234)
                }
                composerImpl.endReplaceGroup()
                val colors = app.theme.style.LocalColorTheme
                val priceColor = (composerImpl.consume(colors) as u51.i0_2).h().h()
                val typography = app.theme.style.ThemeTypographyKey.typography
                TextCalls.Text(
                    price, null, priceColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(typography) as AlzaTextTypography).body1Regular, composerImpl, 0, 0, 131066
                )
                // Only HookTogetherDiscounted shows the discount chip under the price. Because
                // type is compared against two different constants, at most one of the compare
                // price and the chip appears.
                if (hook.type == ProductHook.Type.HookTogetherDiscounted) {
                    composerImpl.startReplaceGroup(-59350635)
                    val hookDiscountText = hook.hookDiscountText
                    if (hookDiscountText == null) {
                        composerImpl.startReplaceGroup(-1839869684)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1839869683)
                        val greenColor = (composerImpl.consume(colors) as u51.i0_2).green700
                        val bodyStyle = (composerImpl.consume(typography) as AlzaTextTypography).body1Regular
                        // The click callback holds the discount flag's state object, so it is
                        // rebuilt when that object differs.
                        val sheetStateChanged = composerImpl.changed(discountSheetVisible)
                        var onDiscountClick = composerImpl.rememberedValue()
                        if (sheetStateChanged || onDiscountClick === empty) {
                            onDiscountClick = a2.w_2(discountSheetVisible, 7)
                            composerImpl.updateRememberedValue(onDiscountClick)
                        }
                        // clickable is applied before background and padding, so the tap area
                        // covers the whole green rounded chip, including its 8 dp by 4 dp inner
                        // padding.
                        yc_2.a(
                            hookDiscountText,
                            modifier.clickable(onClick = onDiscountClick as Function0<*>).background((composerImpl.consume(colors) as u51.i0_2).green100, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(spacing))).padding(horizontal = 8f.dp, vertical = spacing.dp),
                            greenColor,
                            0L, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0, false, 0, 0, bodyStyle, composerImpl, 0
                        )
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    composerImpl.startReplaceGroup(-1844579234)
                }
                // Closes the type group, then the Column node, then the non-null price group, in
                // reverse order of opening.
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
            // An 8 dp end padding keeps the info icon away from the row's trailing edge.
            val iconBoxModifier = modifier.padding(end = 8f.dp)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val boxKey = composerImpl.compositeKeyHashCode
            val boxKeyHash = (boxKey xor (boxKey ushr 32)).toInt()
            val boxLocalMap = composerImpl.currentCompositionLocalMap
            val boxModifier = composerImpl.materialize(iconBoxModifier)
            // Box layout node with the info icon
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxLocalMap, setLocalMap)
            androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(boxKeyHash, setKeyHash); reconcile(applyOnSet) }
            androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxModifier, setModifier)
            val infoIcon = o9.a()
            val iconColor = (composerImpl.consume(app.theme.style.LocalColorTheme) as u51.i0_2).blue500
            val iconSizeModifier = modifier.size(24f.dp)
            val infoStateChanged = composerImpl.changed(infoSheetVisible)
            var onInfoClick = composerImpl.rememberedValue()
            if (infoStateChanged || onInfoClick === empty) {
                onInfoClick = a2.w_2(infoSheetVisible, 8)
                composerImpl.updateRememberedValue(onInfoClick)
            }
            // The 24 dp size modifier comes before clickable, so the tap area matches the icon's
            // 24 dp box.
            IconCalls.Icon(
                infoIcon,
                null,
                iconSizeModifier.clickable(onClick = onInfoClick as Function0<*>),
                iconColor,
                composerImpl,
                48,
                0
            )
            // The info sheet is composed inside the icon's Box, before both endNode calls. It
            // receives ProductHookSheetContent with variant 0, while the discount sheet below uses
            // variant 1 for the same hook.
            if (infoSheetVisible.value as Boolean) {
                composerImpl.startReplaceGroup(859436408)
                // This sheet state is remembered only while this branch is composed, so it starts
                // fresh each time the flag turns true again.
                val sheetState = BottomSheetCalls.rememberModalBottomSheetState(false, null, composerImpl, 0, 3)
                val dismissChanged = composerImpl.changed(infoSheetVisible)
                var onDismiss = composerImpl.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = a2.w_2(infoSheetVisible, 9)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                ca1.v1_2.g(
                    sheetState,
                    0L,
                    onDismiss as Function0<*>,
                    androidx.compose.runtime.internal.composableLambda(composerImpl, 2058486886, true, ProductHookSheetContent(hook, 0)),
                    composerImpl,
                    3072,
                    2
                )
            } else {
                composerImpl.startReplaceGroup(853749024)
            }
            composerImpl.endReplaceGroup()
            // The first endNode closes the Box and the second closes the Row. The discount sheet
            // below is therefore composed outside the row's layout.
            composerImpl.endNode()
            composerImpl.endNode()
            if (discountSheetVisible.value as Boolean) {
                composerImpl.startReplaceGroup(2003247250)
                // The same sheet pattern as the info sheet, except that the discount sheet state
                // passes true as its first flag where the info sheet passes false.
                val sheetState = BottomSheetCalls.rememberModalBottomSheetState(true, null, composerImpl, 6, 2)
                val dismissChanged = composerImpl.changed(discountSheetVisible)
                var onDismiss = composerImpl.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = a2.w_2(discountSheetVisible, 10)
                    composerImpl.updateRememberedValue(onDismiss)
                }
                ca1.v1_2.g(
                    sheetState,
                    0L,
                    onDismiss as Function0<*>,
                    androidx.compose.runtime.internal.composableLambda(composerImpl, 1698459408, true, ProductHookSheetContent(hook, 1)),
                    composerImpl,
                    3072,
                    2
                )
            } else {
                composerImpl.startReplaceGroup(1996773334)
            }
            // Closes whichever of the two discount-sheet groups was opened above.
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The restart block receives hook, both callbacks and the original changed value, so
        // recomposing this scope alone calls back in with the same inputs.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(a2.m3_2(hook, onHookClick, onHookActionClick, changed, 7) as (androidx.compose.runtime.Composer, Int) -> Unit)
        }
    }
}
