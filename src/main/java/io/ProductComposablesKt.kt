/*
 * Renders the product catalog's Compose UI: availability text, buy, show and quantity controls,
 * the three-part price panel, product cards, a titled carousel, a product grid, the
 * quantity-discount panel and a status label. Every function follows the same protocol. It opens a
 * restart group and builds a dirty word from the caller's changed flags and its own comparisons.
 * It skips when nothing differs, resolves defaults selected by the defaults bit mask, emits nodes
 * and calls, and registers a restart lambda. Callers such as priceSection, amountProductActions
 * and productWithAmount pass their dirty bits on to the functions they call, shifted to the
 * callee's parameter positions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:JvmName("ProductComposablesKt")
package io

import app.cart.collect.runInComposer
import alzabutton.AlzaButtonKt
import io.ButtonContent
import alzabutton.ButtonIcon
import app.alza.button.ButtonStyle
import alzabutton.ClickLambda
import alzabutton.IconTextButtonContent
import alzabutton.TextButtonContent
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import bombui.PriceBombDrawLambda
import buttonsui.BuyButtonRestartLambda
import buttonsui.ProductClickAdapter
import app.ui.components.ArrowOutlineShape
import cardlayout.ArrowPosition
import cardlayout.ArrowRadius
import cardlayout.CardClick
import cardlayout.Cards
import cardui.CardRestartLambda
import cardui.QuantityDiscountsRestartLambda
import cardui.StrikethroughDrawLambda
import carousel.CarouselItems
import catalogres.CatalogStrings
import catalogui.BuyOrShowContent
import catalogui.CatalogCardLambda
import catalogui.ExplanationClickLambda
import catalogui.InfoHeaderRestartLambda
import catalogui.PlaceholderButtonsContent
import catalogui.PriceSectionRestartLambda
import catalogui.StatusLabelRestartLambda
import app.theme.color.ColorTheme
import commonui.CardPlaceholderLambda
import commonui.ItemClickLambda
import android.graphics.Color
import components.ImagePainters
import components.QuantityStepper
import spacing.Spacers
import components.TextDataText
import cz.pridador.base.android.order.ui.compose.MoreProductsRestartLambda
import cz.pridador.base.android.order.ui.compose.SeparatorRestartLambda
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.PriceType
import cz.pridador.base.api.catalog.api.model.data.ProductAvailability
import cz.pridador.base.api.catalog.api.model.data.ProductEntity
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscount
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts
import cz.pridador.base.api.catalog.api.model.data.ProductVariantType
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount
import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle
import cz.pridador.base.api.catalog.api.model.data.TitleWithAction
import cz.pridador.base.style.res.model.data.ColorBaseTheme
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import detailui.BuyButtonContent
import discountui.DecreaseLambda
import drawui.DescriptionRestartLambda
import drawui.DrawWhenReadyLambda
import drawui.StrikeLineLambda
import graphics.Graphics
import icons.AlzaIcons
import inactive.InactiveClickLambda
import lambdas.StatelessLambda
import listingui.ProductActionsRestartLambda
import priceui.ItemLambda
import priceui.PriceLambda
import productcardui.ProductItemRestartLambda
import productui.ActionButtonRestartLambda
import productui.AvailabilityRestartLambda
import productui.AvailabilityTextRestartLambda
import productui.ItemContentLambda
import quantity.QuantityTexts
import resources.StringResources
import semanticsui.PriceDrawLambda
import stepperui.StepperRestartLambda
import textdata.TextData
import textres.TextResource
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.semantics.semantics
import app.ui3.BoxAlignment
import androidx.compose.ui.unit.sp

var defaultCardStyle: u3.g_2? = null

/**
 * A single composable lambda instance, created once when the file is first used and shared by
 * every composition. separator uses it as its FlowRow content. It is created untracked (false), so
 * it does not record reads for recomposition.
 */
val cardLambda: androidx.compose.runtime.internal.ComposableLambda = androidx.compose.runtime.internal.composableLambdaInstance(-572482604, false, CardPlaceholderLambda(11))

/**
 * Renders availability text at a fixed 12sp. Bit 1 of defaults makes the modifier Modifier, and
 * bit 8 makes the weight FontWeight.Medium; the other three parameters have no default. Like every
 * function here, it gets each parameter's change state packed into changed: three bits per
 * parameter, starting at bit 1. Parameter i uses bits 3i+1 to 3i+3, coded as 2 for the same value,
 * 4 for changed and 6 for static, each shifted left by 3i.
 */
fun availabilityText(
    modifier: androidx.compose.ui.Modifier?,
    text: String,
    color: Long,
    fontWeight: androidx.compose.ui.text.font.FontWeight?,
    decoration: androidx.compose.ui.text.style.TextDecoration?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    // Opens a restart group under a fixed key. Every path must reach endRestartGroup below, or the
    // composer's group stack is left unbalanced.
    impl.startRestartGroup(-1378155486)
    // defaults holds one bit per parameter index. modifier is index 0, so its bit is 1; fontWeight
    // is index 3, so its bit is 8.
    val modifierDefault = defaults and 1
    var dirty: Int
    var actualModifier = modifier
    if (modifierDefault != 0) {
        // A defaulted parameter is marked static (6 in its slot), because the default is a
        // constant and never needs comparing.
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        // When the caller left this slot as 0 (unknown), the composer compares the value with the
        // one stored on the previous run: 4 means changed, 2 means the same. If the caller already
        // filled the slot, its answer is kept.
        dirty = (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The text slot is bits 4 to 6. 32 and 16 are the slot-0 codes 4 and 2 shifted left by 3; the
    // same pattern gives 256/128 for color and 2048/1024 for the weight below.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(color)) 256 else 128)
    }
    val weightDefault = defaults and 8
    var actualWeight = fontWeight
    if (weightDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(fontWeight)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(decoration)) 16384 else 8192)
    }
    // Mask 0x2493 keeps bit 0 and the lowest bit of each of the five slots. 9362 (0x2492) is every
    // one of those slot bits set with bit 0 clear. That lowest bit is set for 'same' (2) and
    // 'static' (6) but not for 'changed' (4). So the body is skipped only when no parameter
    // changed and recomposition is not forced. For example, text reporting 32 clears bit 4 and the
    // body runs.
    if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        if (modifierDefault != 0) {
            // Defaults are substituted only when the body runs. On a skip, actualModifier and
            // actualWeight keep the raw arguments, and the restart lambda still carries defaults
            // so it can resolve them again.
            actualModifier = androidx.compose.ui.Modifier.Companion
        }
        if (weightDefault != 0) {
            actualWeight = androidx.compose.ui.text.font.FontWeight.Medium
        }
        // The first integer after impl carries this call's flags, moved to Text's parameter order.
        // text moves from bits 4-6 to bits 1-3 (shr 3 and 0xe). modifier moves from bits 1-3 to
        // 4-6 (shl 3 and 0x70). color keeps 0x380 because it is the third argument in both. Text
        // can then skip comparing values that this function already compared.
        app.cart.collect.TextCalls.Text(
            text, actualModifier, color, null, 12.sp, null, actualWeight, 0L, decoration, null,
            12.sp, 2, false, 2, 0, null, null, impl,
            ((dirty shr 3) and 0xe) or 0x6000 or ((dirty shl 3) and 0x70) or (dirty and 0x380) or
                ((dirty shl 9) and 0x380000) or ((dirty shl 15) and 0x70000000),
            25008, 239016,
        )
    } else {
        // Nothing changed, so the children already recorded for this group are kept as they are
        // and the cursor jumps past them.
        impl.skipToGroupEnd()
    }
    // endRestartGroup returns null when there is nothing that could restart this group. Otherwise
    // the lambda registered here re-invokes the function with the current arguments and the
    // original changed and defaults, so only this group recomposes.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AvailabilityTextRestartLambda(actualModifier, text, color, actualWeight, decoration, changed, defaults, 3) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Flat primary buy button tagged "BuyButton". With showIcon (defaults bit 8, default true) it
 * shows the BUY icon next to the label; otherwise it shows the label alone. A null text gives an
 * empty label. Pressing it runs a remembered ProductClickLambda built from onBuyClick and entity,
 * so the click is tied to the product shown.
 */
