/*
 * Renders the order-confirmation screen pieces through direct Compose runtime calls: an order
 * summary card, a detail block with a selection checkbox, a framed contact block, a gray
 * constraint-laid delivery area, small gray info text and a 60 dp image banner. OrderSummary hands
 * its data to a CardBody content lambda. OrderDetails emits a column with a row inside it and
 * calls InfoText, Checkboxes.labeled and ConfirmButton itself. Every function opens a restart
 * group, folds per-parameter change bits into a dirty mask, either emits or skips, then closes the
 * group and registers a restart object holding its arguments. Remembered values are read from the
 * slot table by position, so the order of rememberedValue and changed calls must be the same on
 * every composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose6

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Density
import cards.BannerRestart
import cards.CardBody
import cards.CardRestart
import clicks.CardClick
import constraints.ConstraintContent
import constraints.ConstraintMeasurePolicy
import constraints.ConstraintRefresh
import constraints.ConstraintSemantics
import contact.ContactUs
import contacts.ContactRestart
import controls.Checkboxes
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrder
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel
import dates.DateFormatter
import orders.DetailsRestart
import prices.PriceRestart
import resources.StringResources
import selection.SelectionChange
import strings.AppStrings
import texts.InfoTextRestart
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import widgets.ContactUsBlock
import app.ui2.rememberImagePainter
import java.util.Locale
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import b2b.confirm.flow.B2bConfirmIntentAction
import androidx.compose.ui.unit.sp
import androidx.compose.ui.semantics.semantics

/**
 * Shows the order inside a full-width card padded 16 dp horizontally and 8 dp vertically, using
 * the theme's card container color. Each parameter takes three bits of dirty, where the higher
 * value means changed and the lower means unchanged: order 2/4, orderText 16/32, invoiceText
 * 128/256, priceDescription 1024/2048 and viewModel 8192/16384. The caller's changed bits are ORed
 * in first.
 */
fun OrderSummary(
    order: ConfirmOrder,
    orderText: String,
    invoiceText: String,
    priceDescription: String,
    viewModel: B2bConfirmOrderViewModel?,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(790387371)
    val dirty = changed or (if (composer.changed(order)) 4 else 2) or (if (composer.changed(orderText)) 32 else 16) or
        (if (composer.changed(invoiceText)) 256 else 128) or (if (composer.changed(priceDescription)) 2048 else 1024) or
        (if (composer.changedInstance(viewModel)) 16384 else 8192)
    // 0x2493 keeps the five unchanged bits plus bit 0. The result equals 9362 (2+16+128+1024+8192)
    // only when all five parameters report unchanged and bit 0 is clear, and only then may the
    // body be skipped.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16f.dp, vertical = 8f.dp)
        val cardColors = j9.f_2.m(
            (composer.consume(AccountTheme.colors) as ColorTheme).cardPalette().container(),
            0L,
            composer,
            0,
            14,
        )
        // The click handler is remembered once and never rebuilt, because no parameter is checked
        // before it is reused.
        var onClick = composer.rememberedValue()
        if (onClick === Composer.Empty) {
            onClick = CardClick(17)
            composer.updateRememberedValue(onClick)
        }
        // The card content is a tracked composable lambda keyed -1468219552. CardBody receives
        // viewModel before priceDescription, which is not this function's parameter order.
        me1.a_2.I(
            onClick as () -> Any?,
            modifier,
            false,
            null,
            cardColors,
            null,
            null,
            null,
            androidx.compose.runtime.internal.composableLambda(composer, -1468219552, true, CardBody(order, orderText, invoiceText, viewModel, priceDescription, 7)),
            composer,
            100663734,
            232,
        )
    } else {
        // Skipping leaves the previously emitted card and its slots as they were.
        composer.skipToGroupEnd()
    }
    // The restart object receives the caller's changed value rather than dirty, so a restart
    // redoes the parameter comparisons.
    composer.endRestartGroup()?.updateScope(
        CardRestart(order, orderText, invoiceText, priceDescription, viewModel, changed, 13),
    )
}

