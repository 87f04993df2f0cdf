/*
 * Draws cart price summaries with Jetpack Compose. InstallmentPrices and CartPrices each build a
 * column with 4dp spacing and add one label and value row for each price that is present, and
 * InstallmentPrices can end with a centred note and an action button. DiscountRow, PriceRow and
 * PriceToPayRow lay a weighted title text next to a value text drawn by PriceText or
 * PriceToPayText. Every composable here drives the Composer by hand: it opens a restart group,
 * builds a dirty bitmask from the caller's changed flags and its own comparisons, then either runs
 * its body or skips to the group end, and finally registers a restart lambda that calls it again.
 * Labels come from CartCommonTranslations, and colours and typography come from theme composition
 * locals. computeScale stands apart and turns a source size and a target size into one scale
 * factor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("CartPriceComponents")

package app.ui2

import androidx.compose.ui.platform.testTag
import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.preconditions.Preconditions
import app.theme.color.ColorTheme
import cz.pridador.base.api.cart.content.api.model.data.CartContentPrices
import cz.pridador.base.lib.cart.common.model.resources.CartCommonTranslations
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import androidx.compose.ui.text.font.FontWeight
import image.ScaleType
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import app.ui3.BoxLayoutBuilder
import layout.HorizontalAlignModifier
import androidx.compose.foundation.layout.LayoutWeightElement
import app.cart.collect.TextCalls
import app.common.util.ErrorHandler
import androidx.compose.ui.node.ComposeUiNode
import resources.StringResources
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unit.Units
import androidx.compose.ui.unit.dp

/**
 * Parameter states travel in changed as three bits per parameter starting at bit 1, modifier
 * first, so priceForProducts sits at bits 4 to 6 and onAppAction at bits 25 to 27, while bit 0
 * forces the body to run. Bit 1 of defaults means the caller left modifier out. An empty
 * priceForProducts or months hides its row, and so does a null or empty discount,
 * firstPaymentDate, monthlyPayment or note. A null action hides the button.
 */