fun buyButton(
    entity: ProductEntity?,
    active: Boolean,
    showIcon: Boolean,
    onBuyClick: kotlin.Function1<Any?, Any?>,
    text: String?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-1840587728)
    var iconShown = showIcon
    // For entity, bit 8 of the caller's flags switches the comparison from equality (changed) to
    // identity (changedInstance). Both branches produce the same 4 or 2 code.
    var dirty = (
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) impl.changed(entity) else impl.changedInstance(entity)) 4 else 2) or changed
        } else {
            changed
        }
        ) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(active)) 256 else 128)
    }
    val iconDefault = defaults and 8
    if (iconDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(iconShown)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onBuyClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changed(text)) 131072 else 65536)
    }
    // Same skip test as elsewhere, here over six slots. 0x12493 keeps bit 0 and the lowest bit of
    // each slot, and 74898 (0x12492) is all those slot bits set with bit 0 clear.
    if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        if (iconDefault != 0) {
            iconShown = true
        }
        // The content object is built fresh on every run that executes; only the click lambda
        // below is remembered.
        val content: ButtonContent = if (iconShown) {
            IconTextButtonContent(
                ButtonIcon(AlzaIcons.BUY.getResId(), null, 0.0f, 0.0f, 30), text ?: "", null, active, 12,
            )
        } else {
            TextButtonContent(0, 30, text ?: "", null)
        }
        val style = ButtonStyle.FLAT_PRIMARY
        // The remembered click is rebuilt when onBuyClick reported changed (16384, the changed
        // code in bits 13-15) or when entity changed. For entity that means equality (slot value
        // 4) or, in identity mode, a different instance. Without this the button would keep
        // calling an old callback or an old product.
        val invalid = ((0xe000 and dirty) == 16384) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.changedInstance(entity)))
        var click = impl.rememberedValue()
        // rememberedValue returns Composer.Empty when the slot is being filled for the first time,
        // so the lambda is also created on the first composition.
        if (invalid || click === androidx.compose.runtime.Composer.Empty) {
            click = ProductClickLambda(onBuyClick, entity, 5)
            impl.updateRememberedValue(click)
        }
        // The "BuyButton" tag is also used by the fallback button in productActionButton, so a
        // test finding that tag may hit either one.
        AlzaButtonKt.alzaButton(
            null, click as kotlin.Function0<Any?>, style, content, null, null, false, false, false, null, null, true, "BuyButton",
            null, impl, ((dirty shl 18) and 0x1c00000) or 0x180, 432, 10097,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BuyButtonRestartLambda(entity, active, iconShown, onBuyClick, text, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows the action control for a product by handing off to productActionButton. The buy, show and
 * variant choices are wrapped as three composable lambdas, and productActionButton decides which
 * one to use from entity and count. buyActive defaults to false (bit 4) and buyText to null (bit
 * 8).
 */
fun productActions(
    entity: ProductEntity?,
    count: Int,
    buyActive: Boolean,
    buyText: String?,
    onShowClick: kotlin.Function1<Any?, Any?>,
    onBuyClick: kotlin.Function1<Any?, Any?>,
    onIncreaseClick: kotlin.Function1<Any?, Any?>,
    onDecreaseClick: kotlin.Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1374198237)
    var active = buyActive
    var text = buyText
    // entity sits in slot 0, with the same identity-comparison switch on bit 8 as in buyButton.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.changed(entity) else impl.changedInstance(entity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(count)) 32 else 16)
    }
    val activeDefault = defaults and 4
    if (activeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(active)) 256 else 128)
    }
    val textDefault = defaults and 8
    if (textDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(text)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onShowClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onBuyClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onIncreaseClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDecreaseClick)) 8388608 else 4194304)
    }
    // Skip test over eight slots. 0x492493 keeps bit 0 and each slot's lowest bit, and 4793490
    // (0x492492) is the all-unchanged pattern.
    if (impl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
        if (activeDefault != 0) {
            active = false
        }
        if (textDefault != 0) {
            text = null
        }
        // composableLambda stores each lambda in the composer under its own key, so later runs
        // pass the same object with updated captured values. productActionButton can then treat
        // these three arguments as static. Each receives dirty so it can hand change state on to
        // what it draws.
        val buyContent = androidx.compose.runtime.internal.composableLambda(impl, 269385374, true, BuyButtonContent(entity, text, active, onBuyClick, dirty, 2))
        val showContent = androidx.compose.runtime.internal.composableLambda(impl, -1882097761, true, ShowButtonContent(entity, onShowClick, dirty, 0))
        val variantContent = androidx.compose.runtime.internal.composableLambda(impl, 261386400, true, ShowButtonContent(entity, onShowClick, dirty, 1))
        val shifted = dirty shr 12
        // Slots are remapped to productActionButton's order. entity (including its identity bit 8)
        // and count keep slots 0 and 1. onIncreaseClick moves from bits 19-21 to 7-9 and
        // onDecreaseClick from 22-24 to 10-12, both by the shift right by 12. 0x1b6000 is 6 in
        // slots 4, 5 and 6, which marks the three content lambdas static.
        productActionButton(
            entity, count, onIncreaseClick, onDecreaseClick, buyContent, showContent, variantContent, impl,
            0x1b6000 or (dirty and 8) or (dirty and 0xe) or (dirty and 0x70) or (shifted and 0x380) or
                (shifted and 0x1c00),
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProductActionsRestartLambda(
            entity, count, active, text, onShowClick, onBuyClick, onIncreaseClick, onDecreaseClick, changed, defaults,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Same controls as productActions, for a ProductWithAmount. It reads the quantity already in the
 * cart and passes everything else through. A null amount, or one without amountInCart, gives count
 * 0. buyActive defaults to false (bit 2) and buyText to null (bit 4).
 */
fun amountProductActions(
    amount: ProductWithAmount?,
    buyActive: Boolean,
    buyText: String?,
    onShowClick: kotlin.Function1<Any?, Any?>,
    onBuyClick: kotlin.Function1<Any?, Any?>,
    onIncreaseClick: kotlin.Function1<Any?, Any?>,
    onDecreaseClick: kotlin.Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(2113665722)
    var active = buyActive
    var text = buyText
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.changed(amount) else impl.changedInstance(amount)) 4 else 2) or changed
    } else {
        changed
    }
    val activeDefault = defaults and 2
    if (activeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(active)) 32 else 16)
    }
    val textDefault = defaults and 4
    if (textDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(text)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onShowClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onBuyClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onIncreaseClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDecreaseClick)) 1048576 else 524288)
    }
    // count is declared outside the branch and stays 0 unless the body runs and finds a cart
    // amount.
    var count = 0
    if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        if (activeDefault != 0) {
            active = false
        }
        if (textDefault != 0) {
            text = null
        }
        // Example: amountInCart.amount of 3 gives count 3, and productActionButton then shows the
        // stepper. A missing amountInCart leaves 0, which leads to the buy, show or variant
        // choice.
        if (amount != null) {
            val amountInCart: AmountInCart? = amount.amountInCart
            if (amountInCart != null) {
                count = amountInCart.amount
            }
        }
        // productActions has count at index 1, so every slot after amount moves up one place (shl
        // 3). For example, onShowClick goes from bits 10-12 (0x1c00) to 13-15 (0xe000). amount
        // keeps slot 0 unshifted. count's slot is left 0 so productActions compares the derived
        // count itself, and defaults 0 is passed because active and text are already resolved.
        val shifted = dirty shl 3
        productActions(
            amount, count, active, text, onShowClick, onBuyClick, onIncreaseClick, onDecreaseClick, impl,
            (shifted and 0x1c00000) or ((dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00) or
                (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted)),
            0,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardRestartLambda(
            amount, active, text, onShowClick, onBuyClick, onIncreaseClick, onDecreaseClick, changed, defaults,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Builds buy, show and variant slot lambdas from the given callbacks. It passes them to
 * productActionButton with a null entity and count 0, and with a null entity productActionButton
 * renders its 80x16 placeholder box. buyActive is captured only by the buy lambda.
 */
fun buyOrShowButtons(
    buyActive: Boolean,
    onShowClick: kotlin.Function1<Any?, Any?>,
    onBuyClick: kotlin.Function1<Any?, Any?>,
    onIncreaseClick: kotlin.Function1<Any?, Any?>,
    onDecreaseClick: kotlin.Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(647912365)
    // Every callback is compared by instance on each call, and the results are ORed into the
    // caller's flags rather than trusting them.
    val dirty = changed or (if (impl.changedInstance(onShowClick)) 256 else 128) or (if (impl.changedInstance(onBuyClick)) 2048 else 1024) or
        (if (impl.changedInstance(onIncreaseClick)) 16384 else 8192) or (if (impl.changedInstance(onDecreaseClick)) 131072 else 65536)
    if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val buyContent = androidx.compose.runtime.internal.composableLambda(impl, -1206393460, true, BuyOrShowContent(dirty, onBuyClick, buyActive))
        val showContent = androidx.compose.runtime.internal.composableLambda(impl, -1621720277, true, BuyOrShowContent(onShowClick, dirty, 2))
        val variantContent = androidx.compose.runtime.internal.composableLambda(impl, -2037047094, true, BuyOrShowContent(onShowClick, dirty, 3))
        val shifted = dirty shr 6
        productActionButton(
            null, 0, onIncreaseClick, onDecreaseClick, buyContent, showContent, variantContent, impl,
            (shifted and 0x380) or 0x1b6006 or (shifted and 0x1c00),
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CatalogCardLambda(buyActive, onShowClick, onBuyClick, onIncreaseClick, onDecreaseClick, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * One selectable line of the quantity-discount table: amount text, a 12 spacer, then price text.
 * Both texts use the discount's own text color, and both turn bold when discount.isSelected. The
 * whole full-width row is clickable and padded 8 vertically. The click is a remembered
 * ItemClickLambda over onClick and discount, so a click reports which discount was chosen.
 */
fun quantityDiscountRow(discount: ProductQuantityDiscount, onClick: kotlin.Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(349186023)
    // Both parameters are always compared, and the results are ORed into changed; the caller's
    // slot values are never trusted alone here.
    val dirty = (if (impl.changed(discount)) 4 else 2) or changed or (if (impl.changedInstance(onClick)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val companion = androidx.compose.ui.Modifier.Companion
        val fillWidth = companion.fillMaxWidth(1.0f)
        // The click is rebuilt when discount (code 4 in slot 0) or onClick (32 in slot 1) changed.
        // Otherwise a recycled row would report the previous discount.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var click = impl.rememberedValue()
        if (invalid || click === androidx.compose.runtime.Composer.Empty) {
            click = ItemClickLambda(onClick, 27, discount)
            impl.updateRememberedValue(click)
        }
        val rowModifier = fillWidth.clickable(onClick = click as kotlin.Function0<Any?>).padding(vertical = 8f.dp)
        val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.Top, impl, 0)
        // compositeKeyHashCode is a Long. The next line xors its high half into the low half and
        // truncates to the 32-bit key the node stores, so both halves influence it.
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        // Node protocol used by every layout in this file: startReusableNode, then createNode when
        // inserting for the first time or useNode to reuse the node that exists. Next the Updater
        // calls write the measure policy, composition locals, key hash and materialized modifier.
        // endNode must close the node after its children.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // Updater.set writes a value only when the node is new or the value differs from the one
        // stored, so repeating these calls on every run is cheap.
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The theme colors are read in their own replace group. consume records a dependency, so a
        // theme change recomposes this row.
        impl.startReplaceGroup(893063900)
        val textColor = discount.textColor.invoke_vNxB06k(impl.consume(AccountTheme.colors) as ColorBaseTheme)
        impl.endReplaceGroup()
        val amountText = StringResources.resolve(discount.amountText, impl)
        val rowScope = androidx.compose.foundation.layout.RowScopeInstance
        // The amount text takes the row space left over (rowScope.a with 1.0f and true) and the
        // price text takes its natural width. With a long amount string, the price stays visible
        // at the end.
        app.cart.collect.TextCalls.Text(
            amountText, rowScope.a(companion, 1.0f, true), textColor, null, 0L, null,
            if (discount.isSelected) androidx.compose.ui.text.font.FontWeight.Bold else null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
            262072,
        )
        // Fixed 12 gap between the amount and the price.
        Spacers.horizontalSpace(rowScope, 12f, impl, 54)
        app.cart.collect.TextCalls.Text(
            StringResources.resolve(discount.priceText, impl), null, textColor, null, 0L, null,
            if (discount.isSelected) androidx.compose.ui.text.font.FontWeight.Bold else null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
            262074,
        )
        // Closes the row node; the two texts and the spacer above are its children.
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ItemLambda(discount, onClick, changed, 29) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Wraps a product in a clickable card tagged "CatalogProduct". The body is a CatalogCardLambda
 * built from entity, the details flag, the price explanation callback and the optional bottom and
 * buttons slots. showDetails defaults to true (bit 4); bottomContent (bit 0x20) and buttonsContent
 * (bit 0x40) default to null.
 */
fun catalogProductCard(
    modifier: androidx.compose.ui.Modifier,
    entity: ProductEntity?,
    showDetails: Boolean,
    onClick: kotlin.Function1<Any?, Any?>,
    onPriceExplanationClick: kotlin.Function1<Any?, Any?>,
    bottomContent: kotlin.Function2<Any?, Any?, Any?>?,
    buttonsContent: kotlin.Function2<Any?, Any?, Any?>?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(349358914)
    var details = showDetails
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        // entity is parameter 1, so its identity-comparison switch is bit 0x40, the slot-1
        // counterpart of bit 8 in slot 0.
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(entity) else impl.changedInstance(entity)) 32 else 16)
    }
    val detailsDefault = defaults and 4
    if (detailsDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(details)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPriceExplanationClick)) 16384 else 8192)
    }
    val bottomDefault = defaults and 0x20
    var bottom = bottomContent
    if (bottomDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(bottomContent)) 131072 else 65536)
    }
    val buttonsDefault = defaults and 0x40
    var buttons = buttonsContent
    if (buttonsDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(buttonsContent)) 1048576 else 524288)
    }
    if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        if (detailsDefault != 0) {
            details = true
        }
        if (bottomDefault != 0) {
            bottom = null
        }
        if (buttonsDefault != 0) {
            buttons = null
        }
        // The card click is rebuilt when entity changed (32, or a new instance in identity mode)
        // or onClick changed (2048, the changed code of slot 3).
        val invalid = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && impl.changedInstance(entity))) or
            ((dirty and 0x1c00) == 2048)
        var click = impl.rememberedValue()
        if (invalid || click === androidx.compose.runtime.Composer.Empty) {
            click = ProductClickLambda(entity, onClick, 1)
            impl.updateRememberedValue(click)
        }
        val cardClick = click as kotlin.Function0<Any?>
        // The card's content lambda is stored by composableLambda under a fixed key, so Cards.card
        // receives the same object across runs while its captured entity, details and slots are
        // updated.
        Cards.card(
            modifier, CardClick(cardClick, null, null, 6), null, "CatalogProduct",
            androidx.compose.runtime.internal.composableLambda(impl, 1959080021, true, CatalogCardLambda(entity, details, onPriceExplanationClick, bottom, buttons)),
            impl, (dirty and 0xe) or 0x6c00, 4,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(CardRestartLambda(
            modifier, entity, details, onClick, onPriceExplanationClick, bottom, buttons, changed, defaults, 3,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Titled horizontal product carousel. It emits a column holding either a title row with a
 * more-products button (when the section has a titleAction) or a plain title, shown as a
 * placeholder while title is null. Below that comes ProductCarousel over the section's products.
 * firstVisibleIndex, firstVisibleOffset and itemSpacing default to 0 (bits 2, 4 and 0x10), and
 * contentPadding defaults to four zero values (bit 0x20).
 */
fun productsSection(
    title: ProductsWithTitle?,
    firstVisibleIndex: Int,
    firstVisibleOffset: Int,
    horizontalPadding: Float,
    itemSpacing: Float,
    contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    onClick: kotlin.Function1<Any?, Any?>,
    onBuyClick: kotlin.Function1<Any?, Any?>,
    onDecreaseClick: kotlin.Function1<Any?, Any?>,
    onIncreaseClick: kotlin.Function1<Any?, Any?>,
    onPriceExplanationClick: kotlin.Function1<Any?, Any?>,
    onMoreClick: kotlin.Function1<Any?, Any?>,
    itemContent: kotlin.Function2<Any?, Any?, Any?>?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-1820747248)
    var index = firstVisibleIndex
    var offset = firstVisibleOffset
    var spacing = itemSpacing
    // title is always compared, and the caller's slot-0 value is ORed in rather than tested. The
    // same holds for index and offset below.
    val base = (if (impl.changed(title)) 4 else 2) or changed
    val indexDefault = defaults and 2
    val withIndex = if (indexDefault != 0) {
        base or 0x30
    } else {
        base or (if (impl.changed(index)) 32 else 16)
    }
    val offsetDefault = defaults and 4
    var dirty = if (offsetDefault != 0) {
        withIndex or 0x180
    } else {
        withIndex or (if (impl.changed(offset)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(horizontalPadding)) 2048 else 1024)
    }
    val spacingDefault = defaults and 0x10
    if (spacingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(spacing)) 16384 else 8192)
    }
    val paddingDefault = defaults and 0x20
    // The five callbacks are compared by instance on every call. With more than ten parameters,
    // the first word holds slots 0 to 9 and the rest go to changed1.
    val dirtyAll = (
        if (paddingDefault != 0) {
            dirty or 0x30000
        } else {
            dirty or (if (impl.changed(contentPadding)) 131072 else 65536)
        }
        ) or (if (impl.changedInstance(onClick)) 1048576 else 524288) or (if (impl.changedInstance(onBuyClick)) 8388608 else 4194304) or
        (if (impl.changedInstance(onDecreaseClick)) 67108864 else 33554432) or
        (if (impl.changedInstance(onIncreaseClick)) 536870912 else 268435456)
    // changed1 continues from parameter 10. onPriceExplanationClick uses bits 1-3 (4 or 2),
    // onMoreClick bits 4-6 (32 or 16) and itemContent bits 7-9 (256 or 128).
    val extraBase = changed1 or (if (impl.changedInstance(onPriceExplanationClick)) 4 else 2) or
        (if (impl.changedInstance(onMoreClick)) 32 else 16)
    val dirtyExtra = if ((changed1 and 0x180) == 0) {
        extraBase or (if (impl.changedInstance(itemContent)) 256 else 128)
    } else {
        extraBase
    }
    val padding: androidx.compose.foundation.layout.PaddingValues?
    if (impl.shouldExecute((dirtyAll and 0x12492493) != 306783378 || (dirtyExtra and 0x93) != 146, dirtyAll and 1)) {
        index = if (indexDefault != 0) 0 else index
        offset = if (offsetDefault != 0) 0 else offset
        spacing = if (spacingDefault != 0) 0f else spacing
        // Default padding is built from four zero values, so a defaulted section has no content
        // padding.
        padding = if (paddingDefault != 0) {
            val zero = 0f
            r1.a2_2(zero, zero, zero, zero)
        } else {
            contentPadding
        }
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, impl, 0)
        val keyHash = impl.compositeKeyHashCode
        val locals = impl.currentCompositionLocalMap
        val companion = androidx.compose.ui.Modifier.Companion
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val materialized = impl.materialize(companion)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        var carouselItems: CarouselItems? = null
        // A title that is present but has no titleAction takes the plain-title branch, like a null
        // title; only a non-null action brings in the more-products button.
        val titleAction: AppAction? = if (title != null) title.titleAction else null
        if (titleAction != null) {
            impl.startReplaceGroup(2042409261)
            // horizontalPadding is slot 3 here (bits 10-12) and slot 0 in moreProductsButton,
            // hence shr 9 and 0xe. onMoreClick is slot 1 of changed1 and slot 2 there, hence shl 3
            // and 0x380. The TitleWithAction is created fresh on each run, so its slot is left 0
            // and the callee compares it.
            moreProductsButton(
                horizontalPadding, TitleWithAction(title!!.title, titleAction), onMoreClick, impl,
                ((dirtyAll shr 9) and 0xe) or ((dirtyExtra shl 3) and 0x380),
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(2042745611)
            // Graphics.placeholder gets title == null as its flag. The 80 minimum width keeps the
            // placeholder visible even though the text is empty at that point.
            val titleModifier = Graphics.placeholder(
                companion.padding(start = horizontalPadding.dp, top = 8f.dp, end = horizontalPadding.dp, bottom = 4f.dp).defaultMinSize(minWidth = 80f.dp),
                title == null, null, 30,
            )
            // While title is null the text is empty; the placeholder flag above covers that state.
            val titleText = title?.title ?: ""
            app.cart.collect.TextCalls.Text(
                titleText, titleModifier, (impl.consume(AccountTheme.colors) as ColorTheme).text.primary(), null, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (impl.consume(ThemeTypographyKey.typography) as AlzaTextTypography).headline2Medium, impl, 0, 0, 131064,
            )
            impl.endReplaceGroup()
        }
        val products: List<ProductWithAction>? = if (title != null) title.products else null
        val empty = androidx.compose.runtime.Composer.Empty
        // A null product list leaves carouselItems null. The empty replace group keeps both
        // branches one group deep, so the remembered slots that follow stay at the same positions.
        if (products == null) {
            impl.startReplaceGroup(2043274160)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(2043274161)
            // The key lambda does not depend on any input, so it is remembered once and never
            // rebuilt.
            var keyLambda = impl.rememberedValue()
            if (keyLambda === empty) {
                keyLambda = StatelessLambda(22)
                impl.updateRememberedValue(keyLambda)
            }
            carouselItems = CarouselItems(products, null, keyLambda as kotlin.Function1<Any?, Any?>)
            impl.endReplaceGroup()
        }
        // Each adapter is remembered in its own slot and rebuilt only when its callback reports
        // changed. onClick is parameter 6, where 1048576 is 4 shifted by 18; onBuyClick is
        // parameter 7, where 8388608 is 4 shifted by 21.
        val clickInvalid = (dirtyAll and 0x380000) == 1048576
        var clickAdapter = impl.rememberedValue()
        if (clickInvalid || clickAdapter === empty) {
            clickAdapter = ProductClickAdapter(onClick, 6)
            impl.updateRememberedValue(clickAdapter)
        }
        val productClick = clickAdapter as kotlin.Function1<Any?, Any?>
        val buyInvalid = (dirtyAll and 0x1c00000) == 8388608
        var buyAdapter = impl.rememberedValue()
        if (buyInvalid || buyAdapter === empty) {
            buyAdapter = ProductClickAdapter(onBuyClick, 7)
            impl.updateRememberedValue(buyAdapter)
        }
        val buyClick = buyAdapter as kotlin.Function1<Any?, Any?>
        // itemContent may be null; it is wrapped anyway, and the wrapper is rebuilt when
        // itemContent's slot in dirtyExtra reads 256.
        val contentInvalid = (dirtyExtra and 0x380) == 256
        var contentLambda = impl.rememberedValue()
        if (contentInvalid || contentLambda === empty) {
            contentLambda = ItemContentLambda(itemContent, 2, 0.toByte())
            impl.updateRememberedValue(contentLambda)
        }
        // ProductCarousel gets the first visible index and offset, the two adapters, the increase
        // and decrease callbacks, the price explanation callback, padding and spacing. The
        // trailing integers carry the remapped change flags.
        ProductCarousel.productCarousel(
            null, carouselItems, index, offset, productClick, buyClick, onIncreaseClick, onDecreaseClick,
            onPriceExplanationClick, padding, spacing, 0.0f, false, contentLambda as kotlin.Function2<Any?, Any?, Any?>, impl,
            ((dirtyExtra shl 24) and 0xe000000) or
                (((dirtyAll shl 3) and 0x1f80) or ((dirtyAll shr 9) and 0x380000) or ((dirtyAll shr 3) and 0x1c00000)) or
                ((dirtyAll shl 12) and 0x70000000),
            (dirtyAll shr 12) and 0xe, 6145,
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
        // On a skip, padding takes the raw argument, so the restart lambda resolves the default
        // again from defaults.
        padding = contentPadding
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProductsSectionRestartLambda(
            title, index, offset, horizontalPadding, spacing, padding, onClick, onBuyClick, onDecreaseClick,
            onIncreaseClick, onPriceExplanationClick, onMoreClick, itemContent, changed, changed1, defaults,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Quantity stepper for a product already in the cart. The label is the count, a space and the unit
 * word resolved for that count. Each side of the stepper gets a remembered ProductClickLambda only
 * when its callback is non-null; otherwise that side receives null.
 */
fun stockLabel(
    entity: ProductEntity?,
    count: Int,
    onIncreaseClick: kotlin.Function1<Any?, Any?>?,
    onDecreaseClick: kotlin.Function1<Any?, Any?>?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1471264542)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.changed(entity) else impl.changedInstance(entity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(count)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onIncreaseClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDecreaseClick)) 2048 else 1024)
    }
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Example: count 3 gives "3 " followed by the resource text that
        // QuantityTexts.unit.forCount returns for 3, so the unit word can vary with the number.
        val text = count.toString() + " " +
            StringResources.resolve(QuantityTexts.unit.forCount.invoke(count) as TextResource, impl)
        var decreaseClick: kotlin.Function0<Any?>? = null
        val empty = androidx.compose.runtime.Composer.Empty
        val increaseClick: kotlin.Function0<Any?>?
        if (onIncreaseClick != null) {
            impl.startReplaceGroup(301030500)
            // Rebuilt when onIncreaseClick changed (256 in slot 2) or entity changed, by equality
            // or, with bit 8, by instance.
            val invalid = ((dirty and 0x380) == 256) or
                ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.changedInstance(entity)))
            var click = impl.rememberedValue()
            if (invalid || click === empty) {
                click = ProductClickLambda(onIncreaseClick, entity, 7)
                impl.updateRememberedValue(click)
            }
            increaseClick = click as kotlin.Function0<Any?>
            impl.endReplaceGroup()
        } else {
            // Both branches open a replace group, so the null case still occupies a group and the
            // remembered values of the decrease branch are not shifted.
            impl.startReplaceGroup(301067327)
            impl.endReplaceGroup()
            increaseClick = null
        }
        if (onDecreaseClick != null) {
            impl.startReplaceGroup(301128708)
            // Same rule for the decrease side, keyed on slot 3 (2048) and entity.
            val invalid = ((dirty and 0x1c00) == 2048) or
                ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.changedInstance(entity)))
            var click = impl.rememberedValue()
            if (invalid || click === empty) {
                click = ProductClickLambda(onDecreaseClick, entity, 8)
                impl.updateRememberedValue(click)
            }
            decreaseClick = click as kotlin.Function0<Any?>
        } else {
            // This group is closed by the shared endReplaceGroup after the if/else.
            impl.startReplaceGroup(301165535)
        }
        impl.endReplaceGroup()
        // decreaseClick and increaseClick may each be null; QuantityStepper receives them as they
        // are.
        QuantityStepper.quantityStepper(null, text, true, null, decreaseClick, increaseClick, impl, 384, 9)
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StepperRestartLambda(entity, count, onIncreaseClick, onDecreaseClick, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Middle part of the price panel: a column aligned by style.priceAlignment with 2 gaps. It holds
 * the primary price with its prefix and postfix, then a struck compare price (except for coupon
 * and CalmeVan types), then the priceSave text. Colors, weights and sizes come from style. The
 * primary and compare prices keep their font sizes in remembered mutable state, which is handed to
 * their text layout callbacks.
 */
fun priceBlock(
    price: Price,
    style: ProductPriceStyle,
    onComparePriceClick: kotlin.Function0<Any?>?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-2011777266)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.changed(price)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(style)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onComparePriceClick)) 256 else 128)
    }
    // Three slots: price, style and onComparePriceClick. 0x93 with pattern 146 is the
    // all-unchanged test for them.
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val alignment = style.priceAlignment
        val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(2f.dp)
        val companion = androidx.compose.ui.Modifier.Companion
        val fillWidth = companion.fillMaxWidth(1.0f)
        val background = style.priceBackground
        val corner = 4f
        val columnModifier = r1.m_2.u(
            fillWidth.background(background, z1.f_2.d(0.0f, 0.0f, corner, corner, 3)), style.pricePadding,
        )
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(arrangement, alignment, impl, 6)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val primaryPrice = price.primaryPrice
        val empty = androidx.compose.runtime.Composer.Empty
        // Without a primaryPrice the whole primary text, with its prefix and postfix, is omitted.
        if (primaryPrice == null) {
            impl.startReplaceGroup(1604538915)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1604538916)
            // Remembered without keys. style.priceFontSize is read only on the first composition,
            // so a later change of style does not reset the size already held here.
            var priceSizeState = impl.rememberedValue()
            if (priceSizeState === empty) {
                val initial = style.priceFontSize
                priceSizeState = androidx.compose.runtime.mutableStateOf(l5.o_2(initial))
                impl.updateRememberedValue(priceSizeState)
            }
            val priceFontSize = priceSizeState as androidx.compose.runtime.MutableState<*>
            var affixSizeState = impl.rememberedValue()
            // Prefix and postfix start at 14sp, held in their own state next to the price size.
            if (affixSizeState === empty) {
                val initial = 14.sp
                affixSizeState = androidx.compose.runtime.mutableStateOf(l5.o_2(initial))
                impl.updateRememberedValue(affixSizeState)
            }
            val affixFontSize = affixSizeState as androidx.compose.runtime.MutableState<*>
            // The outer span sets color, size and weight for the whole string and is never popped,
            // so it extends to the end. Prefix and postfix each push a span that overrides only
            // the size with the affix size. Example: prefix "from ", price "100", postfix " EUR"
            // become one string "from 100 EUR" with only "100" at the price size.
            val builder = androidx.compose.ui.text.AnnotatedString.Builder()
            val size = (priceFontSize.value as l5.o_2).a
            val weight = style.priceFontWeight
            val color = style.priceColor
            builder.pushStyle(app.cart.collect.TextStyleCalls.spanStyle(color, size, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528))
            val prefixStyle = builder.pushStyle(
                app.cart.collect.TextStyleCalls.spanStyle(
                    0L, (affixFontSize.value as l5.o_2).a, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65533,
                ),
            )
            // pop runs in finally, so the style stack stays balanced even if append throws.
            try {
                val prefix = price.primaryPricePrefix
                builder.append(prefix ?: "")
            } finally {
                builder.pop(prefixStyle)
            }
            // The price itself is appended under the outer span only, so it keeps the price size.
            builder.append(primaryPrice)
            val postfixStyle = builder.pushStyle(
                app.cart.collect.TextStyleCalls.spanStyle(
                    0L, (affixFontSize.value as l5.o_2).a, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65533,
                ),
            )
            try {
                val postfix = price.primaryPricePostfix
                builder.append(postfix ?: "")
            } finally {
                builder.pop(postfixStyle)
            }
            val annotated = builder.toAnnotatedString()
            // One ready flag is shared by the draw lambda and the layout lambda of the primary
            // price, which ties drawing to the layout callback's state.
            var readyState = impl.rememberedValue()
            if (readyState === empty) {
                readyState = androidx.compose.runtime.mutableStateOf(false)
                impl.updateRememberedValue(readyState)
            }
            val ready = readyState as androidx.compose.runtime.MutableState<*>
            var drawLambda = impl.rememberedValue()
            if (drawLambda === empty) {
                // Created once; it always reads the same ready state object.
                drawLambda = DrawWhenReadyLambda(ready, 15)
                impl.updateRememberedValue(drawLambda)
            }
            var textModifier = companion.drawWithContent(drawLambda as kotlin.Function1<Any?, Any?>)
            // Coupon and CalmeVan prices get extra vertical padding of 8. For all other types the
            // modifier stays as it is.
            val highlighted = if (price.priceType != PriceType.DiscountCoupon && price.priceType != PriceType.CalmeVan) {
                null
            } else {
                textModifier
            }
            if (highlighted != null) {
                val padded = highlighted.padding(vertical = 8f.dp)
                if (padded != null) {
                    textModifier = padded
                }
            }
            var layoutLambda = impl.rememberedValue()
            if (layoutLambda === empty) {
                // Receives both size states and the ready flag. Because it is remembered without
                // keys, it keeps working on the same state objects for the life of this
                // composition.
                layoutLambda = AutoSizeTextLayoutLambda(priceFontSize, affixFontSize, ready, 1)
                impl.updateRememberedValue(layoutLambda)
            }
            // Color and size here are left unset (0L), so the spans in the annotated string decide
            // them.
            app.cart.collect.TextCalls.Text(
                annotated, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                layoutLambda as kotlin.Function1<Any?, Any?>, null, impl, 0, 12610560, 368636,
            )
            impl.endReplaceGroup()
        }
        // The compare-price states are remembered whether or not a compare price is shown. Their
        // slots therefore sit at the same position on every run.
        var compareSizeState = impl.rememberedValue()
        if (compareSizeState === empty) {
            val initial = style.comparePriceFontSize
            compareSizeState = androidx.compose.runtime.mutableStateOf(l5.o_2(initial))
            impl.updateRememberedValue(compareSizeState)
        }
        val compareFontSize = compareSizeState as androidx.compose.runtime.MutableState<*>
        var compareReadyState = impl.rememberedValue()
        if (compareReadyState === empty) {
            compareReadyState = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(compareReadyState)
        }
        val compareReady = compareReadyState as androidx.compose.runtime.MutableState<*>
        // The compare price appears here only for types other than coupon or CalmeVan. For those
        // two types it is appended in priceDescriptionText instead.
        if (price.comparePrice != null && price.priceType != PriceType.DiscountCoupon &&
            price.priceType != PriceType.CalmeVan
        ) {
            impl.startReplaceGroup(-1887840959)
            val comparePrice = price.comparePrice
            if (comparePrice == null) {
                impl.startReplaceGroup(1606472416)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1606472417)
                val color = style.comparePriceColor
                val weight = style.comparePriceFontWeight
                val size = (compareFontSize.value as l5.o_2).a
                impl.startReplaceGroup(-1887817870)
                // The strike-through draw lambda captures the color, so it is rebuilt when
                // style.comparePriceColor changes.
                val colorChanged = impl.changed(color)
                var strikeLambda = impl.rememberedValue()
                if (colorChanged || strikeLambda === empty) {
                    strikeLambda = StrikethroughDrawLambda(color, compareReady)
                    impl.updateRememberedValue(strikeLambda)
                }
                val drawn = companion.drawWithContent(strikeLambda as kotlin.Function1<Any?, Any?>)
                // Only a non-null onComparePriceClick makes the compare price clickable and adds
                // the StrikeLineLambda drawn behind it. Otherwise the modifier is just the
                // strike-through draw.
                val clickable = if (onComparePriceClick != null) drawn else null
                var textModifier: androidx.compose.ui.Modifier?
                if (clickable != null) {
                    val behind = clickable.drawBehind(StrikeLineLambda(color, 4))
                    // The click is rebuilt when onComparePriceClick reported changed (256, slot
                    // 2).
                    val invalid = (dirty and 0x380) == 256
                    var click = impl.rememberedValue()
                    if (invalid || click === empty) {
                        click = ClickLambda(18, onComparePriceClick)
                        impl.updateRememberedValue(click)
                    }
                    textModifier = behind.clickable(onClick = click as kotlin.Function0<Any?>)
                    if (textModifier == null) {
                        textModifier = drawn
                    }
                } else {
                    textModifier = drawn
                }
                impl.endReplaceGroup()
                var layoutLambda = impl.rememberedValue()
                if (layoutLambda === empty) {
                    // The compare layout callback gets the compare size state and its own ready
                    // flag, separate from the primary price's.
                    layoutLambda = ShrinkingTextLayoutLambda(compareFontSize, compareReady, 0)
                    impl.updateRememberedValue(layoutLambda)
                }
                app.cart.collect.TextCalls.Text(
                    comparePrice, textModifier, color, null, size, null, weight, 0L, null, null, 0L, 0, false, 1, 0,
                    layoutLambda as kotlin.Function1<Any?, Any?>, null, impl, 0, 1600512, 171944,
                )
                impl.endReplaceGroup()
            }
        } else {
            // Opens the group that the shared endReplaceGroup below closes when there is no
            // compare price to show.
            impl.startReplaceGroup(1597165566)
        }
        impl.endReplaceGroup()
        // priceSave is shown in its own size, weight and color, with style.priceFontSize passed
        // again as a second size value.
        val priceSave = price.priceSave
        if (priceSave == null) {
            impl.startReplaceGroup(1607746051)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1607746052)
            val color = style.priceSaveColor
            val weight = style.priceSaveFontWeight
            app.cart.collect.TextCalls.Text(
                priceSave, null, color, null, style.priceSaveFontSize, null, weight, 0L, null, null,
                style.priceFontSize, 0, false, 0, 0, null, null, impl, 0, 0, 260010,
            )
            impl.endReplaceGroup()
        }
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PriceLambda(price, style, onComparePriceClick, changed, 9) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * The grey description text. For coupon and CalmeVan prices, the compare price follows it after a
 * space in secondary color, and the row arrangement switches.
 */