/**
 * Emits a column holding the bold title, a row with the date and invoice text, and the selection
 * checkbox; the contact block is added only while the order is unselected. Dirty packs order at
 * 2/4, orderLabel at 16/32, invoiceLabel at 128/256 and viewModel at 1024/2048.
 */
internal fun OrderDetails(
    order: ConfirmOrder,
    orderLabel: String,
    invoiceLabel: String,
    viewModel: B2bConfirmOrderViewModel?,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1731144218)
    val dirty = changed or (if (composer.changed(order)) 4 else 2) or (if (composer.changed(orderLabel)) 32 else 16) or
        (if (composer.changed(invoiceLabel)) 256 else 128) or (if (composer.changedInstance(viewModel)) 2048 else 1024)
    // 1170 is 2+16+128+1024: every parameter is unchanged and bit 0 is clear.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val large = 16f
        val small = 8f
        // Column node
        val columnModifier = Modifier.padding(top = large.dp, end = large.dp, bottom = small.dp)
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val columnKey = composer.compositeKeyHashCode
        // The 64-bit composite key is folded to an Int by XORing its upper half into its lower
        // half. For example, 0x1_00000002 xor 0x1 is 0x1_00000003, which truncates to 3.
        val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(columnModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // startReusableNode opens the node. When inserting, a new UI node is created from the
        // factory; otherwise the node already at this position is reused. Either way, the node
        // must be closed by a matching endNode.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        // The updaters push the measure policy, composition locals, key hash and modifier into the
        // node. Each set writes only when inserting or when its value differs from the one stored
        // last time.
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setPolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, setLocals)
        val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnHash, setHash)
        val applyHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        // reconcile runs its block on every pass, unlike set, which is gated on a changed value.
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyHash)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, setModifier)
        // Label and number are joined by one space, so "Order" and 42 give "Order 42".
        val title = ("" + orderLabel + " " + order.orderNumber)
        val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
        app.cart.collect.TextCalls.Text(
            title, Modifier.padding(start = large.dp), 0L, null, 0L, null, fontWeight, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composer, 1572912, 0, 262076,
        )
        // Row node
        val rowModifier = Modifier.padding(start = large.dp, bottom = small.dp)
        // The row reuses the factory and setter references from the column and becomes a child of
        // the column node, which is still open.
        val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
        val rowKey = composer.compositeKeyHashCode
        val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = composer.materialize(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setPolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, setLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).run { set(rowHash, setHash); reconcile(applyHash) }
        androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, setModifier)
        // A new DateFormatter is built each time the body runs, so the date follows whatever the
        // default locale is at that composition.
        val locale = Locale.getDefault()
        val date = DateFormatter(locale).format(order.orderDate)
        // changed 48 fills InfoText's modifier bits, so InfoText does not compare the modifier,
        // counts it as unchanged, and compares only the text.
        InfoText(Modifier.padding(end = large.dp), date, composer, 48, 0)
        // changedDefault 2 tells InfoText to ignore the null modifier and use the plain Modifier.
        InfoText(null, ("" + invoiceLabel + " " + order.invoiceNumber), composer, 0, 2)
        // The row is closed before the checkbox, so the checkbox sits in the column below the row.
        composer.endNode()
        val checkboxLabel = StringResources.resolve(AppStrings.orderCheckbox, composer)
        val checkboxModifier = Modifier.padding(start = small.dp)
        val selected = order.isSelected
        // The selection callback is rebuilt when the view model instance changes or when the order
        // bits of dirty equal 4, meaning order changed. Otherwise the remembered callback keeps
        // the order it captured earlier.
        val invalid = composer.changedInstance(viewModel) or ((dirty and 0xe) == 4)
        var onSelectedChange = composer.rememberedValue()
        if (invalid || onSelectedChange === Composer.Empty) {
            onSelectedChange = SelectionChange(viewModel, 5, order)
            composer.updateRememberedValue(onSelectedChange)
        }
        Checkboxes.labeled(
            checkboxModifier, checkboxLabel, selected, null, null, null, onSelectedChange as (Any?) -> Any?,
            composer, 6, 56,
        )
        // The two branches use different replace-group keys. Switching the selection state
        // therefore discards the contact block's slots instead of reusing them for the empty
        // branch.
        if (!order.isSelected) {
            composer.startReplaceGroup(-795114742)
            // Shifting dirty right by 6 moves viewModel's 1024/2048 bits to 16/32, ConfirmButton's
            // second-parameter slot, so ConfirmButton reuses this result. Its contactUs bits stay
            // 0, so it compares contactUs itself.
            ConfirmButton(order.contactUs, viewModel, composer, (dirty shr 6) and 0x70)
        } else {
            composer.startReplaceGroup(-798772866)
        }
        composer.endReplaceGroup()
        // Closes the column opened above; node ends must mirror the node starts.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(DetailsRestart(order, orderLabel, invoiceLabel, viewModel, changed, 2))
}