fun InstallmentPrices(
    modifier: Modifier?,
    priceForProducts: String,
    discount: String?,
    months: String,
    firstPaymentDate: String?,
    monthlyPayment: String?,
    note: String?,
    action: AppAction?,
    onAppAction: (AppAction) -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as Composer
    // The restart group brackets the whole call so the runtime can later re-run just this
    // function; it is closed by endRestartGroup on both the executing and the skipping path.
    composerImpl.startRestartGroup(1261826736)
    val modifierDefault = defaults and 1
    // For each parameter, 4 at its slot means it differs from the last composition and 2 means it
    // is the same; 6 marks a defaulted modifier as static without comparing it. The string
    // parameters are compared here on every call, whatever the caller sent for them.
    val baseDirty = (if (modifierDefault != 0) changed or 6
        else if ((changed and 6) == 0) changed or (if (composerImpl.changed(modifier)) 4 else 2)
        else changed) or
        (if (composerImpl.changed(priceForProducts)) 32 else 16) or
        (if (composerImpl.changed(discount)) 256 else 128) or
        (if (composerImpl.changed(months)) 2048 else 1024) or
        (if (composerImpl.changed(firstPaymentDate)) 16384 else 8192) or
        (if (composerImpl.changed(monthlyPayment)) 131072 else 65536) or
        (if (composerImpl.changed(note)) 1048576 else 524288)
    // The callback is compared by instance, so a new lambda object counts as changed (67108864)
    // even if it behaves the same; the same instance gives 33554432.
    val dirty = (if ((changed and 0xc00000) == 0) baseDirty or (if (composerImpl.changed(action)) 8388608 else 4194304) else baseDirty) or
        (if (composerImpl.changedInstance(onAppAction)) 67108864 else 33554432)
    // The mask 0x2492493 keeps bit 0 and the low bit of each of the nine parameter states. It
    // equals 38347922 only when all nine are same or static and no re-run is forced, and only then
    // may the body be skipped. Example: a changed discount sets 256 rather than 128, which clears
    // bit 7 of the masked value, so the body runs.
    val resolvedModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
        // Modifier.Companion is the empty modifier, used when the caller left modifier out.
        resolvedModifier = if (modifierDefault != 0) Modifier.Companion else modifier
        // Children are stacked vertically, 4dp apart and aligned to the start edge.
        val measurePolicy = BoxLayout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp), Alignment.Start, composerImpl, 6)
        val keyHash = composerImpl.compositeKeyHashCode
        // Folds the 64-bit composite key into an int by xor-ing its upper half into its lower
        // half; for example 0x1_00000002 becomes 3.
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ErrorHandler.materializeModifier(resolvedModifier, composerImpl)
        val nodeConstructor = ComposeUiNode.nodeConstructor
        composerImpl.startReusableNode()
        // A fresh layout node is created on first insertion, and otherwise the node from the
        // previous composition is reused; the Updater calls below need that node to be current.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        // Updater.set writes a value into the node only when it differs from the one remembered
        // last time, so the policy, locals, key hash and modifier are re-applied only after they
        // change.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.onNodeCreated)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        // Each optional row is wrapped in a replace group with its own key, and the hidden case
        // opens an empty group instead. Showing or hiding one row therefore swaps only that group
        // and leaves the slots of the later rows in place.
        if (priceForProducts.length > 0) {
            composerImpl.startReplaceGroup(-1587201512)
            // dirty and 0x70 hands the state of priceForProducts, bits 4 to 6, to the value slot
            // of PriceRow at the same bits. The title slot stays 0, so PriceRow compares the title
            // itself.
            PriceRow(StringResources.translate(CartCommonTranslations.labelPriceForGoods, composerImpl), priceForProducts, composerImpl, dirty and 0x70)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1960242980)
            composerImpl.endReplaceGroup()
        }
        if (discount == null || discount.length == 0) {
            composerImpl.startReplaceGroup(-1960242980)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1587197618)
            // Shifting right by 3 moves the discount state from bits 7 to 9 down to bits 4 to 6,
            // the value slot of DiscountRow.
            DiscountRow(StringResources.translate(CartCommonTranslations.labelDiscount, composerImpl), discount, composerImpl, (dirty shr 3) and 0x70)
            composerImpl.endReplaceGroup()
        }
        if (months.length > 0) {
            composerImpl.startReplaceGroup(-1587194224)
            // Shifting by 6 moves the months state from bits 10 to 12 into the value slot.
            PriceRow(StringResources.translate(CartCommonTranslations.labelRepaymentPeriod, composerImpl), months, composerImpl, (dirty shr 6) and 0x70)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1960242980)
            composerImpl.endReplaceGroup()
        }
        if (firstPaymentDate == null || firstPaymentDate.length == 0) {
            composerImpl.startReplaceGroup(-1960242980)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1587190309)
            // Shifting by 9 moves the firstPaymentDate state from bits 13 to 15 into the value
            // slot.
            PriceRow(StringResources.translate(CartCommonTranslations.labelFirstPaymentDate, composerImpl), firstPaymentDate, composerImpl, (dirty shr 9) and 0x70)
            composerImpl.endReplaceGroup()
        }
        if (monthlyPayment == null || monthlyPayment.length == 0) {
            composerImpl.startReplaceGroup(-1960242980)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1587186116)
            // Shifting by 12 moves the monthlyPayment state from bits 16 to 18. The monthly
            // payment uses PriceToPayRow, the emphasised bold row.
            PriceToPayRow(StringResources.translate(CartCommonTranslations.labelMonthlyPayment, composerImpl), monthlyPayment, composerImpl, (dirty shr 12) and 0x70)
            composerImpl.endReplaceGroup()
        }
        if (note == null || note.length == 0) {
            composerImpl.startReplaceGroup(-1960242980)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1957979980)
            // The note block is centred horizontally within the column, and its lines are centred
            // as well.
            val alignModifier = HorizontalAlignModifier(Alignment.CenterHorizontally)
            val body1Regular = (composerImpl.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).body1Regular
            // Shifting by 18 and masking with 0xe moves the note state from bits 19 to 21 to bits
            // 1 to 3, the slot of the first Text argument, which is the note string.
            TextCalls.Text(
                note, alignModifier, (composerImpl.consume(AccountTheme.localColors) as ColorTheme).text.primary, null, 0L, null, null, 0L, null,
                TextAlign.Center, 0L, 0, false, 0, 0, null, body1Regular, composerImpl, (dirty shr 18) and 0xe, 0, 130040
            )
            composerImpl.endReplaceGroup()
        }
        if (action == null) {
            composerImpl.startReplaceGroup(-1957649583)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1957649582)
            // The button is aligned to the end edge of the column.
            val buttonModifier = HorizontalAlignModifier(Alignment.End)
            val buttonStyle = ButtonStyle.FLAT_SECONDARY
            var name = action.name
            // A null action name falls back to the labelBuyWithoutInstallments translation. The
            // translate call sits in its own replace group, so it takes slots only while it is
            // used.
            if (name == null) {
                composerImpl.startReplaceGroup(932169729)
                name = StringResources.translate(CartCommonTranslations.labelBuyWithoutInstallments, composerImpl)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(932167807)
                composerImpl.endReplaceGroup()
            }
            val content = OnlyText(0, 30, name, null)
            // The click handler is remembered and recreated only when the action or the callback changes.
            val invalid = ((dirty and 0xe000000) == 67108864) or composerImpl.changed(action)
            // rememberedValue reads the slot at this position, which holds the handler stored by
            // the previous composition.
            var onClick = composerImpl.rememberedValue()
            // androidx.compose.runtime.Composer.Empty marks a slot that holds no remembered value yet, so the handler
            // is created on first composition.
            if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                // The lambda captures both action and onAppAction, so a kept lambda would call an
                // outdated callback or pass an outdated action; that is why both feed invalid.
                onClick = { onAppAction(action) }
                composerImpl.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            ButtonKt.Button(
                buttonModifier, onClick as () -> Unit, buttonStyle, content, null, null, false, false, false, null, null, false,
                "InstallmentPrices_RemoveButton", null, composerImpl, 384, 384, 12272
            )
            composerImpl.endReplaceGroup()
        }
        // endNode closes the column node opened by startReusableNode, and every row above becomes
        // its child.
        composerImpl.endNode()
    } else {
        // On a skip the previous output stays, and the raw modifier argument is kept for the
        // restart lambda.
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    }
    // endRestartGroup returns null when nothing in this call can trigger a restart. Otherwise the
    // lambda re-runs InstallmentPrices with the same arguments, and or-ing 1 into changed sets bit
    // 0, which makes the masked check above fail, so a restart always runs the body.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ recomposer: Composer, _: Int ->
            InstallmentPrices(
                resolvedModifier, priceForProducts, discount, months, firstPaymentDate, monthlyPayment, note, action,
                onAppAction, recomposer, changed or 1, defaults
            )
        })
    }
}

