/*
 * Holds several Jetpack Compose content lambdas and one error factory in a single Function3, and
 * picks the body by kind, casting target to the value that body needs. Composable bodies take p2
 * as the Composer and p3 as the changed-bit mask. The lazy-item bodies also take p1 as the item
 * scope, the measure body takes scope, measurable and constraints, and kind 10 takes a response
 * body string in p2. Kind 0 builds a modifier whose measure lambda is another instance of this
 * class with kind 1; the two share one mutable record, so each measure reads the latest packed
 * size. Most bodies follow the same steps: check the skip bits, read remembered slots in a fixed
 * order, emit nodes through setters that run in a set order, then close every group and node they
 * started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package a2

import app.cart.collect.runInComposer
import cz.pridador.base.api.comparison.api.model.data.ComparisonProduct
import cz.pridador.base.api.order.api.repository.OrderDetailRepository.ForbiddenOrderException
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.Day
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryOptions
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.oblavel.model.data.OblaVelActivationWaiting
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorized
import cz.pridador.base.lib.buyback.model.intro.data.BuyoutIntro
import cz.pridador.base.lib.buyback.model.state.data.BuybackState
import cz.pridador.base.lib.comparison.model.data.ComparisonTab
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanOption
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryPaymentItems
import cz.pridador.base.lib.order.model.response.order.ForbiddenOrderError
import cz.pridador.base.lib.product.detail.model.general.data.CommodityBuyAction
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction

import app.util.j9_2

import app.cart.collect.TextCalls
import app.cart.collect.IconCalls
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.unit.sp

/**
 * Lambda bodies selected by [kind]; [target] is the value the selected body captured.
 */