fun priceDescriptionText(price: Price, style: ProductPriceStyle, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(765421909)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.changed(price)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(style)) 32 else 16)
    }
    // Two slots: price and style. 0x13 with pattern 18 skips only when both are unchanged and bit
    // 0 is clear.
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val priceDescription = price.priceDescription
        // A null priceDescription draws nothing, and that includes the compare price of coupon and
        // CalmeVan prices.
        if (priceDescription == null) {
            impl.startReplaceGroup(702855033)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(702855034)
            // The text is built in its own replace group, because building it reads theme colors
            // through consume.
            impl.startReplaceGroup(1131051114)
            val builder = androidx.compose.ui.text.AnnotatedString.Builder()
            val colorsLocal: androidx.compose.runtime.ProvidableCompositionLocal<*> = AccountTheme.colors
            // The description is drawn in the theme's gray5 color; only color is set in this span.
            val descriptionStyle = builder.pushStyle(
                app.cart.collect.TextStyleCalls.spanStyle(
                    (impl.consume(colorsLocal) as ColorTheme).getGray5_0d7_KjU(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65534,
                ),
            )
            try {
                builder.append(priceDescription)
            } finally {
                builder.pop(descriptionStyle)
            }
            // The compare price is shown here only for coupon and CalmeVan types, the inverse of
            // the condition in priceBlock, so it appears exactly once.
            if (price.comparePrice != null &&
                (price.priceType == PriceType.DiscountCoupon || price.priceType == PriceType.CalmeVan)
            ) {
                impl.startReplaceGroup(79391362)
                builder.append(" ")
                val compareStyle = builder.pushStyle(
                    app.cart.collect.TextStyleCalls.spanStyle(
                        (impl.consume(colorsLocal) as ColorTheme).text.secondary(), 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, 65534,
                    ),
                )
                try {
                    builder.a(price.comparePrice)
                } finally {
                    builder.pop(compareStyle)
                }
            } else {
                impl.startReplaceGroup(68092513)
            }
            impl.endReplaceGroup()
            val annotated = builder.toAnnotatedString()
            impl.endReplaceGroup()
            val companion = androidx.compose.ui.Modifier.Companion
            val fillWidth = companion.fillMaxWidth(1.0f)
            val priceType = price.priceType
            val couponType = PriceType.DiscountCoupon
            // Coupon and CalmeVan prices center the row; all other types align it to the start.
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(
                if (priceType != couponType && price.priceType != PriceType.CalmeVan) androidx.compose.foundation.layout.Arrangement.Start else androidx.compose.foundation.layout.Arrangement.Center,
                androidx.compose.ui.Alignment.Companion.Top, impl, 0,
            )
            val keyHash = impl.compositeKeyHashCode
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = impl.currentCompositionLocalMap
            val materialized = impl.materialize(fillWidth)
            val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            // Same set of remembered states as the compare price in priceBlock: a ready flag, a
            // size starting at style.comparePriceFontSize, a draw lambda and a layout lambda.
            // These copies belong to this function's own slots.
            var readyState = impl.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (readyState === empty) {
                readyState = androidx.compose.runtime.mutableStateOf(false)
                impl.updateRememberedValue(readyState)
            }
            val ready = readyState as androidx.compose.runtime.MutableState<*>
            var sizeState = impl.rememberedValue()
            if (sizeState === empty) {
                val initial = style.comparePriceFontSize
                sizeState = androidx.compose.runtime.mutableStateOf(l5.o_2(initial))
                impl.updateRememberedValue(sizeState)
            }
            val fontSize = sizeState as androidx.compose.runtime.MutableState<*>
            var drawLambda = impl.rememberedValue()
            if (drawLambda === empty) {
                drawLambda = DrawWhenReadyLambda(ready, 14)
                impl.updateRememberedValue(drawLambda)
            }
            var textModifier = companion.drawWithContent(drawLambda as kotlin.Function1<Any?, Any?>)
            val highlighted = if (price.priceType != couponType && price.priceType != PriceType.CalmeVan) {
                null
            } else {
                textModifier
            }
            if (highlighted != null) {
                // Coupon and CalmeVan get 4 of top padding, matching their centered arrangement.
                val padded = highlighted.padding(top = 4f.dp)
                if (padded != null) {
                    textModifier = padded
                }
            }
            val weight = androidx.compose.ui.text.font.FontWeight.Normal
            val size = (fontSize.value as l5.o_2).a
            val align = androidx.compose.ui.text.style.TextAlign.Center
            var layoutLambda = impl.rememberedValue()
            if (layoutLambda === empty) {
                layoutLambda = ShrinkingTextLayoutLambda(fontSize, ready, 1)
                impl.updateRememberedValue(layoutLambda)
            }
            // Color 0L leaves each span's color in force. The text is centered, Normal weight, at
            // the size held in fontSize.
            app.cart.collect.TextCalls.Text(
                annotated, textModifier, 0L, size, weight, 0L, null, align, 0L, 0, false, 1, 0, null,
                layoutLambda as kotlin.Function1<Any?, Any?>, null, impl, 1572864, 12610560, 367532,
            )
            impl.endNode()
            // Closes the replace group opened for a non-null description after the row node has
            // ended.
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DescriptionRestartLambda(price, style, changed, 20) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Top row of the price panel: an optional 20 header icon loaded from headerIconUrl, then the
 * uppercased bold header text. For PriceBomb prices the row also draws a cached background from
 * PriceBombDrawLambda, which needs the Android Context. When explanationPriceAction is present the
 * text is underlined and clickable, and a click hands that action to onExplanationClick.
 */
fun priceHeader(
    price: Price,
    style: ProductPriceStyle,
    onExplanationClick: kotlin.Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-269467110)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.changed(price)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(style)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onExplanationClick)) 256 else 128)
    }
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        // The Context is read from the composition; a different instance rebuilds the PriceBomb
        // draw lambda.
        val context = impl.consume(LocalContext) as Context
        val vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
        val arrangement = style.headerArrangement
        // The conditional modifier chain is built inside its own replace group, because it
        // remembers a value only for PriceBomb prices.
        impl.startReplaceGroup(-1259838677)
        val companion = androidx.compose.ui.Modifier.Companion
        // Full width, background style.headerBackground in style.headerShape, with
        // style.headerPadding added by r1.m_2.u.
        var rowModifier = r1.m_2.u(
            companion.fillMaxWidth(1.0f).background(style.headerBackground, style.headerShape), style.headerPadding,
        )
        val bombModifier = if (price.priceType == PriceType.PriceBomb) rowModifier else null
        val empty = androidx.compose.runtime.Composer.Empty
        if (bombModifier != null) {
            val contextChanged = impl.changedInstance(context)
            var drawLambda = impl.rememberedValue()
            if (contextChanged || drawLambda === empty) {
                drawLambda = PriceBombDrawLambda(context, 1)
                impl.updateRememberedValue(drawLambda)
            }
            // drawWithCache keeps what the lambda prepares until the size or state it reads
            // changes, rather than redoing it on every draw.
            val drawn = bombModifier.drawWithCache(drawLambda as kotlin.Function1<Any?, Any?>)
            if (drawn != null) {
                rowModifier = drawn
            }
        }
        impl.endReplaceGroup()
        // The row uses style.headerArrangement horizontally and centers its children vertically.
        val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(arrangement, vertical, impl, 48)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val headerIconUrl = price.headerIconUrl
        // No URL, no icon: only an empty group is emitted.
        if (headerIconUrl == null) {
            impl.startReplaceGroup(53777870)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(53777871)
            val iconModifier = companion.size(20f.dp)
            app.cart.collect.FoundationCalls.Image(
                ImagePainters.rememberImagePainter(headerIconUrl, null, null, impl, 0, 62), null, iconModifier, null,
                null, 0.0f, null, impl, 440, 120,
            )
            impl.endReplaceGroup()
        }
        val headerText = price.headerText
        if (headerText == null) {
            impl.startReplaceGroup(53998962)
        } else {
            impl.startReplaceGroup(53998963)
            val explanationAction = price.explanationPriceAction
            // Kotlin's uppercase() uses locale-invariant rules, so the header looks the same
            // whatever the device language.
            val upperText = headerText.uppercase()
            val fontSize = style.headerFontSize
            val weight = androidx.compose.ui.text.font.FontWeight.Bold
            val color = style.headerColor
            val decoration = if (explanationAction != null) androidx.compose.ui.text.style.TextDecoration.Underline else androidx.compose.ui.text.style.TextDecoration.None
            val textModifier: androidx.compose.ui.Modifier
            if (explanationAction == null) {
                impl.startReplaceGroup(-1112062241)
                impl.endReplaceGroup()
                textModifier = companion
            } else {
                impl.startReplaceGroup(-114174392)
                // The click is rebuilt when onExplanationClick changed (256, slot 2) or
                // explanationAction is not equal to the stored one.
                val invalid = ((dirty and 0x380) == 256) or impl.changed(explanationAction)
                var click = impl.rememberedValue()
                if (invalid || click === empty) {
                    click = ExplanationClickLambda(22, explanationAction, onExplanationClick)
                    impl.updateRememberedValue(click)
                }
                textModifier = companion.clickable(onClick = click as kotlin.Function0<Any?>)
                impl.endReplaceGroup()
            }
            // fontSize appears twice: once for the font size and once in the position that
            // titleText uses for line height.
            app.cart.collect.TextCalls.Text(
                upperText, textModifier, color, null, fontSize, null, weight, 0L, decoration, androidx.compose.ui.text.style.TextAlign.Center, fontSize, 0,
                false, 0, 0, null, null, impl, 1572864, 0, 258472,
            )
        }
        // Closes the group opened by either branch of the headerText check.
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PriceLambda(changed, 10, price, style, onExplanationClick) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Complete price panel for one product. It derives a ProductPriceStyle from price group, price
 * type, highlight flag and theme colors. The outer column (intrinsic max height, at least
 * style.minHeight, tagged "ProductPrice") holds an inner column, drawn through PriceDrawLambda,
 * with priceHeader and priceBlock; priceDescriptionText follows below it. modifier defaults to
 * Modifier (bit 2), highlighted to false (bit 4) and onComparePriceClick to null (bit 0x10).
 */