/**
 * Shows price without VAT, sum with VAT, discount and amount to pay, each only when it is
 * non-empty. The modifier state sits at bits 1 to 3 of changed and prices at bits 4 to 6, and bit
 * 1 of defaults means modifier was left out. prices is passed to changed as a whole, so the rows
 * are re-evaluated together.
 */
fun CartPrices(modifier: Modifier?, prices: CartContentPrices, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(416217620)
    val modifierDefault = defaults and 1
    val dirty = (if (modifierDefault != 0) changed or 6
        else if ((changed and 6) == 0) changed or (if (composerImpl.changed(modifier)) 4 else 2)
        else changed) or
        (if (composerImpl.changed(prices)) 32 else 16)
    // 0x13 keeps bit 0 and the low bits of both states; a result of 18 means both are same or
    // static and nothing forces a re-run, which is the only case where the body is skipped.
    val resolvedModifier: Modifier?
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        resolvedModifier = if (modifierDefault != 0) Modifier.Companion else modifier
        val discount = prices.discount
        var priceTotal: String? = prices.priceTotal
        // The total is only shown when it differs from the amount to pay.
        if (priceTotal == prices.priceToPay) {
            // Example: priceTotal and priceToPay both 1 000 drop the sum row, while 1 200 against
            // 1 000 shows both rows.
            priceTotal = null
        }
        val measurePolicy = BoxLayout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4.dp), Alignment.Start, composerImpl, 6)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ErrorHandler.materializeModifier(resolvedModifier, composerImpl)
        val nodeConstructor = ComposeUiNode.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.onNodeCreated)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        if (prices.priceWithoutVat.length > 0) {
            composerImpl.startReplaceGroup(-1236028648)
            // Rows get changed 0, so each one compares its title and value itself instead of
            // relying on the column's flags.
            PriceRow(StringResources.translate(CartCommonTranslations.labelPriceWithoutVat, composerImpl), prices.priceWithoutVat, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(334509444)
            composerImpl.endReplaceGroup()
        }
        if (priceTotal == null || priceTotal.length == 0) {
            composerImpl.startReplaceGroup(334509444)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1236024441)
            PriceRow(StringResources.translate(CartCommonTranslations.labelSumWithVat, composerImpl), priceTotal, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
        if (discount == null || discount.length == 0) {
            composerImpl.startReplaceGroup(334509444)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1236020826)
            DiscountRow(StringResources.translate(CartCommonTranslations.labelDiscount, composerImpl), discount, composerImpl, 0)
            composerImpl.endReplaceGroup()
        }
        // The amount to pay uses the emphasised row, where PriceToPayRow draws the value in bold
        // red500 text.
        if (prices.priceToPay.length > 0) {
            composerImpl.startReplaceGroup(-1236017067)
            PriceToPayRow(StringResources.translate(CartCommonTranslations.labelToPayWithVat, composerImpl), prices.priceToPay, composerImpl, 0)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(334509444)
            composerImpl.endReplaceGroup()
        }
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart passes resolvedModifier together with the same defaults bits, so a defaulted
        // modifier is resolved again to the empty modifier.
        scope.updateScope({ recomposer: Composer, _: Int ->
            CartPrices(resolvedModifier, prices, recomposer, changed or 1, defaults)
        })
    }
}