/**
 * Draws text at 12 sp in the theme's gray5 color. Bit 2 of changedDefault means the modifier was
 * omitted: its dirty bits are then set to 0x30 without a comparison, and inside the body it is
 * replaced by the plain Modifier. When the caller already supplies modifier bits (changed and 0x30
 * is nonzero), no comparison is made either.
 */
internal fun InfoText(
    modifier: Modifier?,
    text: String,
    parentComposer: Composer,
    changed: Int,
    changedDefault: Int,
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-799316483)
    var dirty = changed or (if (composer.changed(text)) 4 else 2)
    val modifierDefault = changedDefault and 2
    var resolvedModifier: Modifier?
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
        resolvedModifier = modifier
    } else if ((changed and 0x30) == 0) {
        resolvedModifier = modifier
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    } else {
        resolvedModifier = modifier
    }
    // 0x13 covers text's unchanged bit, the modifier's lower bit and bit 0. The value 18 means
    // both parameters are unchanged, and a modifier at 0x30 counts as unchanged here.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (modifierDefault != 0) {
            resolvedModifier = Modifier
        }
        val fontSize = 12.sp
        // The forwarded mask keeps the text bits at 0xe and the modifier bits at 0x70, matching
        // Text's first two parameters. 0x6000 sets both upper bits of the font size slot.
        app.cart.collect.TextCalls.Text(
            text, resolvedModifier, (composer.consume(AccountTheme.colors) as ColorTheme).getGray5_0d7_KjU(), null,
            fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
            (dirty and 0xe) or 0x6000 or (dirty and 0x70), 0, 262120,
        )
    } else {
        composer.skipToGroupEnd()
    }
    // If the default was applied in the body, the restart object receives Modifier rather than
    // null.
    composer.endRestartGroup()?.updateScope(InfoTextRestart(text, resolvedModifier, changed, changedDefault, 8))
}

/**
 * Lays out order and description in a constraint layout over a full-width gray2 rectangle, padded
 * 16 dp vertically, 8 dp at the start and 16 dp at the end. Change bits are order 2/4 and
 * description 16/32.
 */