class j3_2(@JvmField val kind: Int, @JvmField val target: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on kind. Each branch casts target and the three arguments to the types it
     * expects, so a kind paired with the wrong target fails with ClassCastException at the first
     * cast. Kind 0 returns a Modifier, kind 1 returns the result of scope.m, and kind 10 returns a
     * ForbiddenOrderException without throwing it. Every other branch, including the private
     * helpers, returns Unit after emitting or skipping its content.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Builds a modifier from four remembered slots, read in this order: resolved style,
        // typeface state, mutable size record and measure lambda. Slots are positional within the
        // replace group. Adding, removing or reordering any rememberedValue call here shifts every
        // later slot, and the casts below would then receive the wrong object.
        0 -> {
            val style = target as androidx.compose.ui.text.TextStyle
            val composer = p2 as androidx.compose.runtime.Composer
            // Every composer read in this branch sits inside this replace group, which closes just
            // before the modifier is returned.
            composer.startReplaceGroup(1582736677)
            val density = composer.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
            val fontFamilyResolver = composer.consume(androidx.compose.ui.platform.LocalFontFamilyResolver) as b5.m_2
            val layoutDirection = composer.consume(androidx.compose.ui.platform.LocalLayoutDirection) as androidx.compose.ui.unit.LayoutDirection
            // The resolved style is recomputed only when the style or the layout direction ordinal
            // changes, or on first composition while the slot still holds Composer.Empty. Using or
            // instead of || makes both changed calls run every time. The composer needs this so
            // that its per-call comparison slots stay aligned between passes.
            val styleChanged = composer.changed(style) or composer.changed(layoutDirection.ordinal)
            var resolvedSlot = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (styleChanged || resolvedSlot === empty) {
                resolvedSlot = mg1.g_2.E0(style, layoutDirection)
                composer.updateRememberedValue(resolvedSlot)
            }
            val resolvedStyle = resolvedSlot as androidx.compose.ui.text.TextStyle
            // The typeface state is keyed on the resolver and on the resolved style from the
            // previous slot. A new resolved style therefore also causes a new typeface lookup.
            val fontChanged = composer.changed(fontFamilyResolver) or composer.changed(resolvedStyle)
            var typefaceSlot = composer.rememberedValue()
            if (fontChanged || typefaceSlot === empty) {
                val spanStyle = resolvedStyle.a
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                // A missing weight falls back to FontWeight.Normal. A missing font style or
                // synthesis is passed as the literal int shown. The four values go to the
                // resolver, and the State it returns is read further down.
                val fontWeight = weight ?: androidx.compose.ui.text.font.FontWeight.Normal
                val fontStyle = spanStyle.d
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val synthesis = spanStyle.e
                val synthesisValue = if (synthesis != null) synthesis.a else 65535
                typefaceSlot = (fontFamilyResolver as b5.o_2).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                composer.updateRememberedValue(typefaceSlot)
            }
            val typeface = typefaceSlot as androidx.compose.runtime.State<*>
            var sizeSlot = composer.rememberedValue()
            // The record is created only on first composition and is never replaced afterwards;
            // later changes are written into the same instance by the check below. Fields a to e
            // keep the inputs and f keeps the value that t2_2.b computes from them.
            if (sizeSlot === empty) {
                val initialTypeface = typeface.value
                val created = i3_2()
                sizeSlot = created
                created.a = layoutDirection
                created.b = density
                created.c = fontFamilyResolver
                created.d = style
                created.e = initialTypeface
                created.f = t2_2.b(style, density, fontFamilyResolver)
                composer.updateRememberedValue(sizeSlot)
            }
            val minSize = sizeSlot as i3_2
            val currentTypeface = typeface.value
            // Compares each saved input with its current value: layout direction by identity, the
            // others by equals. The typeface is compared through the value of its State, so a
            // change in that State also counts. Any difference overwrites all five inputs and
            // recomputes f, so f is only ever written together with the inputs it was computed
            // from.
            if (layoutDirection !== minSize.a || density != minSize.b || fontFamilyResolver != minSize.c ||
                resolvedStyle != minSize.d || currentTypeface != minSize.e
            ) {
                minSize.a = layoutDirection
                minSize.b = density
                minSize.c = fontFamilyResolver
                minSize.d = resolvedStyle
                minSize.e = currentTypeface
                minSize.f = t2_2.b(resolvedStyle, density, fontFamilyResolver)
            }
            // The record is stored once and then mutated in place, so changedInstance normally
            // sees the same instance and the kind 1 lambda is reused. That lambda reads f on each
            // measure call, so it picks up the values written above without being rebuilt.
            val sizeChanged = composer.changedInstance(minSize)
            var measureSlot = composer.rememberedValue()
            if (sizeChanged || measureSlot === empty) {
                measureSlot = j3_2(1, minSize)
                composer.updateRememberedValue(measureSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val measure = measureSlot as Function3<Any?, Any?, Any?, Any?>
            // The remembered kind 1 lambda is passed with Modifier.Companion to l4.z_2.i. The
            // modifier returned by that call is the result of this branch.
            val modifier = l4.z_2.i(androidx.compose.ui.Modifier.Companion, measure)
            composer.endReplaceGroup()
            modifier
        }
        // Measure body created by kind 0. The packed Long in f is split into a width from its
        // upper 32 bits and a height from its lower 32 bits, and each is clamped into the incoming
        // constraints. For example, f = (120L shl 32) or 40 with widths 0..100 and heights 0..200
        // gives width 100 and height 40.
        1 -> {
            val minSize = target as i3_2
            val scope = p1 as l4.w0_2
            val measurable = p2 as l4.t0_2
            val constraints = p3 as androidx.compose.ui.unit.Constraints
            val size = minSize.f
            val packed = constraints.a
            val minWidth = androidx.compose.ui.unit.Constraints(packed).minWidth
            val packedAgain = constraints.a
            // The clamped width and height go to l5.a_2.b together with the original packed
            // constraints, and the child is measured with the result. coerceIn throws
            // IllegalArgumentException when a minimum exceeds its maximum, so the constraints
            // passed in must have min no greater than max.
            val placeable = measurable.v(
                l5.a_2.b(
                    packed, (size shr 32).toInt().coerceIn(minWidth, androidx.compose.ui.unit.Constraints(packedAgain).maxWidth), 0,
                    (size and 0xffffffffL).toInt().coerceIn(androidx.compose.ui.unit.Constraints(packedAgain).minHeight, androidx.compose.ui.unit.Constraints(packedAgain).maxHeight), 0, 10
                )
            )
            // Fields a and b of the placeable become the first two arguments to scope.m. No
            // alignment lines are passed, and k3_2 built around the placeable with 0 is the
            // placement block.
            val width = placeable.a
            val height = placeable.b
            val placement = k3_2(placeable, 0)
            scope.m(width, height, emptyMap(), placement)
        }
        // Tab row: the tab title and the product count badge side by side in a row 48dp high. The
        // row has 16dp horizontal padding and 8dp between children, and its children are centred
        // vertically. The badge uses its ADDITIONAL style and SMALL size.
        2 -> {
            val tab = target as ComparisonTab
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            // (changed and 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. For
            // changed = 16 the body is skipped and composer.skipToGroupEnd() runs instead. For 17 or 0 the
            // content is emitted.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val alignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
                val rowModifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = 16f.dp).height(48f.dp).fillMaxWidth(1.0f)
                val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(arrangement, alignment, composer, 54)
                // Folds the 64-bit composite key hash into an Int by xoring its upper and lower
                // halves. For example, hash 0x1_00000002 xor 0x1 gives 0x1_00000003, and its low
                // 32 bits give 3.
                val hash = composer.compositeKeyHashCode
                val compositeKey = (hash xor (hash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                // The node is created through the factory only on the branch where composer.inserting is
                // true. Otherwise the existing node is reused. The five setters that follow must
                // run in this order on both paths.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy, resolved locals and composite key are set before the reuse
                // check runs through reconcile, and the modifier is set last. The row's children
                // are emitted after these setters and before endNode.
                androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                // Only the title is supplied. The remaining positions carry nulls and zeros
                // together with the trailing integer arguments.
                TextCalls.Text(
                    tab.title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142
                )
                badge.CountBadge.show(
                    tab.productCount, null, badge.BadgeStyle.ADDITIONAL, badge.BadgeSize.SMALL, composer, 3456, 2
                )
                // Closes the row node opened by startReusableNode. The text and badge above must
                // stay between the setters and this call to remain the row's children.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Buy action texts: the name, then the description, each shown only when it is non-null.
        // Both use the plain Modifier with 2dp vertical padding and a 16sp line height. The name
        // uses headline4Medium; the description uses body1Bold in the strong highlight colour.
        3 -> {
            val buyAction = target as CommodityBuyAction
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val name = buyAction.name
                val modifier = androidx.compose.ui.Modifier.Companion
                // A null name still opens and closes an empty group, whose key is one lower than
                // the key of the present branch. The composer can therefore tell the two shapes
                // apart, and it discards the text when the name becomes null.
                if (name == null) {
                    composer.startReplaceGroup(-2021472700)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-2021472699)
                    val headline4Medium =
                        (composer.consume(themelocal.TypographyLocal.local) as AlzaTextTypography).headline4Medium
                    val lineHeight = 16.sp
                    TextCalls.Text(
                        name, modifier.padding(vertical = 2f.dp), 0L, null, 0L, null, null, 0L, null, null, lineHeight, 0,
                        false, 0, 0, null, headline4Medium, composer, 48, 48, 129020
                    )
                    composer.endReplaceGroup()
                }
                val description = buyAction.description
                // The description check opens one of two keyed groups. The single endReplaceGroup
                // after the if closes whichever group was opened; moving that call into only one
                // branch would unbalance the group stack.
                if (description == null) {
                    composer.startReplaceGroup(-2021111643)
                } else {
                    composer.startReplaceGroup(-2021111642)
                    val color = (composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).highlight().strong()
                    val body1Bold = (composer.consume(themelocal.TypographyLocal.local) as AlzaTextTypography).body1Bold
                    val lineHeight = 16.sp
                    TextCalls.Text(
                        description, modifier.padding(vertical = 2f.dp), color, null, 0L, null, null, 0L, null, null,
                        lineHeight, 0, false, 0, 0, null, body1Bold, composer, 48, 48, 129016
                    )
                }
                composer.endReplaceGroup()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Section header: the item's header title is drawn through sectionTitle with 12dp
        // horizontal padding and 8dp top padding. The call passes 6 and 0 ahead of the title, as
        // shown.
        4 -> {
            val item = target as productsection.SectionItem
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                productdetail.ProductDetailViews.sectionTitle(
                    6, 0, item.header.title,
                    androidx.compose.ui.Modifier.Companion.padding(horizontal = 12f.dp).padding(top = 8f.dp), composer
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Parameter list: a column with one param view for each entry of
        // section.params.detailParams, in list order, aligned to the start and stacked from the
        // top.
        5 -> {
            val section = target as ProductDetailSection.ParamsSection
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val layerModifier = u3.c0_2.p(androidx.compose.ui.Modifier.Companion, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 458751)
                var blockSlot = composer.rememberedValue()
                // The draw block for drawWithContent is created once, on first composition, with
                // no key. The same ParamsBlocks(8) instance is therefore reused for as long as
                // this slot lives.
                if (blockSlot === androidx.compose.runtime.Composer.Empty) {
                    blockSlot = productdetail.ParamsBlocks(8)
                    composer.updateRememberedValue(blockSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val columnModifier = layerModifier.drawWithContent(blockSlot as (Any?) -> Unit)
                val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                val hash = composer.compositeKeyHashCode
                val compositeKey = (hash xor (hash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                // Keeps the loop's children inside one replace group. An empty detailParams list
                // leaves this group, and so the column, empty.
                composer.startReplaceGroup(767616273)
                for (param in section.params.detailParams) {
                    productdetail.ProductDetailViews.param(param, composer, 0)
                }
                composer.endReplaceGroup()
                // The group was opened after the column node started, so it must close before
                // endNode. Swapping these two calls would unbalance the composer's stacks.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Delivery time frame heading: the label and the date description joined by one space,
        // with 16dp horizontal and top padding. For label "A" and description "B" the title is "A
        // B".
        6 -> {
            val timeFrame = target as DeliveryTimeFrame
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val padding = 16f
                val modifier = androidx.compose.ui.Modifier.Companion.padding(horizontal = padding.dp).padding(top = padding.dp)
                deliverytime.DeliveryTimeViews.title(
                    6, ("" + timeFrame.label + " " + timeFrame.deliveryDateDescription), modifier, composer
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Lazy-list item for the delivery options. It is animated with three springs of stiffness
        // 400, used for fade in, placement and fade out.
        7 -> {
            val options = target as DeliveryOptions
            val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
            var changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            // When bits 1 and 2 of changed are both clear, the caller has not said whether the
            // scope changed, so the scope is checked here. Bit 2 (4) is set if the scope changed,
            // otherwise bit 1 (2). For changed = 16 with an unchanged scope, changed becomes 18.
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(scope)) 4 else 2)
            }
            // With the scope bits folded in, the body is skipped only when (changed and 0x13)
            // equals 18, that is, bits 1 and 4 set and bit 0 clear. Continuing the example, 18 and
            // 0x13 is 18, so skipToGroupEnd runs. A changed scope gives 20 instead; 20 and 0x13 is
            // 16, so the content is emitted.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val fadeIn = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                val one = 1L
                // IntOffset keeps x in the upper 32 bits and y in the lower 32 bits. With one = 1
                // the packed value is 0x1_00000001, so the placement spring's visibility threshold
                // is x 1 and y 1.
                val placement = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((one and 0xffffffffL) or (one shl 32)))
                val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                // The modifier returned by animateItem is the first argument of options, followed
                // by the captured options and the composer.
                deliverytime.DeliveryOptionViews.options(app.cart.collect.LazyItemCalls.animateItem(fadeIn, placement, fadeOut), options, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Day chip: a row holding one annotated text, with the bold day label and the delivery
        // date separated by a space. A selected day draws both parts in gray0. Otherwise the label
        // uses gray9 and the date uses gray5.
        8 -> {
            val day = target as Day
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.Top, composer, 0)
                val hash = composer.compositeKeyHashCode
                val compositeKey = (hash xor (hash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val modifier = androidx.compose.ui.Modifier.Companion
                val materialized = composer.materialize(modifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                // This group covers building the annotated string, including both colour choices.
                // It closes before the text is emitted.
                composer.startReplaceGroup(506229311)
                val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                val labelWeight = androidx.compose.ui.text.font.FontWeight.Bold
                val labelColor: Long
                // Each colour choice opens a group whose key differs per branch, and both branches
                // share one endReplaceGroup. Switching isSelected therefore replaces the group
                // instead of reusing the slot of the other branch.
                if (day.isSelected) {
                    composer.startReplaceGroup(195231641)
                    labelColor = (composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).gray0_0d7_KjU
                } else {
                    composer.startReplaceGroup(195232633)
                    labelColor = (composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).gray9_0d7_KjU
                }
                composer.endReplaceGroup()
                val labelStyle = builder.pushStyle(
                    app.cart.collect.TextStyleCalls.spanStyle(
                        labelColor, 0L, labelWeight, null, null, null, null, 0L, null, null, null,
                        0L, null, null, 65530
                    )
                )
                // Calling pop in finally keeps the builder's style stack balanced even if append
                // throws, so the date style pushed later is never nested inside the label style.
                try {
                    builder.append(day.label)
                } finally {
                    builder.pop(labelStyle)
                }
                // The separating space is appended after the label style is popped, so it carries
                // neither span style.
                builder.append(" ")
                val dateColor: Long
                if (day.isSelected) {
                    composer.startReplaceGroup(195240569)
                    dateColor = (composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).gray0_0d7_KjU
                } else {
                    composer.startReplaceGroup(195241561)
                    dateColor = (composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).gray5_0d7_KjU
                }
                composer.endReplaceGroup()
                val dateStyle = builder.pushStyle(
                    app.cart.collect.TextStyleCalls.spanStyle(
                        dateColor, 0L, null, null, null, null, null, 0L, null, null,
                        null, 0L, null, null, 65534
                    )
                )
                try {
                    builder.append(day.deliveryDate)
                } finally {
                    builder.pop(dateStyle)
                }
                val text = builder.toAnnotatedString()
                // Closes the group opened before the builder. The Text call and endNode come after
                // it.
                composer.endReplaceGroup()
                TextCalls.Text(
                    text, modifier.padding(horizontal = 16f.dp, vertical = 12f.dp), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    null, composer, 48, 0, 524284
                )
                // Closes the row node. The single Text above is its only child.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Variant description with 16dp horizontal and 32dp vertical padding, primary text colour
        // and body1Regular. The padded modifier is passed through r1.m_2.s. A null description
        // becomes an empty string, so a text node is emitted either way.
        9 -> {
            val variant = target as DeliveryVariant
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val description = variant.description
                val text = description ?: ""
                val body1Regular = (composer.consume(themelocal.TypographyLocal.local) as AlzaTextTypography).body1Regular
                val color = (composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).text.primary()
                TextCalls.Text(
                    text, r1.m_2.s(androidx.compose.ui.Modifier.Companion.padding(horizontal = 16f.dp, vertical = 32f.dp)), color, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, body1Regular, composer, 0, 0, 131064
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Not a composable body. p2 is a response body string, and p1 and p3 are ignored.
        // dataSource.json.c is called with the ForbiddenOrderError serializer and the body, and
        // the result's message and alternative action become a ForbiddenOrderException, which is
        // returned, not thrown. An exception from that call, or a p2 that is not a String,
        // propagates out of invoke.
        10 -> {
            val dataSource = target as orderdata.OrderDetailDataSource
            val body = p2 as String
            val forbidden = dataSource.json.c(ForbiddenOrderError.serializer(), body)
            val text = uitext.UiText.of(forbidden.message)
            val action: AppAction = stateutil.StateUtils.toAppAction(forbidden.alternativeAction)
            ForbiddenOrderException(text, action)
        }
        // Buyback intro screen, driven by the view model's state mapped through
        // BuybackStateSelector(23) and observed as a LoadState. Loading shows the loading view and
        // Loaded shows the content with two callbacks. Failed shows the error view with a retry,
        // Idle emits an empty group, and any other subtype throws NoWhenBranchMatchedException.
        11 -> {
            val viewModel = target as cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroViewModel
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val stateFlow = viewModel.state
                var mapped = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // The mapped flow is created only on first composition and has no key. It
                // therefore keeps wrapping the state flow that the view model exposed at that
                // time.
                if (mapped === empty) {
                    val selector = buybackstate.BuybackStateSelector(23)
                    mapped = app.cache.MappedFlow(selector, stateFlow)
                    composer.updateRememberedValue(mapped)
                }
                val value = stateutil.StateUtils.observe(mapped as kotlinx.coroutines.flow.StateFlow<Any?>, composer).value as loadstate.LoadState
                if (value == loadstate.Loading) {
                    composer.startReplaceGroup(2119504481)
                    buyback.BuybackIntroViews.loading(composer, 0)
                    composer.endReplaceGroup()
                } else if (value is loadstate.Loaded) {
                    composer.startReplaceGroup(2119506586)
                    val intro = value.data as BuyoutIntro
                    // Each callback has its own slot keyed on the view model instance, so a new
                    // view model rebuilds both. BuybackIntroCallbacks with 0 becomes the first
                    // callback given to content, and with 1 the second.
                    val firstChanged = composer.changedInstance(viewModel)
                    var firstSlot = composer.rememberedValue()
                    if (firstChanged || firstSlot === empty) {
                        firstSlot = buyback.BuybackIntroCallbacks(viewModel, 0)
                        composer.updateRememberedValue(firstSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFirst = firstSlot as (Any?) -> Unit
                    val secondChanged = composer.changedInstance(viewModel)
                    var secondSlot = composer.rememberedValue()
                    if (secondChanged || secondSlot === empty) {
                        secondSlot = buyback.BuybackIntroCallbacks(viewModel, 1)
                        composer.updateRememberedValue(secondSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    buyback.BuybackIntroViews.content(intro, onFirst, secondSlot as (Any?) -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else if (value is loadstate.Failed) {
                    composer.startReplaceGroup(2119517172)
                    // The retry action is BuybackIntroRetry(viewModel, 1), rebuilt only when the
                    // view model instance changes.
                    val retryChanged = composer.changedInstance(viewModel)
                    var retrySlot = composer.rememberedValue()
                    if (retryChanged || retrySlot === empty) {
                        retrySlot = buyback.BuybackIntroRetry(viewModel, 1)
                        composer.updateRememberedValue(retrySlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    buyback.BuybackErrorView.show(retrySlot as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // A state that matches none of the four handled types opens and closes an
                    // empty group, then throws. Idle goes on to its own empty group with a
                    // different key.
                    if (value !is loadstate.Idle) {
                        composer.startReplaceGroup(2119501461)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(2119521500)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Buyback list screen: the screen content receives one remembered action,
        // BuybackListCallbacks(viewModel, 1), which is rebuilt only when the view model instance
        // changes.
        12 -> {
            val viewModel = target as cz.pridador.base.lib.buyback.viewmodel.list.BuybackListViewModel
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val vmChanged = composer.changedInstance(viewModel)
                var actionSlot = composer.rememberedValue()
                if (vmChanged || actionSlot === androidx.compose.runtime.Composer.Empty) {
                    actionSlot = buyback.BuybackListCallbacks(viewModel, 1)
                    composer.updateRememberedValue(actionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                uikit.ScreenViews.content(actionSlot as () -> Unit, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Buyback state card: a column with 16dp padding and 8dp spacing holding a row with the
        // title and price, then the description. The nodes nest in this order: column start, row
        // start, two texts, row end, description, column end.
        13 -> {
            val buybackState = target as BuybackState
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val modifier = androidx.compose.ui.Modifier.Companion
                val columnModifier = modifier.padding(16f.dp)
                val spacing = 8f
                val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                val hash = composer.compositeKeyHashCode
                val compositeKey = (hash xor (hash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setPolicy)
                val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                androidx.compose.runtime.Updater<Nothing>(composer).set(locals, setLocals)
                val boxedKey: Int? = compositeKey
                val setKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                androidx.compose.runtime.Updater<Nothing>(composer).set(boxedKey, setKey)
                val onReuse = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                androidx.compose.runtime.Updater<Nothing>(composer).reconcile(onReuse)
                val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, setModifier)
                // The row reuses the factory and the setter objects taken for the column, and
                // computes only its own policy, locals, key and modifier. Its key hash is read
                // after the column node has started.
                val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), androidx.compose.ui.Alignment.Companion.Top, composer, 6)
                val rowHash = composer.compositeKeyHashCode
                val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setPolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, setLocals)
                // Setting the key and running reconcile share one run block but keep the column's
                // order: key first, then the reuse check.
                androidx.compose.runtime.Updater<Nothing>(composer).run { set(rowKey, setKey); reconcile(onReuse) }
                androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, setModifier)
                val title = buybackState.title
                val colorsLocal = themelocal.ColorsLocal.local
                val titleColor = (composer.consume(colorsLocal) as themecolor.AppColors).text.primary()
                val typographyLocal = themelocal.TypographyLocal.local
                TextCalls.Text(
                    title, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AlzaTextTypography).headline4Medium, composer, 0, 0, 131066
                )
                // The price uses the regular highlight colour with the same headline4Medium style
                // as the title.
                TextCalls.Text(
                    buybackState.price, null, (composer.consume(colorsLocal) as themecolor.AppColors).highlight().regular(),
                    null, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AlzaTextTypography).headline4Medium,
                    composer, 0, 0,
                    131066
                )
                // Closes the row. The description that follows is therefore a child of the column,
                // not of the row.
                composer.endNode()
                TextCalls.Text(
                    buybackState.description, null, (composer.consume(colorsLocal) as themecolor.AppColors).text.tertiary(),
                    null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    (composer.consume(typographyLocal) as AlzaTextTypography).body2Regular,
                    composer, 0, 0, 131066
                )
                // Closes the column opened first in this branch.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Selection label of a real comparison product. When the product is not selected, the
        // select label is drawn in blue500; when it is selected, the selected label is drawn in
        // gray5. Both use Medium weight.
        14 -> {
            val product = target as ComparisonProduct.Real
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val label = textui.TextResolver.resolve(
                    if (!product.selected) comparisonstrings.ComparisonStrings.selectLabel
                    else comparisonstrings.ComparisonStrings.selectedLabel,
                    composer
                )
                val labelColor: Long
                // Each branch opens its own keyed group, and the one endReplaceGroup after the if
                // closes whichever was opened.
                if (!product.selected) {
                    composer.startReplaceGroup(-1240215678)
                    labelColor = (composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).blue500_0d7_KjU
                } else {
                    composer.startReplaceGroup(-1240214624)
                    labelColor = (composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).gray5_0d7_KjU
                }
                composer.endReplaceGroup()
                TextCalls.Text(
                    label, null, labelColor, null, 0L, null, androidx.compose.ui.text.font.FontWeight.Medium, 0.sp, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 102236160, 0, 261818
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Delivery and payment header as an animated lazy item. It uses the same scope check, 0x13
        // skip rule and three springs as kind 7, with header as the view.
        15 -> {
            val content = target as deliverypayment.DeliveryPaymentContent
            val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
            var changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(scope)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val fadeIn = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                val one = 1L
                val placement = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((one and 0xffffffffL) or (one shl 32)))
                val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                deliverypayment.DeliveryPaymentViews.header(app.cart.collect.LazyItemCalls.animateItem(fadeIn, placement, fadeOut), content, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Delivery and payment footer. It is built like kind 15 except that footer receives the
        // animated modifier and the captured content.
        16 -> {
            val content = target as deliverypayment.DeliveryPaymentContent
            val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
            var changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(scope)) 4 else 2)
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                val fadeIn = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                val one = 1L
                val placement = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((one and 0xffffffffL) or (one shl 32)))
                val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                deliverypayment.DeliveryPaymentViews.footer(app.cart.collect.LazyItemCalls.animateItem(fadeIn, placement, fadeOut), content, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kinds 17 to 28, except 26, are handled by the private methods below. Each receives the
        // same three arguments and returns Unit.
        17 -> renderDeliveryPaymentItem(p1, p2, p3)
        18 -> renderCalmeVanOption(p1, p2, p3)
        19 -> renderPaymentButton(p1, p2, p3)
        20 -> renderApproveSection(p1, p2, p3)
        21 -> renderOrderNotFinishedSheet(p1, p2, p3)
        22 -> renderVerifyAgeSheet(p1, p2, p3)
        23 -> renderActivationWaitingSheet(p1, p2, p3)
        24 -> renderSubscriptionFooter(p1, p2, p3)
        25 -> renderCancellationSheet(p1, p2, p3)
        // Cancellation form title: only the submit form's title reaches formTitle.
        26 -> {
            val reasons = target as OblaVelCancellationReasons
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                subscription.CancellationViews.formTitle(reasons.submitForm.title, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        27 -> renderPromoSheet(p1, p2, p3)
        28 -> renderPromotionList(p1, p2, p3)
        else -> {
            // Any kind not matched above, including negative values and values over 28, lands here
            // and is treated as the promo-unauthorized screen. It follows the buyback intro
            // layout: SubscriptionStateSelector(2) for the state, callbacks 8 and 9 for the
            // content and retry 4 for the error view.
            val viewModel = target as cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.PromoUnauthorizedViewModel
            val changed = p3 as Int
            val composer = p2 as androidx.compose.runtime.Composer
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                val stateFlow = viewModel.state
                var mapped = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // As in kind 11, the mapped flow has no key and is created only on first
                // composition.
                if (mapped === empty) {
                    val selector = subscription.SubscriptionStateSelector(2)
                    mapped = app.cache.MappedFlow(selector, stateFlow)
                    composer.updateRememberedValue(mapped)
                }
                val value = stateutil.StateUtils.observe(mapped as kotlinx.coroutines.flow.StateFlow<Any?>, composer).value as loadstate.LoadState
                if (value == loadstate.Loading) {
                    composer.startReplaceGroup(645744947)
                    subscription.PromoUnauthorizedViews.loading(composer, 0)
                    composer.endReplaceGroup()
                } else if (value is loadstate.Loaded) {
                    composer.startReplaceGroup(645747100)
                    val promoUnauthorized = value.data as OblaVelPromoUnauthorized
                    val firstChanged = composer.changedInstance(viewModel)
                    var firstSlot = composer.rememberedValue()
                    if (firstChanged || firstSlot === empty) {
                        firstSlot = promounauthorized.PromoUnauthorizedCallbacks(viewModel, 8)
                        composer.updateRememberedValue(firstSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFirst = firstSlot as (Any?) -> Unit
                    val secondChanged = composer.changedInstance(viewModel)
                    var secondSlot = composer.rememberedValue()
                    if (secondChanged || secondSlot === empty) {
                        secondSlot = promounauthorized.PromoUnauthorizedCallbacks(viewModel, 9)
                        composer.updateRememberedValue(secondSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    subscription.PromoUnauthorizedViews.content(
                        promoUnauthorized, onFirst, secondSlot as (Any?) -> Unit, composer, 0
                    )
                    composer.endReplaceGroup()
                } else if (value is loadstate.Failed) {
                    composer.startReplaceGroup(645759193)
                    val retryChanged = composer.changedInstance(viewModel)
                    var retrySlot = composer.rememberedValue()
                    if (retryChanged || retrySlot === empty) {
                        retrySlot = promounauthorized.PromoUnauthorizedRetry(viewModel, 4)
                        composer.updateRememberedValue(retrySlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    subscription.SubscriptionErrorView.show(retrySlot as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // An unknown LoadState subtype throws after balancing its group. Idle emits an
                    // empty group with a key of its own.
                    if (value !is loadstate.Idle) {
                        composer.startReplaceGroup(645741992)
                        composer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    composer.startReplaceGroup(-1456149130)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }

    /**
     * Lazy item showing the items' resolved price, with the same scope check, 0x13 skip rule and
     * three springs as kinds 7, 15 and 16.
     */
    private fun renderDeliveryPaymentItem(p1: Any?, p2: Any?, p3: Any?): Any {
        val items = target as DeliveryPaymentItems
        val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        var changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val fadeIn = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
            val one = 1L
            val placement = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((one and 0xffffffffL) or (one shl 32)))
            val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
            val transition = app.cart.collect.LazyItemCalls.animateItem(fadeIn, placement, fadeOut)
            // price takes 0 first, then the resolved string, the animated modifier and the
            // composer. The header and footer calls take the modifier first instead.
            deliverypayment.DeliveryPaymentViews.price(
                0, textui.TextResolver.resolve(items.price, composer), transition, composer
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Contents of an option row for the scope passed as p1: the option text, an optional price and
     * an optional price description. Each is aligned through r1.v2_2 with CenterVertically, and
     * each optional part has its own pair of keyed groups. The scope goes through the same check
     * and 0x13 skip rule as the lazy items.
     */
    private fun renderCalmeVanOption(p1: Any?, p2: Any?, p3: Any?): Any {
        val option = target as CalmeVanOption
        val scope = p1 as r1.u0_2
        var changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val alignment = androidx.compose.ui.Alignment.Companion.CenterVertically
            val aligned = r1.v2_2(alignment)
            val text = option.text
            val weight = androidx.compose.ui.text.font.FontWeight.Medium
            TextCalls.Text(
                text, aligned, 0L, null, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                1572864, 0, 262076
            )
            // The price text is shown only when priceValue is non-null, in the strong highlight
            // colour. It joins priceValue and priceText with a space, so 5 and "X" give "5 X".
            if (option.priceValue == null) {
                composer.startReplaceGroup(1329350514)
            } else {
                composer.startReplaceGroup(1329350515)
                val priceAligned = r1.v2_2(alignment)
                TextCalls.Text(
                    ("" + option.priceValue + " " + option.priceText), priceAligned,
                    (composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).highlight().strong(),
                    null, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0,
                    262072
                )
            }
            // Closes whichever price group was opened above; the description's groups follow
            // separately.
            composer.endReplaceGroup()
            // The description, when present, is drawn in the secondary text colour. Its group keys
            // differ from the price group's keys, so each part can appear or disappear without
            // disturbing the other.
            val priceDescription = option.priceDescription
            if (priceDescription == null) {
                composer.startReplaceGroup(1329726699)
            } else {
                composer.startReplaceGroup(1329726700)
                TextCalls.Text(
                    priceDescription, r1.v2_2(alignment),
                    (composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).text.secondary(), null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136
                )
            }
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Pay button as an animated lazy item. The click action is DeliveryPaymentCallbacks(viewModel,
     * 1), kept in a slot and rebuilt only when the view model instance changes.
     */
    private fun renderPaymentButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
        val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        var changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val fadeIn = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
            val one = 1L
            val placement = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((one and 0xffffffffL) or (one shl 32)))
            val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
            val transition = app.cart.collect.LazyItemCalls.animateItem(fadeIn, placement, fadeOut)
            val vmChanged = composer.changedInstance(viewModel)
            var onClick = composer.rememberedValue()
            if (vmChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = deliverypayment.DeliveryPaymentCallbacks(viewModel, 1)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            deliverypayment.DeliveryPaymentViews.payButton(transition, onClick as () -> Unit, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Approval section: a full-size column with 16dp padding that scrolls vertically, with its
     * children centred horizontally. It shows a notice on a green background. When the observed
     * boolean state is true, it adds a 4dp spacer and a clickable line made of a prefix, a space
     * and an underlined link text.
     */
    private fun renderApproveSection(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveViewModel
        val changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // The scroll state is created before the column starts, then passed to n1.z2_2.b with
            // the padded full-size modifier and Orientation.Vertical.
            val scrollState = app.cart.collect.FoundationCalls.rememberScrollState(composer)
            val scrollModifier =
                n1.z2_2.b(androidx.compose.ui.Modifier.fillMaxSize().padding(16f.dp), scrollState, androidx.compose.foundation.gestures.Orientation.Vertical, true, false, null, 128)
            val alignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, alignment, composer, 48)
            val hash = composer.compositeKeyHashCode
            val compositeKey = (hash xor (hash ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(scrollModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            val modifier = androidx.compose.ui.Modifier.Companion
            // Modifier order matters here: fillMaxWidth, then background, then padding. The green
            // background spans the full width, and the 12dp padding lies inside it around the
            // text.
            val noticeModifier = modifier.fillMaxWidth(1.0f).background((composer.consume(themelocal.ColorsLocal.local) as themecolor.AppColors).green100_0d7_KjU, androidx.compose.ui.graphics.RectangleShape).padding(12f.dp)
            TextCalls.Text(
                textui.TextResolver.resolve(cartstrings.ApproveStrings.notice, composer), noticeModifier, 0L, null,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 262140
            )
            // The state is mapped through StateSelector(3) and created once, with no key. Its
            // observed value is cast to Boolean, so any other value type throws
            // ClassCastException.
            val stateFlow = viewModel.state
            var mapped = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (mapped === empty) {
                mapped = app.cache.MappedFlow(stateselect.StateSelector(3), stateFlow)
                composer.updateRememberedValue(mapped)
            }
            if (stateutil.StateUtils.observe(mapped as kotlinx.coroutines.flow.StateFlow<Any?>, composer).value as Boolean) {
                composer.startReplaceGroup(2029549673)
                // The spacer sits between the notice and the link line.
                runInComposer(composer) { androidx.compose.foundation.layout.Spacer(modifier.height(4f.dp)) }
                val vmChanged = composer.changedInstance(viewModel)
                var onClick = composer.rememberedValue()
                if (vmChanged || onClick === empty) {
                    onClick = cartsummary.ApproveCallbacks(viewModel, 0)
                    composer.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickable = modifier.clickable(onClick = onClick as () -> Unit)
                // Two nested groups wrap the building of the annotated string. The inner one
                // closes after the pop and the outer one after toAnnotatedString, both before the
                // Text is emitted.
                composer.startReplaceGroup(896760125)
                val builder = androidx.compose.ui.text.AnnotatedString.Builder()
                builder.append(textui.TextResolver.resolve(cartstrings.ApproveStrings.linkPrefix, composer))
                builder.append(" ")
                composer.startReplaceGroup(896765218)
                // Underlined link part
                val linkStyle = builder.pushStyle(
                    app.cart.collect.TextStyleCalls.spanStyle(
                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, androidx.compose.ui.text.style.TextDecoration.Underline, null,
                        61439
                    )
                )
                // Calling pop in finally keeps the builder's style stack balanced even if
                // resolving or appending the link text throws.
                try {
                    builder.append(textui.TextResolver.resolve(cartstrings.ApproveStrings.linkText, composer))
                } finally {
                    builder.pop(linkStyle)
                }
                composer.endReplaceGroup()
                val text = builder.toAnnotatedString()
                composer.endReplaceGroup()
                TextCalls.Text(
                    text, clickable, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0,
                    0, 524284
                )
            } else {
                // When the state is false, a group with a different key is opened, and the shared
                // endReplaceGroup after the if closes it at once.
                composer.startReplaceGroup(2026810668)
            }
            composer.endReplaceGroup()
            // Closes the scrolling column. The notice and any link line are its children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Order-not-finished sheet: a centred column with the sheet insets plus 32dp vertical padding
     * and 16dp spacing. It holds a 56dp red icon, an optional centred title and message, and a
     * continue button. The state is mapped through StateSelector(8) and cast to
     * OrderNotFinishedState.
     */
    private fun renderOrderNotFinishedSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedViewModel
        val changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val stateFlow = viewModel.state
            var mapped = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (mapped === empty) {
                mapped = app.cache.MappedFlow(stateselect.StateSelector(8), stateFlow)
                composer.updateRememberedValue(mapped)
            }
            val value = stateutil.StateUtils.observe(mapped as kotlinx.coroutines.flow.StateFlow<Any?>, composer).value as
                ordernotfinished.OrderNotFinishedState
            val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16f.dp)
            val alignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
            val sheetPadding = uikit.SheetInsets.padding(composer)
            val modifier = androidx.compose.ui.Modifier.Companion
            val columnModifier = modifier.padding(sheetPadding).padding(vertical = 32f.dp)
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(arrangement, alignment, composer, 54)
            val hash = composer.compositeKeyHashCode
            // Same fold as the other branches with the operands swapped. xor is commutative, so
            // the key is identical.
            val compositeKey = ((hash ushr 32) xor hash).toInt()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            val iconModifier = modifier.size(56f.dp)
            // The icon is built once and cached in j9_2.a
            var icon = j9_2.a
            // A non-null j9_2.a skips the builder entirely. Edits to the path commands below
            // therefore take effect only while that field is still null.
            if (icon == null) {
                val iconBuilder = a4.f_2("Outlined.Cancel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fillType = a4.k0_2.a
                val fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black)
                val path = l1.q_2.l(12.0f, 2.0f)
                path.b(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                path.j(4.47f, 10.0f, 10.0f, 10.0f)
                path.j(10.0f, -4.47f, 10.0f, -10.0f)
                path.i(17.53f, 2.0f, 12.0f, 2.0f)
                path.a()
                path.h(12.0f, 20.0f)
                path.c(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                path.j(3.59f, -8.0f, 8.0f, -8.0f)
                path.j(8.0f, 3.59f, 8.0f, 8.0f)
                path.j(-3.59f, 8.0f, -8.0f, 8.0f)
                path.a()
                path.h(15.59f, 7.0f)
                path.f(12.0f, 10.59f)
                path.f(8.41f, 7.0f)
                path.f(7.0f, 8.41f)
                path.f(10.59f, 12.0f)
                path.f(7.0f, 15.59f)
                path.f(8.41f, 17.0f)
                path.f(12.0f, 13.41f)
                path.f(15.59f, 17.0f)
                path.f(17.0f, 15.59f)
                path.f(13.41f, 12.0f)
                path.f(17.0f, 8.41f)
                path.a()
                a4.f_2.a(iconBuilder, path.a, fill)
                icon = iconBuilder.b()
                // The finished icon is stored in j9_2.a, so every later pass, in this composition
                // or any other, reuses the same instance.
                j9_2.a = icon
            }
            val colorsLocal = themelocal.ColorsLocal.local
            // The icon has no content description, uses the 56dp modifier and is tinted red700.
            IconCalls.Icon(
                icon, null, iconModifier, (composer.consume(colorsLocal) as themecolor.AppColors).red700_0d7_KjU, composer,
                432, 0
            )
            val title = value.title
            // The title, when present, is centred in red700 with headline1Bold. A null title
            // leaves an empty group with a key one lower.
            if (title == null) {
                composer.startReplaceGroup(-842926989)
            } else {
                composer.startReplaceGroup(-842926988)
                val red700 = (composer.consume(colorsLocal) as themecolor.AppColors).red700_0d7_KjU
                val headline1Bold = (composer.consume(themelocal.TypographyLocal.local) as AlzaTextTypography).headline1Bold
                TextCalls.Text(
                    title, null, red700, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0,
                    null, headline1Bold, composer, 0, 0, 130042
                )
            }
            composer.endReplaceGroup()
            val message = value.message
            // The message, when present, is centred in the primary text colour with body1Regular;
            // its groups use keys separate from the title's.
            if (message == null) {
                composer.startReplaceGroup(-842602450)
            } else {
                composer.startReplaceGroup(-842602449)
                val textColor = (composer.consume(colorsLocal) as themecolor.AppColors).text.primary()
                val body1Regular = (composer.consume(themelocal.TypographyLocal.local) as AlzaTextTypography).body1Regular
                TextCalls.Text(
                    message, null, textColor, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null,
                    body1Regular, composer, 0, 0, 130042
                )
            }
            composer.endReplaceGroup()
            // Button content is built from the resolved continue label, with the 0, 14 and null
            // arguments as shown.
            val buttonContent = button.ButtonContent(
                0, 14, textui.TextResolver.resolve(cartstrings.CartStrings.continueLabel, composer), null
            )
            val buttonStyle = app.alza.button.ButtonStyle.SECONDARY
            // The continue action is OrderNotFinishedCallbacks(viewModel, 1), rebuilt only when
            // the view model instance changes. The button is drawn in SECONDARY style.
            val vmChanged = composer.changedInstance(viewModel)
            var onContinue = composer.rememberedValue()
            if (vmChanged || onContinue === empty) {
                onContinue = cartsummary.OrderNotFinishedCallbacks(viewModel, 1)
                composer.updateRememberedValue(onContinue)
            }
            @Suppress("UNCHECKED_CAST")
            button.Buttons.button(
                null, onContinue as () -> Unit, buttonStyle, buttonContent, null, null, false, false, false, null,
                null, false,
                "ContinueButton", null, composer, 384, 384, 12273
            )
            // Closes the column after the icon, texts and button.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Age verification sheet: a column with the sheet insets and 32dp bottom padding, whose
     * content depends on the LoadState from StateSelector(9). Idle shows nothing. Loading calls
     * result with true and a static callback; Loaded calls it with false and
     * VerifyAgeCallbacks(viewModel, 1). Failed shows a full-size centred scrolling box with an
     * error view and a retry.
     */
    private fun renderVerifyAgeSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyAgeViewModel
        val changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val stateFlow = viewModel.state
            var mapped = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (mapped === empty) {
                mapped = app.cache.MappedFlow(stateselect.StateSelector(9), stateFlow)
                composer.updateRememberedValue(mapped)
            }
            val value = stateutil.StateUtils.observe(mapped as kotlinx.coroutines.flow.StateFlow<Any?>, composer).value as loadstate.LoadState
            val columnModifier =
                androidx.compose.ui.Modifier.Companion.padding(uikit.SheetInsets.padding(composer)).padding(bottom = 32f.dp)
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
            val hash = composer.compositeKeyHashCode
            val compositeKey = (hash xor (hash ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(columnModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setPolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(composer).set(locals, setLocals)
            val boxedKey: Int? = compositeKey
            val setKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(composer).set(boxedKey, setKey)
            val onReuse = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(onReuse)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, setModifier)
            // In this method Idle is checked first, and a state that is none of Idle, Loading,
            // Loaded or Failed throws.
            if (value is loadstate.Idle) {
                composer.startReplaceGroup(1363855759)
                composer.endReplaceGroup()
            } else if (value is loadstate.Loading) {
                composer.startReplaceGroup(1363857538)
                // The Loading callback is StaticCallbacks(17), stored with no key, so it is
                // created once and kept.
                var actionSlot = composer.rememberedValue()
                if (actionSlot === empty) {
                    actionSlot = callback.StaticCallbacks(17)
                    composer.updateRememberedValue(actionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                cartsummary.VerifyAgeViews.result(true, actionSlot as () -> Unit, 54, composer, 0)
                composer.endReplaceGroup()
            } else if (value is loadstate.Loaded) {
                composer.startReplaceGroup(1363862904)
                val vmChanged = composer.changedInstance(viewModel)
                var actionSlot = composer.rememberedValue()
                if (vmChanged || actionSlot === empty) {
                    actionSlot = cartsummary.VerifyAgeCallbacks(viewModel, 1)
                    composer.updateRememberedValue(actionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                cartsummary.VerifyAgeViews.result(false, actionSlot as () -> Unit, 0, composer, 2)
                composer.endReplaceGroup()
            } else {
                if (value !is loadstate.Failed) {
                    composer.startReplaceGroup(1363854738)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(1363869166)
                // The box's scroll state is remembered only inside the Failed group, so it is
                // dropped when the state leaves Failed.
                val boxModifier = androidx.compose.ui.Modifier.fillMaxSize().verticalScroll(app.cart.collect.FoundationCalls.rememberScrollState(composer), true)
                val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                val boxHash = composer.compositeKeyHashCode
                val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = composer.materialize(boxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, setPolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(boxLocals, setLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).run { set(boxKey, setKey); reconcile(onReuse) }
                androidx.compose.runtime.Updater<Nothing>(composer).set(boxMaterialized, setModifier)
                val vmChanged = composer.changedInstance(viewModel)
                var onRetry = composer.rememberedValue()
                if (vmChanged || onRetry === empty) {
                    // Retry is VerifyAgeCallbacks(viewModel, 2), a different entry than the Loaded
                    // callback, and is kept in its own slot.
                    onRetry = cartsummary.VerifyAgeCallbacks(viewModel, 2)
                    composer.updateRememberedValue(onRetry)
                }
                @Suppress("UNCHECKED_CAST")
                uikit.StateViews.error(null, null, 0L, null, onRetry as () -> Unit, composer, 0, 63)
                // The box node closes before its group. The column node closes after the if, so
                // every branch leaves the column open for that final endNode.
                composer.endNode()
                composer.endReplaceGroup()
            }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Activation waiting sheet from StateSelector(24). Loading shows the loading view, Loaded
     * shows the content with two callbacks, Failed shows an error with a retry, Idle leaves an
     * empty group, and any other subtype throws.
     */
    private fun renderActivationWaitingSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.ActivationWaitingViewModel
        val changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val stateFlow = viewModel.state
            var mapped = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (mapped === empty) {
                mapped = app.cache.MappedFlow(stateselect.StateSelector(24), stateFlow)
                composer.updateRememberedValue(mapped)
            }
            val value = stateutil.StateUtils.observe(mapped as kotlinx.coroutines.flow.StateFlow<Any?>, composer).value as loadstate.LoadState
            if (value == loadstate.Loading) {
                composer.startReplaceGroup(1768248219)
                subscription.ActivationWaitingViews.loading(composer, 0)
                composer.endReplaceGroup()
            } else if (value is loadstate.Loaded) {
                composer.startReplaceGroup(1768250409)
                val loaded = value
                val waiting = loaded.data as OblaVelActivationWaiting
                val firstChanged = composer.changedInstance(viewModel)
                var firstSlot = composer.rememberedValue()
                if (firstChanged || firstSlot === empty) {
                    firstSlot = subscription.ActivationWaitingCallbacks(viewModel, 0)
                    composer.updateRememberedValue(firstSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onAction = firstSlot as (Any?) -> Unit
                val vmChanged = composer.changedInstance(viewModel)
                // The second callback captures the Loaded value as well, so it is keyed on both
                // the state instance and the view model. Both changedInstance checks run before
                // they are combined.
                val anyChanged = composer.changedInstance(value) or vmChanged
                var secondSlot = composer.rememberedValue()
                if (anyChanged || secondSlot === empty) {
                    // DestinationCallbacks with 22 receives the view model and the Loaded value,
                    // so each new Loaded instance produces a new callback.
                    secondSlot = cz.pridador.base.android.order.ui.destination.DestinationCallbacks(viewModel, 22, loaded)
                    composer.updateRememberedValue(secondSlot)
                }
                @Suppress("UNCHECKED_CAST")
                subscription.ActivationWaitingViews.content(waiting, onAction, secondSlot as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else if (value is loadstate.Failed) {
                composer.startReplaceGroup(1768263644)
                val vmChanged = composer.changedInstance(viewModel)
                var retrySlot = composer.rememberedValue()
                if (vmChanged || retrySlot === empty) {
                    retrySlot = subscription.ActivationWaitingRetry(viewModel, 1)
                    composer.updateRememberedValue(retrySlot)
                }
                @Suppress("UNCHECKED_CAST")
                subscription.ActivationWaitingViews.error(retrySlot as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else {
                if (value !is loadstate.Idle) {
                    composer.startReplaceGroup(1768245296)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(-1018254322)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Cancellation screen: the state from StateSelector(26) is passed whole to screen, with back,
     * confirm and reason callbacks. Each callback has its own slot keyed on the view model.
     */
    private fun renderCancellationSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.oblavel.viewmodel.cancellation.CancellationViewModel
        val changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val stateFlow = viewModel.state
            // The MappedFlow here is constructed on each execution and passed directly to
            // collectAsState; it is not kept in a remembered slot.
            val value = app.cart.collect.EffectCalls.collectAsState(
                app.cache.MappedFlow(stateselect.StateSelector(26), stateFlow), composer
            ).value as loadstate.LoadState
            val backChanged = composer.changedInstance(viewModel)
            var backSlot = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (backChanged || backSlot === empty) {
                backSlot = subscription.CancellationCallbacks(viewModel, 1)
                composer.updateRememberedValue(backSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = backSlot as () -> Unit
            val confirmChanged = composer.changedInstance(viewModel)
            var confirmSlot = composer.rememberedValue()
            if (confirmChanged || confirmSlot === empty) {
                confirmSlot = subscription.CancellationCallbacks(viewModel, 2)
                composer.updateRememberedValue(confirmSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onConfirm = confirmSlot as () -> Unit
            val reasonChanged = composer.changedInstance(viewModel)
            var reasonSlot = composer.rememberedValue()
            if (reasonChanged || reasonSlot === empty) {
                // The reason callback is cast to a two-argument function, while back and confirm
                // take none.
                reasonSlot = subscription.CancellationReasonCallbacks(viewModel, 0)
                composer.updateRememberedValue(reasonSlot)
            }
            @Suppress("UNCHECKED_CAST")
            subscription.CancellationViews.screen(value, onBack, onConfirm, reasonSlot as (Any?, Any?) -> Unit, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Failure view inside a full-size box aligned to TopStart. The captured LoadFailure is passed
     * to StateViews.failure with a null first argument.
     */
    private fun renderSubscriptionFooter(p1: Any?, p2: Any?, p3: Any?): Any {
        val failure = target as loadstate.LoadFailure
        val changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val fillModifier = androidx.compose.ui.Modifier.fillMaxSize()
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val hash = composer.compositeKeyHashCode
            val compositeKey = (hash xor (hash ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(fillModifier)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            uikit.StateViews.failure(null, failure, composer, 0, 1)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Promo sheet from SubscriptionStateSelector(0), laid out like the other state screens. Loaded
     * shows the content with PromoCallbacks 7 and 8, Failed shows the subscription error view with
     * PromoRetry(viewModel, 4), Idle leaves an empty group, and any other subtype throws.
     */
    private fun renderPromoSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        val viewModel = target as cz.pridador.base.lib.oblavel.viewmodel.promo.PromoViewModel
        val changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val stateFlow = viewModel.state
            var mapped = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (mapped === empty) {
                mapped = app.cache.MappedFlow(subscription.SubscriptionStateSelector(0), stateFlow)
                composer.updateRememberedValue(mapped)
            }
            val value = stateutil.StateUtils.observe(mapped as kotlinx.coroutines.flow.StateFlow<Any?>, composer).value as loadstate.LoadState
            if (value == loadstate.Loading) {
                composer.startReplaceGroup(1682775179)
                subscription.PromoViews.loading(composer, 0)
                composer.endReplaceGroup()
            } else if (value is loadstate.Loaded) {
                composer.startReplaceGroup(1682777315)
                val promoItems = value.data as OblaVelPromoItems
                val firstChanged = composer.changedInstance(viewModel)
                var firstSlot = composer.rememberedValue()
                if (firstChanged || firstSlot === empty) {
                    firstSlot = app.subscription.promo.PromoCallbacks(viewModel, 7)
                    composer.updateRememberedValue(firstSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val onFirst = firstSlot as (Any?) -> Unit
                val secondChanged = composer.changedInstance(viewModel)
                var secondSlot = composer.rememberedValue()
                if (secondChanged || secondSlot === empty) {
                    secondSlot = app.subscription.promo.PromoCallbacks(viewModel, 8)
                    composer.updateRememberedValue(secondSlot)
                }
                @Suppress("UNCHECKED_CAST")
                subscription.PromoViews.content(promoItems, onFirst, secondSlot as (Any?) -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else if (value is loadstate.Failed) {
                composer.startReplaceGroup(1682788869)
                val vmChanged = composer.changedInstance(viewModel)
                var retrySlot = composer.rememberedValue()
                if (vmChanged || retrySlot === empty) {
                    retrySlot = promo.PromoRetry(viewModel, 4)
                    composer.updateRememberedValue(retrySlot)
                }
                @Suppress("UNCHECKED_CAST")
                subscription.SubscriptionErrorView.show(retrySlot as () -> Unit, composer, 0)
                composer.endReplaceGroup()
            } else {
                if (value !is loadstate.Idle) {
                    composer.startReplaceGroup(1682772195)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(626988222)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Emits one promotion view for each entry of promoItems.promo.promotions, in order. There is
     * no surrounding node and no keys, so items are matched to slots by position.
     */
    private fun renderPromotionList(p1: Any?, p2: Any?, p3: Any?): Any {
        val promoItems = target as OblaVelPromoItems
        val changed = p3 as Int
        val composer = p2 as androidx.compose.runtime.Composer
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            for (info in promoItems.promo.promotions) {
                subscription.PromoViews.promotion(info, composer, 0)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