/**
 * Lays title and value in a vertically centred row. The title gets weight 1 with fill, so it takes
 * all the free width and the value keeps its own width after it, drawn in theme green700.
 */
fun DiscountRow(title: String, value: String, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1524626869)
    var dirty: Int
    // Title and value are compared only when the caller sent no state for them; a 2, 4 or 6
    // already set by the caller in those bits is kept as it is.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(value)) 32 else 16)
    }
    // Skips only when both strings are same or static and bit 0 is clear, as the 0x13 against 18
    // check requires.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val verticalAlignment = Alignment.CenterVertically
        val measurePolicy = BoxLayoutBuilder.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        // The row node itself takes the empty modifier; the weight is applied to the title child
        // instead.
        val materializedModifier = ErrorHandler.materializeModifier(Modifier.Companion, composerImpl)
        val nodeConstructor = ComposeUiNode.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.onNodeCreated)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // Shifting left by 3 moves the title state from bits 1 to 3 into the text slot of
        // PriceText at bits 4 to 6. Defaults 4 makes PriceText replace the 0L colour with gray8.
        PriceText(LayoutWeightElement(1.0f, true), title, 0L, composerImpl, (dirty shl 3) and 0x70, 4)
        // The defaults value 1 sets no modifier, so PriceText uses Modifier, while the
        // explicit colour is kept.
        PriceText(null, value, (composerImpl.consume(AccountTheme.localColors) as ColorTheme).green700, composerImpl, dirty and 0x70, 1)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ recomposer: Composer, _: Int ->
            DiscountRow(title, value, recomposer, changed or 1)
        })
    }
}

/**
 * Uses the same row layout as DiscountRow, with both texts in the default gray8: the title is
 * weighted to fill the spare width and the value follows it.
 */