internal fun DeliveryForm(
    order: ConfirmOrder,
    description: String,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1431924933)
    val dirty = (if (composer.changed(order)) 4 else 2) or changed or (if (composer.changed(description)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val background = (composer.consume(AccountTheme.colors) as ColorTheme).getGray2_0d7_KjU()
        val shape = androidx.compose.ui.graphics.RectangleShape
        val filled = Modifier.background(background, shape).fillMaxWidth(1.0f)
        val large = 16f
        val modifier = filled.padding(vertical = large.dp).padding(start = 8f.dp, end = large.dp)
        composer.startReplaceGroup(-1003410150)
        composer.startReplaceGroup(212064437)
        composer.endReplaceGroup()
        val density = composer.consume(androidx.compose.ui.platform.LocalDensity) as Density
        val empty = Composer.Empty
        // Eight values are remembered in a fixed order: measurer, scope, invalidated flag,
        // constraint set, content tracker, measure policy, refresh callback and semantics block.
        // Each is created only when its slot is empty, and the policy and semantics block are also
        // recreated when their inputs change.
        var cachedMeasurer = composer.rememberedValue()
        if (cachedMeasurer === empty) {
            // The measurer is built from the density at the first composition only. A later
            // density change does not replace it.
            cachedMeasurer = r5.k_2(density)
            composer.updateRememberedValue(cachedMeasurer)
        }
        val measurer = cachedMeasurer as r5.k_2
        var cachedScope = composer.rememberedValue()
        if (cachedScope === empty) {
            cachedScope = r5.g_2()
            composer.updateRememberedValue(cachedScope)
        }
        val scope = cachedScope as r5.g_2
        var cachedInvalidated = composer.rememberedValue()
        if (cachedInvalidated === empty) {
            // Starts false and is shared by the measure policy and the refresh callback.
            cachedInvalidated = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(cachedInvalidated)
        }
        val invalidated = cachedInvalidated as MutableState<*>
        var cachedConstraintSet = composer.rememberedValue()
        if (cachedConstraintSet === empty) {
            cachedConstraintSet = r5.i_2(scope)
            composer.updateRememberedValue(cachedConstraintSet)
        }
        val constraintSet = cachedConstraintSet as r5.i_2
        var cachedTracker = composer.rememberedValue()
        if (cachedTracker === empty) {
            // neverEqualPolicy makes every write of Unit count as a change, so readers are
            // invalidated even though the value is always the same.
            val policy = androidx.compose.runtime.neverEqualPolicy<Unit>()
            val tracker = androidx.compose.runtime.mutableStateOf(Unit, policy)
            composer.updateRememberedValue(tracker)
            cachedTracker = tracker
        }
        val contentTracker = cachedTracker as MutableState<*>
        // The measure policy is rebuilt when the measurer instance changes. changed(257) compares
        // a constant against its own slot, and it is evaluated even when the first check is
        // already true.
        val invalidPolicy = composer.changedInstance(measurer) or composer.changed(257)
        var cachedPolicy = composer.rememberedValue()
        if (invalidPolicy || cachedPolicy === empty) {
            cachedPolicy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, invalidated, 2)
            composer.updateRememberedValue(cachedPolicy)
        }
        val measurePolicy = cachedPolicy as MeasurePolicy
        var cachedRefresh = composer.rememberedValue()
        if (cachedRefresh === empty) {
            // The refresh callback captures the invalidated flag and the constraint set, and is
            // handed to the content lambda as onRefresh.
            cachedRefresh = ConstraintRefresh(invalidated, constraintSet, 2)
            composer.updateRememberedValue(cachedRefresh)
        }
        val onRefresh = cachedRefresh as () -> Any?
        val invalidSemantics = composer.changedInstance(measurer)
        var cachedSemantics = composer.rememberedValue()
        if (invalidSemantics || cachedSemantics === empty) {
            cachedSemantics = ConstraintSemantics(measurer, 2)
            composer.updateRememberedValue(cachedSemantics)
        }
        // The content lambda receives the tracker, scope and refresh callback together with order
        // and description. The semantics block is attached to the modifier with mergeDescendants
        // set to false.
        app.cart.collect.runInComposer(composer) { androidx.compose.ui.layout.MultiMeasureLayout(modifier = modifier.semantics(false, cachedSemantics as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit), content = (androidx.compose.runtime.internal.composableLambda(composer, 1200550679, true, ConstraintContent(contentTracker, scope, onRefresh, order, description, 1))) as @androidx.compose.runtime.Composable () -> Unit, measurePolicy = measurePolicy) }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    // PriceRestart reruns this function with the same order and description.
    composer.endRestartGroup()?.updateScope(PriceRestart(order, description, changed, 19))
}