fun priceSection(
    price: Price,
    modifier: androidx.compose.ui.Modifier?,
    highlighted: Boolean,
    onPriceExplanationClick: kotlin.Function1<Any?, Any?>,
    onComparePriceClick: kotlin.Function0<Any?>?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(678138667)
    var actualModifier = modifier
    var actualHighlighted = highlighted
    var actualCompareClick = onComparePriceClick
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.changed(price)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
    }
    val highlightedDefault = defaults and 4
    if (highlightedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(actualHighlighted)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPriceExplanationClick)) 2048 else 1024)
    }
    val compareClickDefault = defaults and 0x10
    if (compareClickDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onComparePriceClick)) 16384 else 8192)
    }
    if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val companion = androidx.compose.ui.Modifier.Companion
        if (modifierDefault != 0) {
            actualModifier = companion
        }
        if (highlightedDefault != 0) {
            actualHighlighted = false
        }
        if (compareClickDefault != 0) {
            actualCompareClick = null
        }
        // The style is constructed on every run that executes. Whether children treat it as new
        // depends on impl.changed(style) and on the children's own comparison.
        val style = ProductPriceStyle(
            price.priceGroupType, price.priceType, actualHighlighted, impl.consume(AccountTheme.colors) as ColorTheme,
        )
        // IntrinsicSize.Max makes the column as tall as its tallest child wants. The minimum
        // height from the style applies on top of that.
        val sizedModifier = actualModifier.height(androidx.compose.foundation.layout.IntrinsicSize.Max).defaultMinSize(minHeight = style.minHeight.dp)
        var semanticsLambda = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The semantics block depends on nothing, so it is remembered once. It is applied with
        // mergeDescendants false, and then the test tag is added.
        if (semanticsLambda === empty) {
            semanticsLambda = StatelessLambda(26)
            impl.updateRememberedValue(semanticsLambda)
        }
        val taggedModifier = (
            sizedModifier.semantics(false, semanticsLambda as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit)).testTag( "ProductPrice",
        )
        val arrangement = androidx.compose.foundation.layout.Arrangement.Top
        val alignment = androidx.compose.ui.Alignment.Companion.Start
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(arrangement, alignment, impl, 0)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(taggedModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        // The setter references are stored once and reused for the inner column below.
        val setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, setPolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, setLocals)
        val setHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, setHash)
        val updateHash = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(updateHash)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, setModifier)
        val priceDirty = dirty and 0xe
        // The draw lambda is rebuilt when price changed (4 in slot 0) or the newly built style is
        // not equal to the stored one.
        val invalid = (priceDirty == 4) or impl.changed(style)
        var drawLambda = impl.rememberedValue()
        if (invalid || drawLambda === empty) {
            drawLambda = PriceDrawLambda(price, 6, style)
            impl.updateRememberedValue(drawLambda)
        }
        val innerModifier = companion.drawWithContent(drawLambda as kotlin.Function1<Any?, Any?>)
        val innerPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(arrangement, alignment, impl, 0)
        val innerKeyHash = impl.compositeKeyHashCode
        val innerCompositeKey = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
        val innerLocals = impl.currentCompositionLocalMap
        val innerMaterialized = impl.materialize(innerModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(innerPolicy, setPolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(innerLocals, setLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).run { set(innerCompositeKey, setHash); reconcile(updateHash) }
        androidx.compose.runtime.Updater<Nothing>(impl).set(innerMaterialized, setModifier)
        // onPriceExplanationClick is parameter 3 here (bits 10-12) and parameter 2 of priceHeader
        // (bits 7-9), hence shr 3 and 0x380. style's slot is left 0, so priceHeader compares it
        // itself.
        priceHeader(price, style, onPriceExplanationClick, impl, ((dirty shr 3) and 0x380) or priceDirty)
        // onComparePriceClick is parameter 4 here (bits 13-15) and parameter 2 of priceBlock,
        // hence shr 6 and 0x380. The price slot is forwarded unchanged as priceDirty.
        priceBlock(price, style, actualCompareClick, impl, ((dirty shr 6) and 0x380) or priceDirty)
        // Closes the inner column. The description that follows is a sibling of it inside the
        // outer column, so PriceDrawLambda does not apply to it.
        impl.endNode()
        priceDescriptionText(price, style, impl, priceDirty)
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PriceSectionRestartLambda(
            price, actualModifier, actualHighlighted, onPriceExplanationClick, actualCompareClick, changed, defaults,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Lays out the shared cardLambda content in a FlowRow with 8 horizontal gaps. modifier defaults to
 * Modifier (bit 1), and it is the only parameter, so mask 3 against 2 is the skip test.
 */
fun separator(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-1652423761)
    var actualModifier = modifier
    val modifierDefault = defaults and 1
    val dirty: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        if (modifierDefault != 0) {
            actualModifier = androidx.compose.ui.Modifier.Companion
        }
        // actualModifier!! requires a non-null modifier, so a caller that passes null must also
        // set bit 1 of defaults.
        app.cart.collect.runInComposer(impl) { androidx.compose.foundation.layout.FlowRow(modifier = actualModifier!!, horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), content = (cardLambda) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit) }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SeparatorRestartLambda(actualModifier, changed, defaults, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Column with one availabilityText line. The text is availability.availability, or empty when
 * availability is null. The color comes from AvailabilityColors.colorFor on the display type,
 * which gets null when availability is null.
 */
fun availabilityRow(modifier: androidx.compose.ui.Modifier?, availability: ProductAvailability?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-397247966)
    var actualModifier = modifier
    // The modifier slot is forced to static (6), so only availability is compared.
    val dirty = changed or 6 or (if (impl.changed(availability)) 32 else 16)
    if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, impl, 0)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        val locals = impl.currentCompositionLocalMap
        val companion = androidx.compose.ui.Modifier.Companion
        val materialized = impl.materialize(companion)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        var text: String? = null
        val color = AvailabilityColors.colorFor(availability?.displayType)
        if (availability != null) {
            text = availability.availability
        }
        // 24576 is 0x6000, which marks decoration (slot 4) static. defaults 9 is 1 | 8, so
        // availabilityText falls back to Modifier and FontWeight.Medium.
        availabilityText(null, text ?: "", color, null, androidx.compose.ui.text.style.TextDecoration.None, impl, 24576, 9)
        impl.endNode()
        actualModifier = companion
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ItemLambda(actualModifier, availability, changed, 28) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Availability line plus an optional second line, both in one color parsed from colorHex. When
 * onClick is given, the column becomes clickable and both lines are underlined. modifier defaults
 * to Modifier (bit 1), secondLine to null (bit 4) and onClick to null (bit 0x10).
 */
fun availabilityWithPrice(
    modifier: androidx.compose.ui.Modifier?,
    availability: String,
    secondLine: String?,
    colorHex: String?,
    onClick: kotlin.Function0<Any?>?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(835730087)
    var actualModifier = modifier
    var second = secondLine
    val modifierDefault = defaults and 1
    var dirty: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(availability)) 32 else 16)
    }
    val secondDefault = defaults and 4
    if (secondDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(secondLine)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(colorHex)) 2048 else 1024)
    }
    val clickDefault = defaults and 0x10
    if (clickDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 16384 else 8192)
    }
    val actualOnClick: kotlin.Function0<Any?>?
    if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val companion = androidx.compose.ui.Modifier.Companion
        if (modifierDefault != 0) {
            actualModifier = companion
        }
        second = if (secondDefault != 0) null else second
        actualOnClick = if (clickDefault != 0) null else onClick
        val parsedColor: androidx.compose.ui.graphics.Color?
        if (colorHex == null) {
            impl.startReplaceGroup(-690155820)
            impl.endReplaceGroup()
            parsedColor = null
        } else {
            impl.startReplaceGroup(-22263091)
            val fallback = (impl.consume(AccountTheme.colors) as ColorTheme).defaultAvailability()
            // Color.parseColor throws IllegalArgumentException for text it cannot read.
            // runCatching turns that into null. Example: "#2E7D32" parses, while "abc" falls back
            // to the theme's default availability color.
            val parsed = runCatching { Color.parseColor(colorHex) }.getOrNull() as Int?
            val hexColor: androidx.compose.ui.graphics.Color? = if (parsed != null) {
                val value = u3.c0_2.c(parsed.toInt())
                androidx.compose.ui.graphics.Color(value)
            } else {
                null
            }
            // A parsed color wins; otherwise the theme fallback fetched above is used.
            val resolved = if (hexColor != null) hexColor.a else fallback
            impl.endReplaceGroup()
            parsedColor = androidx.compose.ui.graphics.Color(resolved)
        }
        val color: Long
        // With no colorHex at all, the theme default is read here instead.
        if (parsedColor == null) {
            impl.startReplaceGroup(-22260134)
            color = (impl.consume(AccountTheme.colors) as ColorTheme).defaultAvailability()
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(-22263451)
            impl.endReplaceGroup()
            color = parsedColor.a
        }
        val clickableBase = if (actualOnClick != null) actualModifier else null
        val clickableModifier: androidx.compose.ui.Modifier?
        if (clickableBase == null) {
            impl.startReplaceGroup(-689949701)
            impl.endReplaceGroup()
            clickableModifier = null
        } else {
            impl.startReplaceGroup(-22256442)
            // The click is rebuilt when onClick reported changed (16384, slot 4).
            val invalid = (0xe000 and dirty) == 16384
            var click = impl.rememberedValue()
            if (invalid || click === androidx.compose.runtime.Composer.Empty) {
                click = ClickLambda(17, actualOnClick)
                impl.updateRememberedValue(click)
            }
            clickableModifier = clickableBase.clickable(onClick = click as kotlin.Function0<Any?>)
            impl.endReplaceGroup()
        }
        // Without a click, the caller's modifier is used unchanged.
        val columnModifier = clickableModifier ?: actualModifier
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, impl, 0)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val clickTextModifier: androidx.compose.ui.Modifier.Companion? = if (actualOnClick != null) companion else null
        val textModifier = clickTextModifier ?: companion
        val underline = androidx.compose.ui.text.style.TextDecoration.Underline
        val noDecoration = androidx.compose.ui.text.style.TextDecoration.None
        // availability is parameter 1 both here and in availabilityText, so its flags pass through
        // as dirty and 0x70. defaults 8 lets availabilityText default the weight to Medium.
        availabilityText(
            textModifier, availability, color, null, if (actualOnClick == null) noDecoration else underline, impl,
            dirty and 0x70, 8,
        )
        if (second == null) {
            impl.startReplaceGroup(1704249213)
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1704249214)
            // secondLine's slot (bits 7-9) moves down to availabilityText's text slot via shr 3
            // and 0x70. 0xc00 marks the explicit Normal weight static, and defaults 1 defaults
            // only the modifier.
            availabilityText(
                null, second, color, androidx.compose.ui.text.font.FontWeight.Normal, if (actualOnClick == null) noDecoration else underline, impl,
                ((dirty shr 3) and 0x70) or 0xc00, 1,
            )
            impl.endReplaceGroup()
        }
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
        // On a skip, the raw onClick is kept for the restart lambda, which then resolves the
        // default again.
        actualOnClick = onClick
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AvailabilityRestartLambda(actualModifier, availability, second, colorHex, actualOnClick, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Picks the action control for a product inside a box of fixed height, centered. A null entity
 * gives an 80x16 placeholder, and a positive count gives stockLabel. With count 0: variantContent
 * for a non-buyable parent item, buyContent when canBuy is true, showContent when canBuy is false.
 * A negative count shows an inactive fallback buy button. Count 0 with canBuy null leaves the box
 * empty.
 */
fun productActionButton(
    entity: ProductEntity?,
    count: Int,
    onIncreaseClick: kotlin.Function1<Any?, Any?>?,
    onDecreaseClick: kotlin.Function1<Any?, Any?>?,
    buyContent: androidx.compose.runtime.internal.ComposableLambda,
    showContent: androidx.compose.runtime.internal.ComposableLambda,
    variantContent: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1940423920)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.changed(entity) else impl.changedInstance(entity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(count)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onIncreaseClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDecreaseClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(buyContent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(showContent)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(variantContent)) 1048576 else 524288)
    }
    if (impl.shouldExecute((0x92493 and dirty) != 599186, dirty and 1)) {
        val density = impl.consume(androidx.compose.ui.platform.LocalDensity) as androidx.compose.ui.unit.Density
        val densityChanged = impl.changed(density)
        var rememberedHeight = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        // The height is 40 multiplied by density.U(). It is remembered and recomputed only when
        // the Density changes.
        if (densityChanged || rememberedHeight === empty) {
            val base = 40f
            val scaled = density.U() * base
            rememberedHeight = androidx.compose.ui.unit.Dp(scaled)
            impl.updateRememberedValue(rememberedHeight)
        }
        val height = (rememberedHeight as androidx.compose.ui.unit.Dp).value
        val companion = androidx.compose.ui.Modifier.Companion
        val boxModifier = companion.height(height.dp)
        // Children are centered, and the box does not propagate minimum constraints (false).
        val boxPolicy: l4.u0_2 = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(boxModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // Examples: a non-null entity with count 2 goes to stockLabel. With count 0 and canBuy
        // true it goes to buyContent. With count 0, canBuy false and variantType ParentItem it
        // goes to variantContent, because that test comes before the plain canBuy == false case.
        if (entity == null) {
            impl.startReplaceGroup(-1277058783)
            BoxAlignment.Box(Graphics.placeholder(companion.size(80f.dp, 16f.dp), true, null, 30), impl, 0)
            impl.endReplaceGroup()
        } else if (count > 0) {
            impl.startReplaceGroup(-1277054000)
            // Mask 0x1ffe passes slots 0 to 3 (entity, count, increase, decrease) unchanged, since
            // stockLabel takes the same four parameters in the same order.
            stockLabel(entity, count, onIncreaseClick, onDecreaseClick, impl, dirty and 0x1ffe)
            impl.endReplaceGroup()
        } else if (count == 0 && entity.product.canBuy == false &&
            entity.product.variantType == ProductVariantType.ParentItem
        ) {
            // variantContent's flags sit in slot 6 (bits 19-21); shr 18 and 0xe moves them to slot
            // 0 for the call below.
            impl.startReplaceGroup(-1277043751)
            // renders the slot content and closes the replace group
            q.d_2.T((dirty shr 18) and 0xe, variantContent, impl, false)
        } else if (count == 0 && entity.product.canBuy == true) {
            impl.startReplaceGroup(-1277041291)
            // buyContent is slot 4 (bits 13-15), moved to slot 0 by shr 12.
            q.d_2.T((dirty shr 12) and 0xe, buyContent, impl, false)
        } else if (count == 0 && entity.product.canBuy == false) {
            impl.startReplaceGroup(-1277038922)
            // showContent is slot 5 (bits 16-18), moved to slot 0 by shr 15.
            q.d_2.T((dirty shr 15) and 0xe, showContent, impl, false)
        } else {
            // A negative count shows a FLAT_PRIMARY button with the fallback text. Its click
            // lambda depends on nothing and is remembered once.
            if (count < 0) {
                impl.startReplaceGroup(-933452308)
                val content = TextButtonContent(0, 30, StringResources.resolve(CatalogStrings.fallbackButtonText, impl), null)
                val style = ButtonStyle.FLAT_PRIMARY
                var click = impl.rememberedValue()
                if (click === empty) {
                    click = InactiveClickLambda(17)
                    impl.updateRememberedValue(click)
                }
                AlzaButtonKt.alzaButton(
                    null, click as kotlin.Function0<Any?>, style, content, null, null, false, true, false, null, null, false,
                    "BuyButton", null, impl, 14156208, 384, 12081,
                )
            } else {
                // Count 0 with canBuy neither true nor false reaches here: an empty group and no
                // content.
                impl.startReplaceGroup(-939864968)
            }
            impl.endReplaceGroup()
        }
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ActionButtonRestartLambda(
            entity, count, onIncreaseClick, onDecreaseClick, buyContent, showContent, variantContent, changed,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Informational row: the INFO icon at 16, tinted with the theme's info color, a 4 spacer, and the
 * text. The text is styled as the ambient LocalTextStyle copied with the info color and 12sp.
 */
fun infoHeader(text: TextData, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1759191664)
    // One parameter: text is always compared, and mask 3 against 2 decides the skip.
    val dirty = changed or (if (impl.changed(text)) 4 else 2)
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
        val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, vertical, impl, 48)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentCompositionLocalMap
        val companion = androidx.compose.ui.Modifier.Companion
        val materialized = impl.materialize(companion)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val iconModifier = companion.size(16f.dp)
        val painter: z3.b_2 = Graphics.painterResource(AlzaIcons.INFO.getResId(), impl, 0)
        val colorsLocal: androidx.compose.runtime.ProvidableCompositionLocal<*> = AccountTheme.colors
        val tint = (impl.consume(colorsLocal) as ColorTheme).infoColor()
        // The same infoColor tints the icon and colors the text, so both follow theme changes
        // together.
        app.cart.collect.FoundationCalls.Image(painter, null, iconModifier, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(tint, 5), impl, 440, 56)
        runInComposer(impl) { androidx.compose.foundation.layout.Spacer(companion.width(4f.dp)) }
        TextDataText.textData(
            text, null,
            app.cart.collect.TextStyleCalls.copy(
                impl.consume(androidx.compose.material3.LocalTextStyle) as androidx.compose.ui.text.TextStyle, (impl.consume(colorsLocal) as ColorTheme).infoColor(), 12.sp,
                null, null, 0L, 0, 0L, null, null, 16777212,
            ),
            0L, 0, 0, false, null, null, null, impl, dirty and 0xe, 1018,
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(InfoHeaderRestartLambda(text, changed, 2) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Product grid. It passes a ProductGridContent composable lambda, holding column count, padding,
 * spacing, items, callbacks, the buttons flag and buy text, to b9.s_2.a. Defaults:
 * horizontalPadding 16 (bit 2), verticalSpacing 12 (bit 4), showButtons true (bit 0x800) and
 * buyText null (bit 0x1000).
 */
fun productList(
    modifier: androidx.compose.ui.Modifier?,
    horizontalPadding: Float,
    verticalSpacing: Float,
    items: List<*>,
    columnCount: Int,
    onClick: kotlin.Function1<Any?, Any?>,
    onBuyClick: kotlin.Function1<Any?, Any?>,
    onIncreaseClick: kotlin.Function1<Any?, Any?>,
    onDecreaseClick: kotlin.Function1<Any?, Any?>,
    onPriceExplanationClick: kotlin.Function1<Any?, Any?>,
    showButtons: Boolean,
    buyText: String?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1219501147)
    var padding = horizontalPadding
    var spacing = verticalSpacing
    var buttons = showButtons
    // The modifier slot is forced static (6), so the modifier is never compared.
    var dirty = changed or 6
    val paddingDefault = defaults and 2
    if (paddingDefault != 0) {
        dirty = changed or 0x36
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changed(padding)) 32 else 16)
    }
    val spacingDefault = defaults and 4
    if (spacingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(spacing)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        // items is compared by instance: a new list with equal contents still counts as changed.
        dirty = dirty or (if (impl.changedInstance(items)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changed(columnCount)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onBuyClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onIncreaseClick)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onDecreaseClick)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onPriceExplanationClick)) 536870912 else 268435456)
    }
    val buttonsDefault = defaults and 0x800
    val dirtyButtons: Int = if (buttonsDefault != 0) {
        54
    } else {
        6 or (if (impl.changed(buttons)) 32 else 16)
    }
    val textDefault = defaults and 0x1000
    val dirtyExtra = if (textDefault != 0) dirtyButtons or 0x180 else dirtyButtons or (if (impl.changed(buyText)) 256 else 128)
    val restartModifier: androidx.compose.ui.Modifier?
    val text: String?
    if (impl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x93) != 146, dirty and 1)) {
        if (paddingDefault != 0) {
            padding = 16f
        }
        if (spacingDefault != 0) {
            spacing = 12f
        }
        if (buttonsDefault != 0) {
            buttons = true
        }
        // text is resolved here and also set in the skip branch, so the restart lambda always has
        // a value to capture.
        text = if (textDefault != 0) null else buyText
        b9.s_2.a(
            androidx.compose.runtime.internal.composableLambda(
                impl,
                -537056121, true,
                ProductGridContent(
                    columnCount, padding, spacing, items, onClick, onPriceExplanationClick, buttons, text, onBuyClick,
                    onIncreaseClick, onDecreaseClick,
                )
            ),
            impl, 6,
        )
        restartModifier = androidx.compose.ui.Modifier.Companion
    } else {
        impl.skipToGroupEnd()
        restartModifier = modifier
        text = buyText
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProductGridRestartLambda(
            restartModifier, padding, spacing, items, columnCount, onClick, onBuyClick, onIncreaseClick,
            onDecreaseClick, onPriceExplanationClick, buttons, text, changed, defaults,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Catalog card for a product with its cart amount. With a non-null amount, the card gets a
 * CartAmountContent bottom slot and, when showButtons is set, a ProductButtonsContent buttons
 * slot. With a null amount it becomes a placeholder card, with entity null and
 * PlaceholderButtonsContent as its buttons slot.
 */
fun productWithAmount(
    modifier: androidx.compose.ui.Modifier,
    amount: ProductWithAmount?,
    onClick: kotlin.Function1<Any?, Any?>,
    onBuyClick: kotlin.Function1<Any?, Any?>,
    onIncreaseClick: kotlin.Function1<Any?, Any?>,
    onDecreaseClick: kotlin.Function1<Any?, Any?>,
    onPriceExplanationClick: kotlin.Function1<Any?, Any?>,
    showButtons: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(182122809)
    val dirtyModifier: Int = if ((changed and 6) == 0) {
        changed or (if (impl.changed(modifier)) 4 else 2)
    } else {
        changed
    }
    val dirtyMid = (
        if ((changed and 0x30) == 0) {
            // amount is parameter 1, so bit 0x40 switches its comparison to identity.
            dirtyModifier or (if (if ((changed and 0x40) == 0) impl.changed(amount) else impl.changedInstance(amount)) 32 else 16)
        } else {
            dirtyModifier
        }
        ) or (if (impl.changedInstance(onClick)) 256 else 128) or (if (impl.changedInstance(onBuyClick)) 2048 else 1024) or
        (if (impl.changedInstance(onIncreaseClick)) 16384 else 8192) or (if (impl.changedInstance(onDecreaseClick)) 131072 else 65536) or
        (if (impl.changedInstance(onPriceExplanationClick)) 1048576 else 524288) or 0xc00000
    val dirty = (
        if ((changed and 0x6000000) == 0) {
            dirtyMid or (if (impl.changed(showButtons)) 67108864 else 33554432)
        } else {
            dirtyMid
        }
        ) or 0x30000000
    if (impl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        if (amount != null) {
            impl.startReplaceGroup(1077369446)
            // The amount content and the buttons content both receive dirty, so they can pass
            // change state on to what they draw.
            val amountContent = androidx.compose.runtime.internal.composableLambda(impl, -1449153151, true, CartAmountContent(amount, dirty))
            val buttonsContent: androidx.compose.runtime.internal.ComposableLambda?
            if (showButtons) {
                impl.startReplaceGroup(1077673246)
                buttonsContent = androidx.compose.runtime.internal.composableLambda(
                    impl,
                    719193117, true,
                    ProductButtonsContent(amount, onClick, onBuyClick, onIncreaseClick, onDecreaseClick, dirty, 3)
                )
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1078120420)
                impl.endReplaceGroup()
                buttonsContent = null
            }
            catalogProductCard(
                modifier, amount, false, onClick, onPriceExplanationClick, amountContent, buttonsContent, impl,
                (dirty and 0xe) or 0x30000 or (((dirty shr 3) and 8) shl 3) or (dirty and 0x70) or
                    ((dirty shl 3) and 0x1c00) or ((dirty shr 6) and 0xe000),
                4,
            )
            impl.endReplaceGroup()
        } else {
            impl.startReplaceGroup(1078165309)
            // Without an amount, the card gets no bottom content and a placeholder buttons slot
            // that still holds the four callbacks.
            catalogProductCard(
                modifier, null, false, onClick, onPriceExplanationClick, null,
                androidx.compose.runtime.internal.composableLambda(
                    impl,
                    -900869159, true,
                    PlaceholderButtonsContent(onClick, onBuyClick, onIncreaseClick, onDecreaseClick, 26)
                ),
                impl, 0x180030 or (dirty and 0xe) or ((dirty shl 3) and 0x1c00) or ((dirty shr 6) and 0xe000), 36,
            )
            impl.endReplaceGroup()
        }
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProductWithAmountRestartLambda(
            modifier, amount, onClick, onBuyClick, onIncreaseClick, onDecreaseClick, onPriceExplanationClick,
            showButtons, changed,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Section header row: the title on the left, padded by horizontalPadding on both sides and given
 * weight 1 without fill. On the right is a secondary flat "more" button tagged
 * "MoreProductsButton", whose click hands action to onClick through an ItemClickLambda.
 */
fun moreProductsButton(horizontalPadding: Float, action: TitleWithAction, onClick: kotlin.Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(991411508)
    var dirtyBase: Int = if ((changed and 6) == 0) {
        (if (impl.changed(horizontalPadding)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirtyBase = dirtyBase or (if (impl.changed(action)) 32 else 16)
    }
    val dirty = if ((changed and 0x180) == 0) dirtyBase or (if (impl.changedInstance(onClick)) 256 else 128) else dirtyBase
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val companion = androidx.compose.ui.Modifier.Companion
        val rowModifier = companion.fillMaxWidth(1.0f).padding(top = 8f.dp)
        val vertical = androidx.compose.ui.Alignment.Companion.CenterVertically
        // SpaceBetween pushes the button to the end; children are centered vertically.
        val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.SpaceBetween, vertical, impl, 54)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(rowModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The 80 minimum width keeps the title from collapsing when the button needs space.
        val titleBase = companion.padding(start = horizontalPadding.dp, end = horizontalPadding.dp).defaultMinSize(minWidth = 80f.dp)
        if (!(1.0f > 0.0f)) {
            androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill false lets the title take up to the leftover width without being
        // stretched to it.
        val titleModifier = titleBase.h(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, false))
        val headline2Medium = (impl.consume(ThemeTypographyKey.typography) as AlzaTextTypography).headline2Medium
        val titleColor = (impl.consume(AccountTheme.colors) as ColorTheme).text.primary()
        app.cart.collect.TextCalls.Text(
            action.title, titleModifier, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            headline2Medium, impl, 0, 0, 131064,
        )
        val buttonModifier = companion.padding(horizontal = 12f.dp)
        val content = TextButtonContent(0, 30, StringResources.resolve(QuantityTexts.moreButtonText, impl), null)
        val style = ButtonStyle.FLAT_SECONDARY
        // The click is rebuilt when onClick (256) or action (32) reported changed.
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var click = impl.rememberedValue()
        if (invalid || click === androidx.compose.runtime.Composer.Empty) {
            click = ItemClickLambda(onClick, 26, action)
            impl.updateRememberedValue(click)
        }
        AlzaButtonKt.alzaButton(
            buttonModifier, click as kotlin.Function0<Any?>, style, content, null, null, false, false, false, null, null, false,
            "MoreProductsButton", null, impl, 390, 384, 12272,
        )
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(MoreProductsRestartLambda(horizontalPadding, action, onClick, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Product title text in the theme highlight color, with the body1Medium weight and size and a 16sp
 * line height. align defaults to 5 (bit 4) and maxLines to Int.MAX_VALUE (bit 8), meaning no line
 * limit.
 */
fun titleText(
    modifier: androidx.compose.ui.Modifier,
    text: String,
    align: Int,
    maxLines: Int,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1858569778)
    var textAlign = align
    var lines = maxLines
    val base = (if (impl.changed(modifier)) 4 else 2) or changed or (if (impl.changed(text)) 32 else 16)
    // The align flag is decided only from defaults bit 4 and a comparison of the value.
    val alignFlag = if ((defaults and 4) == 0 && impl.changed(textAlign)) 256 else 128
    var dirty = base or alignFlag
    val linesDefault = defaults and 8
    if (linesDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changed(lines)) 2048 else 1024)
    }
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Defaults block. When recomposition is forced (bit 0 of changed) and the composer reports
        // defaults still valid, evaluation is skipped and the values kept from before stand. In
        // both paths, a defaulted align has its slot cleared from dirty (mask 0x380), so no change
        // flags for it are forwarded.
        impl.startDefaults()
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
                textAlign = 5
            }
            if (linesDefault != 0) {
                // Int.MAX_VALUE as maxLines means the title wraps to as many lines as it needs.
                lines = Int.MAX_VALUE
            }
        }
        impl.endDefaults()
        val color = (impl.consume(AccountTheme.colors) as ColorTheme).highlight().primary()
        val lineHeight = 16.sp
        val typographyLocal: androidx.compose.runtime.ProvidableCompositionLocal<*> = ThemeTypographyKey.typography
        val weight = (impl.consume(typographyLocal) as AlzaTextTypography).body1Medium.a.c
        val fontSize = (impl.consume(typographyLocal) as AlzaTextTypography).body1Medium.a.b
        // The integer align value is converted by FoundationCalls.textAlign before it reaches
        // Text.
        val alignValue = app.cart.collect.FoundationCalls.textAlign(textAlign)
        val shifted = dirty shl 3
        // text moves from slot 1 to Text's slot 0 (shr 3 and 0xe), and the modifier from slot 0 to
        // slot 1 (shl 3 and 0x70). In the second word, align moves from slot 2 to 0 (shr 6) and
        // lines from slot 3 to slot 4 (shl 3 and 0xe000).
        app.cart.collect.TextCalls.Text(
            text, modifier, color, null, fontSize, null, weight, 0L, null, alignValue, lineHeight, 2, false, lines, 0,
            null, null, impl, ((dirty shr 3) and 0xe) or (shifted and 0x70),
            ((dirty shr 6) and 0xe) or 0x1b0 or (0xe000 and shifted), 238504,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(TitleTextRestartLambda(modifier, text, textAlign, lines, changed, defaults) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Quantity-discount panel. It shows a headline title and one quantityDiscountRow per discount,
 * wired to actions.onDiscountClick. When pickerVisible, it adds an end-aligned row with an
 * optional savings badge and a quantity stepper. modifier defaults to Modifier (bit 1) and cart to
 * null (bit 8).
 */
fun quantityDiscounts(
    modifier: androidx.compose.ui.Modifier?,
    productQuantityDiscounts: ProductQuantityDiscounts,
    actions: QuantityDiscountActions,
    cart: AmountInCart?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-1996481334)
    var actualModifier = modifier
    var actualCart = cart
    val modifierDefault = defaults and 1
    val dirtyModifier: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (impl.changed(modifier)) 4 else 2)
    } else {
        changed
    }
    // productQuantityDiscounts and actions are always compared. The caller's slot values are ORed
    // in, not tested.
    val dirtyBase = dirtyModifier or (if (impl.changed(productQuantityDiscounts)) 32 else 16) or
        (if (impl.changed(actions)) 256 else 128)
    val cartDefault = defaults and 8
    val dirty: Int = if (cartDefault != 0) {
        dirtyBase or 0xc00
    } else {
        dirtyBase or (if (impl.changed(cart)) 2048 else 1024)
    }
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val companion = androidx.compose.ui.Modifier.Companion
        if (modifierDefault != 0) {
            actualModifier = companion
        }
        var decreaseClick: kotlin.Function0<Any?>? = null
        if (cartDefault != 0) {
            actualCart = null
        }
        // The column always fills the width, whatever modifier the caller passes.
        val columnModifier = actualModifier.fillMaxWidth(1.0f)
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, impl, 0)
        val keyHash = impl.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val factory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(impl).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(impl).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(impl).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(impl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        val title = StringResources.resolve(CatalogStrings.quantityDiscountsTitle, impl)
        val headline2Medium = (impl.consume(ThemeTypographyKey.typography) as AlzaTextTypography).headline2Medium
        app.cart.collect.TextCalls.Text(
            title, null, (impl.consume(AccountTheme.colors) as ColorTheme).text.primary(), null, 0L, null, null, 0L, null,
            null, 0L, 0, false, 2, 0, null, headline2Medium, impl, 0, 24576, 114682,
        )
        impl.startReplaceGroup(-1000938637)
        // The rows share one replace group and carry no key, so they are matched by position.
        // Removing the first discount reuses the first row's remembered click for the next
        // discount. Its invalidation check then rebuilds the click, because discount differs.
        for (discount in productQuantityDiscounts.discounts) {
            // Passing 0 as changed makes each row compare its discount and callback itself.
            quantityDiscountRow(discount, actions.onDiscountClick, impl, 0)
        }
        impl.endReplaceGroup()
        if (productQuantityDiscounts.pickerVisible) {
            impl.startReplaceGroup(-964103752)
            val rowModifier = companion.fillMaxWidth(1.0f)
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.End, androidx.compose.ui.Alignment.Companion.CenterVertically, impl, 54)
            val rowKeyHash = impl.compositeKeyHashCode
            val rowCompositeKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = impl.currentCompositionLocalMap
            val rowMaterialized = impl.materialize(rowModifier)
            val rowFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(rowFactory)
            } else {
                impl.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(impl).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(impl).set(rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(impl).set(rowCompositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(impl).set(rowMaterialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            // The badge is shown only when saveVisible.
            if (productQuantityDiscounts.saveVisible) {
                impl.startReplaceGroup(-185376882)
                val arrowSize = 8f
                val saveText = productQuantityDiscounts.saveText
                val badgeColor = (impl.consume(AccountTheme.colors) as ColorTheme).highlight().background()
                val densityLocal: androidx.compose.runtime.ProvidableCompositionLocal<*> = androidx.compose.ui.platform.LocalDensity
                // Arrow width 8, arrow height 14 and corner 6 are each passed through the current
                // Density's X. Then ArrowOutlineShape is built with arrow radius 5.5 on the END
                // side, and the result is used as a 1-wide border in the highlight background
                // color.
                val arrowWidth = (impl.consume(densityLocal) as androidx.compose.ui.unit.Density).X(arrowSize)
                val arrowHeight = (impl.consume(densityLocal) as androidx.compose.ui.unit.Density).X(14f)
                val cornerRadius = (impl.consume(densityLocal) as androidx.compose.ui.unit.Density).X(6f)
                val arrowRadius = ArrowRadius(5.5f)
                val arrowPosition = ArrowPosition.END
                val badgeModifier = companion.border(1f.dp, badgeColor, ArrowOutlineShape(arrowWidth, arrowHeight, cornerRadius, arrowRadius, arrowPosition))
                val inset = 12f
                TextDataText.textData(
                    saveText,
                    badgeModifier.padding(vertical = inset.dp).padding(start = inset.dp, end = (arrowSize + inset).dp),
                    null, 0L, 0, 0, false, null, null, null, impl, 0, 1020,
                )
                // 4 gap between the badge and the stepper.
                Spacers.horizontalSpace(androidx.compose.foundation.layout.RowScopeInstance, 4f, impl, 54)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-187856541)
                impl.endReplaceGroup()
            }
            // A null cart counts as amount 0. The picker stepper appears only while nothing of
            // this product is in the cart; any amount hides it.
            if ((if (actualCart != null) actualCart.amount else 0) == 0) {
                impl.startReplaceGroup(-184212026)
                val amountText = StringResources.resolve(productQuantityDiscounts.amountText, impl)
                if (productQuantityDiscounts.decEnable) {
                    impl.startReplaceGroup(-184026088)
                    // The decrease click is rebuilt when actions reported changed (256, slot 2).
                    // It exists only while decEnable is set; otherwise the stepper gets null for
                    // decrease.
                    val invalid = (dirty and 0x380) == 256
                    var click = impl.rememberedValue()
                    if (invalid || click === androidx.compose.runtime.Composer.Empty) {
                        click = DecreaseLambda(22, actions)
                        impl.updateRememberedValue(click)
                    }
                    decreaseClick = click as kotlin.Function0<Any?>
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(-183917186)
                    impl.endReplaceGroup()
                }
                // Increase comes straight from actions.onIncreaseClick, without a remembered
                // wrapper.
                QuantityStepper.quantityStepper(null, amountText, false, null, decreaseClick, actions.onIncreaseClick, impl, 0, 13)
            } else {
                // Opens the group that the shared endReplaceGroup below closes when the stepper is
                // hidden.
                impl.startReplaceGroup(-187856541)
            }
            impl.endReplaceGroup()
            impl.endNode()
        } else {
            // Opens the group that the shared endReplaceGroup below closes when the picker row is
            // hidden.
            impl.startReplaceGroup(-966344990)
        }
        impl.endReplaceGroup()
        impl.endNode()
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(QuantityDiscountsRestartLambda(
            actualModifier, productQuantityDiscounts, actions, actualCart, changed, defaults, 3,
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Secondary flat button tagged "ShowButton", with text or an empty label. A click calls
 * onShowClick for entity through a remembered ProductClickLambda.
 */
fun showButton(entity: ProductEntity?, onShowClick: kotlin.Function1<Any?, Any?>, text: String?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(228711023)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.changed(entity) else impl.changedInstance(entity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onShowClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changed(text)) 256 else 128)
    }
    if (impl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val content = TextButtonContent(0, 30, text ?: "", null)
        val style = ButtonStyle.FLAT_SECONDARY
        // Rebuilt when onShowClick changed (32) or entity changed, by equality or, with bit 8, by
        // instance.
        val invalid = ((dirty and 0x70) == 32) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.changedInstance(entity)))
        var click = impl.rememberedValue()
        if (invalid || click === androidx.compose.runtime.Composer.Empty) {
            click = ProductClickLambda(onShowClick, entity, 6)
            impl.updateRememberedValue(click)
        }
        AlzaButtonKt.alzaButton(
            null, click as kotlin.Function0<Any?>, style, content, null, null, false, false, false, null, null, false, "ShowButton",
            null, impl, 384, 384, 12273,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PriceLambda(entity, onShowClick, text, changed, 8) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Clickable card tagged "CatalogProduct", the same tag catalogProductCard uses. Its body is an
 * ItemLambda over entity and the optional content slot. The click is a remembered
 * ProductClickLambda over entity and onClick.
 */
fun productItem(
    modifier: androidx.compose.ui.Modifier,
    entity: ProductEntity?,
    onClick: kotlin.Function1<Any?, Any?>,
    content: kotlin.Function2<Any?, Any?, Any?>?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(-309825448)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(entity) else impl.changedInstance(entity)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(content)) 2048 else 1024)
    }
    if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Rebuilt when entity changed (32, or a new instance with bit 0x40) or onClick changed
        // (256).
        val invalid = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && impl.changedInstance(entity))) or
            ((dirty and 0x380) == 256)
        var click = impl.rememberedValue()
        if (invalid || click === androidx.compose.runtime.Composer.Empty) {
            click = ProductClickLambda(entity, onClick, 0)
            impl.updateRememberedValue(click)
        }
        val cardClick = click as kotlin.Function0<Any?>
        Cards.card(
            modifier, CardClick(cardClick, null, null, 6), null, "CatalogProduct",
            androidx.compose.runtime.internal.composableLambda(impl, 1216078187, true, ItemLambda(entity, 23, content)), impl, (dirty and 0xe) or 0x6c00, 4,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProductItemRestartLambda(modifier, entity, onClick, content, changed, 13) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Single status text in the status background color, drawn through DrawWhenReadyLambda and laid
 * out through AutoSizeTextLayoutLambda. The two lambdas share a ready flag and two size states
 * that start at 19sp and 14sp. A null text emits nothing.
 */
fun statusLabel(text: String?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val impl = composer as androidx.compose.runtime.Composer
    impl.startRestartGroup(1091588718)
    val dirty = (if (impl.changed(text)) 4 else 2) or changed
    if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // The three states are remembered before the null check. The slot layout is therefore the
        // same whether or not text is null, and the states survive text going null and back.
        var sizeState = impl.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (sizeState === empty) {
            val initial = 19.sp
            sizeState = androidx.compose.runtime.mutableStateOf(l5.o_2(initial))
            impl.updateRememberedValue(sizeState)
        }
        val fontSize = sizeState as androidx.compose.runtime.MutableState<*>
        var minSizeState = impl.rememberedValue()
        if (minSizeState === empty) {
            val initial = 14.sp
            minSizeState = androidx.compose.runtime.mutableStateOf(l5.o_2(initial))
            impl.updateRememberedValue(minSizeState)
        }
        val minFontSize = minSizeState as androidx.compose.runtime.MutableState<*>
        var readyState = impl.rememberedValue()
        if (readyState === empty) {
            readyState = androidx.compose.runtime.mutableStateOf(false)
            impl.updateRememberedValue(readyState)
        }
        val ready = readyState as androidx.compose.runtime.MutableState<*>
        // Returning early skips the normal end of the function. This branch therefore closes the
        // restart group and registers its own restart lambda, or the composer's group stack would
        // be left open.
        if (text == null) {
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(StatusLabelRestartLambda(text, changed, 20) as (androidx.compose.runtime.Composer, Int) -> Unit)
                return
            }
            return
        }
        // The size is read from state on each run, so when the layout callback writes a new size,
        // the text is composed again at that size.
        val size = (fontSize.value as l5.o_2).a
        val weight = b5.w_2.l
        val color = (impl.consume(AccountTheme.colors) as ColorTheme).status().background()
        var drawLambda = impl.rememberedValue()
        if (drawLambda === empty) {
            drawLambda = DrawWhenReadyLambda(ready, 13)
            impl.updateRememberedValue(drawLambda)
        }
        // The drawing lambda is created once and always reads the same ready state.
        val drawModifier = androidx.compose.ui.Modifier.Companion.drawWithContent(drawLambda as kotlin.Function1<Any?, Any?>)
        var layoutLambda = impl.rememberedValue()
        if (layoutLambda === empty) {
            // The layout callback gets both size states and the ready flag; it is remembered
            // without keys, so the same state objects stay in use.
            layoutLambda = AutoSizeTextLayoutLambda(fontSize, minFontSize, ready, 0)
            impl.updateRememberedValue(layoutLambda)
        }
        app.cart.collect.TextCalls.Text(
            text, drawModifier, color, null, size, null, weight, 0L, null, null, 0L, 2, false, 1, 0,
            layoutLambda as kotlin.Function1<Any?, Any?>, null, impl, 1572864, 1600896, 167848,
        )
    } else {
        impl.skipToGroupEnd()
    }
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(StatusLabelRestartLambda(text, changed, 19) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