fun PriceRow(title: String, value: String, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(400021213)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(value)) 32 else 16)
    }
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val verticalAlignment = Alignment.CenterVertically
        val measurePolicy = BoxLayoutBuilder.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ErrorHandler.materializeModifier(Modifier.Companion, composerImpl)
        val nodeConstructor = ComposeUiNode.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.onNodeCreated)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        PriceText(LayoutWeightElement(1.0f, true), title, 0L, composerImpl, (dirty shl 3) and 0x70, 4)
        // Defaults 5 sets bits 1 and 4, so both the missing modifier and the 0L colour fall back
        // to their defaults.
        PriceText(null, value, 0L, composerImpl, dirty and 0x70, 5)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ recomposer: Composer, _: Int ->
            PriceRow(title, value, recomposer, changed or 1)
        })
    }
}

/**
 * The emphasised counterpart of PriceRow: both texts are bold 14sp through PriceToPayText, with
 * the title in gray8 and the value in red500, tagged PriceToPay for UI tests.
 */
fun PriceToPayRow(title: String, value: String, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(944156146)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(value)) 32 else 16)
    }
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val verticalAlignment = Alignment.CenterVertically
        val measurePolicy = BoxLayoutBuilder.rowMeasurePolicy(Arrangement.Start, verticalAlignment, composerImpl, 48)
        val keyHash = composerImpl.compositeKeyHashCode
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.currentCompositionLocalMap
        // The same empty modifier is used for the row node and as the base of the value's testTag
        // modifier.
        val modifierCompanion = Modifier.Companion
        val materializedModifier = ErrorHandler.materializeModifier(modifierCompanion, composerImpl)
        val nodeConstructor = ComposeUiNode.nodeConstructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(ComposeUiNode.onNodeCreated)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, ComposeUiNode.SetModifier)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        PriceToPayText(LayoutWeightElement(1.0f, true), title, 0L, composerImpl, (dirty shl 3) and 0x70, 4)
        val red500 = (composerImpl.consume(AccountTheme.localColors) as ColorTheme).red500
        // Or-ing 6 marks the modifier slot as static, so PriceToPayText does not compare the newly
        // built testTag modifier. Defaults 0 means the modifier and the colour are both taken as
        // given.
        PriceToPayText(modifierCompanion.testTag("PriceToPay"), value, red500, composerImpl, (dirty and 0x70) or 6, 0)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope({ recomposer: Composer, _: Int ->
            PriceToPayRow(title, value, recomposer, changed or 1)
        })
    }
}

/**
 * Bold 14sp text. Bit 4 of defaults means the colour was left out and is replaced with theme
 * gray8. The states sit at bits 1 to 3 for modifier, 4 to 6 for text and 7 to 9 for colour.
 */
fun PriceToPayText(modifier: Modifier, text: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1245349652)
    var textColor = color
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        val colorFlag: Int
        // A defaulted colour is marked same (128) without a comparison, since the value passed in
        // is ignored anyway.
        if ((defaults and 4) == 0 && composerImpl.changed(textColor)) {
            colorFlag = 256
        } else {
            colorFlag = 128
        }
        dirty = dirty or colorFlag
    }
    // 0x93 keeps bit 0 and the low bits of all three states; 146 means all three are same or
    // static and no re-run is forced.
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // Defaults are resolved inside their own group, so a restart can skip that group and keep
        // the colour resolved earlier.
        composerImpl.startDefaults()
        // On a restart (bit 0 set) with valid defaults, the defaults group is skipped. The
        // resolved colour captured earlier arrives as color, and its state bits are cleared so
        // that Text compares it itself.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else if ((defaults and 4) != 0) {
            textColor = (composerImpl.consume(AccountTheme.localColors) as ColorTheme).gray8
            // Clearing bits 7 to 9 sets the colour state to uncertain, because the caller's flags
            // describe the ignored argument and not gray8.
            dirty = dirty and 0x380.inv()
        }
        composerImpl.endDefaults()
        // Remaps the states for Text: text moves from bits 4 to 6 to bits 1 to 3, modifier moves
        // from bits 1 to 3 to bits 4 to 6, and colour stays at bits 7 to 9. 0x186000 marks the
        // sp(14) size at index 4 (0x6000) and FontWeight.Bold at index 6 (0x180000) as static,
        // since both are constants.
        TextCalls.Text(
            text, modifier, textColor, null, Units.sp(14), null, FontWeight.Bold, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, (0xe and (dirty shr 3)) or 0x186000 or ((dirty shl 3) and 0x70) or (dirty and 0x380), 0, 262056
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The resolved colour, not the original argument, is captured, so a restart draws the same
        // colour even after it skips the defaults group.
        val resolvedColor = textColor
        scope.updateScope({ recomposer: Composer, _: Int ->
            PriceToPayText(modifier, text, resolvedColor, recomposer, changed or 1, defaults)
        })
    }
}