/**
 * Shows the contact block inside a yellow, gray-bordered frame; its click goes through
 * B2bConfirmIntentAction with the view model. Change bits are contactUs 2/4 and viewModel 16/32,
 * and a comparison is made only for a slot the caller left at 0.
 */
internal fun ConfirmButton(
    contactUs: ContactUs,
    viewModel: B2bConfirmOrderViewModel?,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(1984107655)
    var dirty: Int
    // When the caller gives no state for contactUs, bit 8 chooses identity comparison
    // (changedInstance) over equality (changed).
    if ((changed and 6) == 0) {
        val contactChanged =
            if ((changed and 8) == 0) composer.changed(contactUs) else composer.changedInstance(contactUs)
        dirty = (if (contactChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // OrderDetails always passes viewModel's state in 0x30, so this comparison is skipped on
        // that path.
        dirty = dirty or (if (composer.changedInstance(viewModel)) 32 else 16)
    }
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val fullWidth = Modifier.fillMaxWidth(1.0f)
        val small = 8f
        val padded = fullWidth.padding(vertical = small.dp).padding(start = 16f.dp)
        val colorsLocal = AccountTheme.colors
        // Modifiers apply in chain order. The full width and the 8 dp vertical and 16 dp start
        // padding come first, outside the frame. Then come the yellow background and a 1 dp gray3
        // border with 4 dp rounded corners, and last an inner inset of small.
        val framed = layout.PaddingKt.padding(
            padded.background((composer.consume(colorsLocal) as ColorTheme).getYellow100_0d7_KjU(), androidx.compose.ui.graphics.RectangleShape).border(1f.dp, (composer.consume(colorsLocal) as ColorTheme).getGray3_0d7_KjU(), androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(4f))),
            small,
        )
        // Column node
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val key = composer.compositeKeyHashCode
        // This is the same fold as in OrderDetails; the operand order of XOR does not change the
        // result.
        val hash = ((key ushr 32) xor key).toInt()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(framed)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(hash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val invalid = composer.changedInstance(viewModel)
        var onClick = composer.rememberedValue()
        // The click handler is recreated whenever the view model instance changes, so it captures
        // the current view model.
        if (invalid || onClick === Composer.Empty) {
            onClick = B2bConfirmIntentAction(viewModel, 6)
            composer.updateRememberedValue(onClick)
        }
        // dirty and 0xe forwards the contactUs bits to the block's first parameter.
        ContactUsBlock.render(
            contactUs, null, null, 0L, 0, 0, false, onClick as (Any?) -> Any?, null, null, composer,
            dirty and 0xe, 894,
        )
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(ContactRestart(contactUs, viewModel, changed, 5))
}

/**
 * Shows an image produced from text in a 60 dp square box with 8 dp horizontal padding, and the
 * image fills the box. Only text is tracked, at 2/4, so a masked value of 2 means text is
 * unchanged and bit 0 is clear.
 */
internal fun InfoBanner(
    text: String,
    parentComposer: Composer,
    changed: Int,
) {
    val composer = parentComposer as Composer
    composer.startRestartGroup(-436452893)
    val dirty = (if (composer.changed(text)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val modifier = Modifier.padding(horizontal = 8f.dp).size(60f.dp)
        // Box node
        val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        val key = composer.compositeKeyHashCode
        val hash = (key xor (key ushr 32)).toInt()
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composer).set(hash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The painter gets text as its first argument, and text's change bits are forwarded with
        // it via dirty and 0xe.
        app.cart.collect.FoundationCalls.Image(
            rememberImagePainter(text, null, null, composer, dirty and 0xe, 62),
            null,
            androidx.compose.ui.Modifier.fillMaxSize(),
            null,
            null,
            0.0f,
            null,
            composer,
            440,
            120,
        )
        // Closes the box node opened above.
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.updateScope(BannerRestart(text, changed, 28))
}