/**
 * Regular-weight 14sp text. Bit 1 of defaults sets the modifier to Modifier and bit 4
 * sets the colour to gray8.
 */
fun PriceText(modifier: Modifier?, text: String, color: Long, composer: Composer, changed: Int, defaults: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1608885016)
    var textColor = color
    // The state layout matches PriceToPayText: modifier at bits 1 to 3, text at bits 4 to 6 and
    // colour at bits 7 to 9.
    val modifierDefault = defaults and 1
    var dirty: Int
    var resolvedModifier: Modifier?
    if (modifierDefault != 0) {
        // A defaulted modifier is marked static (6) and is not compared; the null argument is kept
        // until the defaults step replaces it.
        dirty = changed or 6
        resolvedModifier = modifier
    } else if ((changed and 6) == 0) {
        resolvedModifier = modifier
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        resolvedModifier = modifier
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if ((defaults and 4) == 0 && composerImpl.changed(textColor)) 256 else 128)
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composerImpl.startDefaults()
        // On a restart with valid defaults the group is skipped, and resolvedModifier keeps the
        // value captured by the restart lambda.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            resolvedModifier = if (modifierDefault != 0) Modifier.Companion else resolvedModifier
            if ((defaults and 4) != 0) {
                textColor = (composerImpl.consume(AccountTheme.localColors) as ColorTheme).gray8
                dirty = dirty and 0x380.inv()
            }
        }
        composerImpl.endDefaults()
        // Uses the same remapping as PriceToPayText, but only the size slot is marked static
        // (0x6000), because no font weight is passed.
        TextCalls.Text(
            text, resolvedModifier, textColor, null, Units.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composerImpl, (0xe and (dirty shr 3)) or 0x6000 or ((dirty shl 3) and 0x70) or (dirty and 0x380), 0, 262120
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // Captures the resolved modifier and colour so that a restart reuses them.
        val scopeModifier = resolvedModifier
        val resolvedColor = textColor
        scope.updateScope({ recomposer: Composer, _: Int ->
            PriceText(scopeModifier, text, resolvedColor, recomposer, changed or 1, defaults)
        })
    }
}

/**
 * Returns the factor that scales a source of srcWidth by srcHeight against a target of dstWidth by
 * dstHeight. Example: a 200 by 100 source and a 100 by 100 target give ratios 0.5 and 1.0, so
 * ordinal 0 returns 1.0 and ordinal 1 returns 0.5. A zero source side yields Infinity, or NaN when
 * the matching target side is zero too, and any ordinal past 1 throws
 * NoWhenBranchMatchedException.
 */
fun computeScale(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scaleType: ScaleType): Double {
    val widthRatio = dstWidth.toDouble() / srcWidth
    val heightRatio = dstHeight.toDouble() / srcHeight
    val ordinal = scaleType.ordinal
    // The first scale type fills the target area, the second one fits inside it.
    if (ordinal == 0) {
        return Math.max(widthRatio, heightRatio)
    }
    if (ordinal == 1) {
        return Math.min(widthRatio, heightRatio)
    }
    throw NoWhenBranchMatchedException()
}
