package io

import alzabutton.AlzaButtonKt
import io.ButtonContent
import alzabutton.ButtonIcon
import app.alza.button.ButtonStyle
import alzabutton.ClickLambda
import alzabutton.IconTextButtonContent
import alzabutton.TextButtonContent
import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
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
import colors.AlzaColors
import commonui.CardPlaceholderLambda
import commonui.ItemClickLambda
import components.ColorParser
import components.ImagePainters
import components.QuantityStepper
import components.Spacers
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
import resources.StringResolver
import semanticsui.PriceDrawLambda
import stepperui.StepperRestartLambda
import textdata.TextData
import textres.TextResource
import theme.ThemeLocals
import theme.TypographyLocals
import units.TextUnits

/**
 * Holds a card style shared across the file. Nothing shown here writes to it, so it stays null
 * until some other code assigns it.
 */
var defaultCardStyle: u3.g_2? = null

/**
 * A composable lambda kept at file scope, so separator passes the same instance on every
 * recomposition and its content is not rebuilt. The false flag marks it as not tracked for
 * restarts.
 */
val cardLambda: h3.g_2 = h3.g_2(CardPlaceholderLambda(11), false, -572482604)

/**
 * Draws one availability line: 12 sp text and 12 sp line height, at most two lines. Default bits:
 * 1 means no modifier was given, 8 means no font weight was given.
 */
fun availabilityText(
    modifier: n3.r_2?,
    text: String,
    color: Long,
    fontWeight: b5.w_2?,
    decoration: j5.l?,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(-1378155486)
    // Bit 1 of defaults means the caller left out the modifier. Its change slot is then marked as
    // static (6), so the value is never compared.
    val modifierDefault = defaults and 1
    var dirty: Int
    var actualModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        // Each parameter owns a two-bit slot in dirty: 4 means changed, 2 means unchanged. If the
        // caller already supplied the slot in changed, the comparison is skipped.
        dirty = (if (impl.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The text slot is bits 0x30: 32 means changed, 16 means unchanged.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(text)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.e(color)) 256 else 128)
    }
    // Bit 8 of defaults means the font weight was left out. Its slot is then forced to static
    // (0xc00).
    val weightDefault = defaults and 8
    var actualWeight = fontWeight
    if (weightDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(fontWeight)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.f(decoration)) 16384 else 8192)
    }
    // The body is skipped only when every parameter slot reads "unchanged" (mask 0x2493 equals
    // 9362) and no forced recomposition is flagged in bit 1.
    if (impl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Defaults are filled in only inside the executed branch. When the body is skipped, the
        // restart lambda below keeps the caller's original nulls.
        if (modifierDefault != 0) {
            actualModifier = n3.o_2.a
        }
        if (weightDefault != 0) {
            actualWeight = b5.w_2.i
        }
        u2.kc_2.b(
            text, actualModifier, color, null, TextUnits.sp(12), null, actualWeight, 0L, decoration, null,
            TextUnits.sp(12), 2, false, 2, 0, null, null, impl,
            ((dirty shr 3) and 0xe) or 0x6000 or ((dirty shl 3) and 0x70) or (dirty and 0x380) or
                ((dirty shl 9) and 0x380000) or ((dirty shl 15) and 0x70000000),
            25008, 239016,
        )
    } else {
        impl.V()
    }
    // The restart scope replays this function with the original changed and defaults, so a later
    // recomposition makes the same choices about defaults.
    val scope = impl.s()
    if (scope != null) {
        scope.d = AvailabilityTextRestartLambda(actualModifier, text, color, actualWeight, decoration, changed, defaults, 3)
    }
}

/**
 * The primary flat buy button. With showIcon it shows the buy icon beside the text, otherwise text
 * only. A null text shows an empty label.
 */
fun buyButton(
    entity: ProductEntity?,
    active: Boolean,
    showIcon: Boolean,
    onBuyClick: ke1.d_2,
    text: String?,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(-1840587728)
    var iconShown = showIcon
    // Bit 8 in the entity slot means the caller marked it unstable. Identity (h) is then compared
    // instead of equality (f). The showIcon... active slot 0x30 is always marked unchanged, since
    // it's folded in unconditionally.
    var dirty = (
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) impl.f(entity) else impl.h(entity)) 4 else 2) or changed
        } else {
            changed
        }
        ) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(active)) 256 else 128)
    }
    // Bit 8 of defaults means showIcon was not given. The default used is true (set below).
    val iconDefault = defaults and 8
    if (iconDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.g(iconShown)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onBuyClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.f(text)) 131072 else 65536)
    }
    // The body runs unless all slots are unchanged: 0x12493 masked with dirty must differ from
    // 74898.
    if (impl.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        if (iconDefault != 0) {
            iconShown = true
        }
        val content: ButtonContent = if (iconShown) {
            IconTextButtonContent(
                ButtonIcon(AlzaIcons.BUY.getResId(), null, 0.0f, 0.0f, 30), text ?: "", null, active, 12,
            )
        } else {
            TextButtonContent(0, 30, text ?: "", null)
        }
        val style = ButtonStyle.FLAT_PRIMARY
        // The cached click lambda is rebuilt when onBuyClick or entity changed. If it were not, a
        // reused lambda would invoke a stale callback or act on the old product.
        val invalid = ((0xe000 and dirty) == 16384) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.h(entity)))
        var click = impl.N()
        // N() returns the remembered slot value. k_2.a is the empty sentinel, so on first
        // composition a lambda is always created and stored with n0.
        if (invalid || click === z2.k_2.a) {
            click = ProductClickLambda(onBuyClick, entity, 5)
            impl.n0(click)
        }
        AlzaButtonKt.alzaButton(
            null, click as ke1.a_2, style, content, null, null, false, false, false, null, null, true, "BuyButton",
            null, impl, ((dirty shl 18) and 0x1c00000) or 0x180, 432, 10097,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = BuyButtonRestartLambda(entity, active, iconShown, onBuyClick, text, changed, defaults)
    }
}

/**
 * Chooses among buy, show and variant buttons, or a quantity stepper, for one product through
 * productActionButton. When defaulted, buyActive is false and buyText is null.
 */
fun productActions(
    entity: ProductEntity?,
    count: Int,
    buyActive: Boolean,
    buyText: String?,
    onShowClick: ke1.d_2,
    onBuyClick: ke1.d_2,
    onIncreaseClick: ke1.d_2,
    onDecreaseClick: ke1.d_2,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(1374198237)
    var active = buyActive
    var text = buyText
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.f(entity) else impl.h(entity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.d(count)) 32 else 16)
    }
    val activeDefault = defaults and 4
    if (activeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(active)) 256 else 128)
    }
    val textDefault = defaults and 8
    if (textDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(text)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onShowClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(onBuyClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.h(onIncreaseClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (impl.h(onDecreaseClick)) 8388608 else 4194304)
    }
    if (impl.S(dirty and 1, (0x492493 and dirty) != 4793490)) {
        if (activeDefault != 0) {
            active = false
        }
        if (textDefault != 0) {
            text = null
        }
        // The three slot contents are wrapped as composable lambdas with fixed keys, so each keeps
        // its own identity across recompositions. If the keys are changed, their remembered state
        // is lost.
        val buyContent = h3.h_2.e(269385374, BuyButtonContent(entity, text, active, onBuyClick, dirty, 2), impl)
        val showContent = h3.h_2.e(-1882097761, ShowButtonContent(entity, onShowClick, dirty, 0), impl)
        val variantContent = h3.h_2.e(261386400, ShowButtonContent(entity, onShowClick, dirty, 1), impl)
        val shifted = dirty shr 12
        // 0x1b6000 marks the three content lambdas as static for the callee. The remaining bits
        // forward the entity, count and increase/decrease slots, shifted to the callee's layout.
        productActionButton(
            entity, count, onIncreaseClick, onDecreaseClick, buyContent, showContent, variantContent, impl,
            0x1b6000 or (dirty and 8) or (dirty and 0xe) or (dirty and 0x70) or (shifted and 0x380) or
                (shifted and 0x1c00),
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ProductActionsRestartLambda(
            entity, count, active, text, onShowClick, onBuyClick, onIncreaseClick, onDecreaseClick, changed, defaults,
        )
    }
}

/**
 * Adapter over productActions that reads the in-cart amount from a ProductWithAmount. A null
 * amount, or a null amountInCart, gives a count of 0.
 */
fun amountProductActions(
    amount: ProductWithAmount?,
    buyActive: Boolean,
    buyText: String?,
    onShowClick: ke1.d_2,
    onBuyClick: ke1.d_2,
    onIncreaseClick: ke1.d_2,
    onDecreaseClick: ke1.d_2,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(2113665722)
    var active = buyActive
    var text = buyText
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.f(amount) else impl.h(amount)) 4 else 2) or changed
    } else {
        changed
    }
    val activeDefault = defaults and 2
    if (activeDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.g(active)) 32 else 16)
    }
    val textDefault = defaults and 4
    if (textDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(text)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onShowClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onBuyClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(onIncreaseClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.h(onDecreaseClick)) 1048576 else 524288)
    }
    // count stays 0 when the body is skipped. It is used only inside the executed branch, so this
    // is harmless.
    var count = 0
    if (impl.S(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (activeDefault != 0) {
            active = false
        }
        if (textDefault != 0) {
            text = null
        }
        if (amount != null) {
            val amountInCart: AmountInCart? = amount.amountInCart
            if (amountInCart != null) {
                count = amountInCart.amount
            }
        }
        // The shift by 3 lines each slot here up with productActions' slots, which sit one
        // position later because of the inserted count parameter.
        val shifted = dirty shl 3
        productActions(
            amount, count, active, text, onShowClick, onBuyClick, onIncreaseClick, onDecreaseClick, impl,
            (shifted and 0x1c00000) or ((dirty and 0xe) or (shifted and 0x380) or (shifted and 0x1c00) or
                (0xe000 and shifted) or (0x70000 and shifted) or (0x380000 and shifted)),
            0,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        // The restart target is CardRestartLambda with nine arguments. That overload must replay
        // amountProductActions, not catalogProductCard.
        scope.d = CardRestartLambda(
            amount, active, text, onShowClick, onBuyClick, onIncreaseClick, onDecreaseClick, changed, defaults,
        )
    }
}

/**
 * Buy/show buttons with no product bound: productActionButton gets a null entity and a count of 0.
 * Because entity is null, the placeholder branch is always taken there.
 */
fun buyOrShowButtons(
    buyActive: Boolean,
    onShowClick: ke1.d_2,
    onBuyClick: ke1.d_2,
    onIncreaseClick: ke1.d_2,
    onDecreaseClick: ke1.d_2,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(647912365)
    // changed is OR-ed in directly, with no per-slot guard. So slots the caller already supplied
    // also get the comparison bits added.
    val dirty = changed or (if (impl.h(onShowClick)) 256 else 128) or (if (impl.h(onBuyClick)) 2048 else 1024) or
        (if (impl.h(onIncreaseClick)) 16384 else 8192) or (if (impl.h(onDecreaseClick)) 131072 else 65536)
    if (impl.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        val buyContent = h3.h_2.e(-1206393460, BuyOrShowContent(dirty, onBuyClick, buyActive), impl)
        val showContent = h3.h_2.e(-1621720277, BuyOrShowContent(onShowClick, dirty, 2), impl)
        val variantContent = h3.h_2.e(-2037047094, BuyOrShowContent(onShowClick, dirty, 3), impl)
        val shifted = dirty shr 6
        // 0x1b6006 marks the entity slot (null, static) and the three content slots as static.
        productActionButton(
            null, 0, onIncreaseClick, onDecreaseClick, buyContent, showContent, variantContent, impl,
            (shifted and 0x380) or 0x1b6006 or (shifted and 0x1c00),
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = CatalogCardLambda(buyActive, onShowClick, onBuyClick, onIncreaseClick, onDecreaseClick, changed)
    }
}

/**
 * One row of the quantity-discount table: amount on the left with weight 1, price on the right. A
 * selected row is drawn in a heavier weight.
 */
fun quantityDiscountRow(discount: ProductQuantityDiscount, onClick: ke1.d_2, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(349186023)
    val dirty = (if (impl.f(discount)) 4 else 2) or changed or (if (impl.h(onClick)) 32 else 16)
    if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = n3.o_2.a
        val fillWidth = r1.l2_2.d(companion, 1.0f)
        // The click lambda captures both discount and onClick, so a change in either invalidates
        // it.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var click = impl.N()
        if (invalid || click === z2.k_2.a) {
            click = ItemClickLambda(onClick, 27, discount)
            impl.n0(click)
        }
        val rowModifier = r1.m_2.x(l1.r_2.m(fillWidth, click as ke1.a_2, null, false, 15), 0.0f, 8f, 1)
        val rowPolicy = r1.f2_2.a(r1.k_2.a, n3.c_2.j, impl, 0)
        // The composite key hash is folded from 64 bits to 32 by XOR-ing its high half into its
        // low half.
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val materialized = wd.e_2.O(rowModifier, impl)
        val factory = n4.h_2.b
        // Standard layout-node emission: create the node when inserting, otherwise reuse it. Then
        // set the measure policy, locals, key hash and modifier, in that order.
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(rowPolicy, n4.h_2.f, impl)
        z2.q_2.J(locals, n4.h_2.e, impl)
        z2.q_2.x(impl, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(materialized, n4.h_2.d, impl)
        impl.c0(893063900)
        // This color read is put in its own group (c0/q) so the theme lookup sits at a stable
        // position in the slot table.
        val textColor = discount.textColor.invoke_vNxB06k(impl.j(ThemeLocals.colors) as ColorBaseTheme)
        impl.q(false)
        val amountText = StringResolver.resolve(discount.amountText, impl)
        val rowScope = r1.j2_2.a
        u2.kc_2.b(
            amountText, rowScope.a(companion, 1.0f, true), textColor, null, 0L, null,
            if (discount.isSelected) b5.w_2.k else null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
            262072,
        )
        Spacers.horizontalSpace(rowScope, 12f, impl, 54)
        u2.kc_2.b(
            StringResolver.resolve(discount.priceText, impl), null, textColor, null, 0L, null,
            if (discount.isSelected) b5.w_2.k else null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0,
            262074,
        )
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ItemLambda(discount, onClick, changed, 29)
    }
}

/**
 * A clickable catalog card. When not given, showDetails defaults to true and the bottom and
 * buttons slots default to null.
 */
fun catalogProductCard(
    modifier: n3.r_2,
    entity: ProductEntity?,
    showDetails: Boolean,
    onClick: ke1.d_2,
    onPriceExplanationClick: ke1.d_2,
    bottomContent: ke1.f_2?,
    buttonsContent: ke1.f_2?,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(349358914)
    var details = showDetails
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.f(entity) else impl.h(entity)) 32 else 16)
    }
    val detailsDefault = defaults and 4
    if (detailsDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(details)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onPriceExplanationClick)) 16384 else 8192)
    }
    val bottomDefault = defaults and 0x20
    var bottom = bottomContent
    if (bottomDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(bottomContent)) 131072 else 65536)
    }
    val buttonsDefault = defaults and 0x40
    var buttons = buttonsContent
    if (buttonsDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.h(buttonsContent)) 1048576 else 524288)
    }
    if (impl.S(dirty and 1, (0x92493 and dirty) != 599186)) {
        if (detailsDefault != 0) {
            details = true
        }
        if (bottomDefault != 0) {
            bottom = null
        }
        if (buttonsDefault != 0) {
            buttons = null
        }
        // The card click captures entity and onClick. Bit 0x40 in the entity slot selects an
        // identity comparison for unstable entities.
        val invalid = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && impl.h(entity))) or
            ((dirty and 0x1c00) == 2048)
        var click = impl.N()
        if (invalid || click === z2.k_2.a) {
            click = ProductClickLambda(entity, onClick, 1)
            impl.n0(click)
        }
        val cardClick = click as ke1.a_2
        Cards.card(
            modifier, CardClick(cardClick, null, null, 6), null, "CatalogProduct",
            h3.h_2.e(1959080021, CatalogCardLambda(entity, details, onPriceExplanationClick, bottom, buttons), impl),
            impl, (dirty and 0xe) or 0x6c00, 4,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = CardRestartLambda(
            modifier, entity, details, onClick, onPriceExplanationClick, bottom, buttons, changed, defaults, 3,
        )
    }
}

/**
 * A titled horizontal product carousel. Defaults: index 0, offset 0, spacing 0 and zero content
 * padding. When there is a title action, a "more" button replaces the plain title.
 */
fun productsSection(
    title: ProductsWithTitle?,
    firstVisibleIndex: Int,
    firstVisibleOffset: Int,
    horizontalPadding: Float,
    itemSpacing: Float,
    contentPadding: r1.w1_2?,
    onClick: ke1.d_2,
    onBuyClick: ke1.d_2,
    onDecreaseClick: ke1.d_2,
    onIncreaseClick: ke1.d_2,
    onPriceExplanationClick: ke1.d_2,
    onMoreClick: ke1.d_2,
    itemContent: ke1.f_2?,
    composer: z2.l,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(-1820747248)
    var index = firstVisibleIndex
    var offset = firstVisibleOffset
    var spacing = itemSpacing
    val base = (if (impl.f(title)) 4 else 2) or changed
    val indexDefault = defaults and 2
    val withIndex = if (indexDefault != 0) {
        base or 0x30
    } else {
        base or (if (impl.d(index)) 32 else 16)
    }
    val offsetDefault = defaults and 4
    var dirty = if (offsetDefault != 0) {
        withIndex or 0x180
    } else {
        withIndex or (if (impl.d(offset)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.c(horizontalPadding)) 2048 else 1024)
    }
    val spacingDefault = defaults and 0x10
    if (spacingDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.c(spacing)) 16384 else 8192)
    }
    val paddingDefault = defaults and 0x20
    // A second int, dirtyExtra, carries the slots that do not fit in the first 32-bit dirty word:
    // explanation, more and itemContent.
    val dirtyAll = (
        if (paddingDefault != 0) {
            dirty or 0x30000
        } else {
            dirty or (if (impl.f(contentPadding)) 131072 else 65536)
        }
        ) or (if (impl.h(onClick)) 1048576 else 524288) or (if (impl.h(onBuyClick)) 8388608 else 4194304) or
        (if (impl.h(onDecreaseClick)) 67108864 else 33554432) or
        (if (impl.h(onIncreaseClick)) 536870912 else 268435456)
    val extraBase = changed1 or (if (impl.h(onPriceExplanationClick)) 4 else 2) or
        (if (impl.h(onMoreClick)) 32 else 16)
    val dirtyExtra = if ((changed1 and 0x180) == 0) {
        extraBase or (if (impl.h(itemContent)) 256 else 128)
    } else {
        extraBase
    }
    val padding: r1.w1_2?
    if (impl.S(dirtyAll and 1, (dirtyAll and 0x12492493) != 306783378 || (dirtyExtra and 0x93) != 146)) {
        index = if (indexDefault != 0) 0 else index
        offset = if (offsetDefault != 0) 0 else offset
        spacing = if (spacingDefault != 0) 0f else spacing
        padding = if (paddingDefault != 0) {
            val zero = 0f
            r1.a2_2(zero, zero, zero, zero)
        } else {
            contentPadding
        }
        val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, impl, 0)
        val keyHash = impl.T
        val locals = impl.l()
        val companion = n3.o_2.a
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val materialized = wd.e_2.O(companion, impl)
        val factory = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(columnPolicy, n4.h_2.f, impl)
        z2.q_2.J(locals, n4.h_2.e, impl)
        z2.q_2.x(impl, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(materialized, n4.h_2.d, impl)
        var carouselItems: CarouselItems? = null
        // With a title action, the row with the more button is shown. Without one, the plain title
        // is shown, as a placeholder while title is null.
        val titleAction: AppAction? = if (title != null) title.titleAction else null
        if (titleAction != null) {
            impl.c0(2042409261)
            moreProductsButton(
                horizontalPadding, TitleWithAction(title!!.title, titleAction), onMoreClick, impl,
                ((dirtyAll shr 9) and 0xe) or ((dirtyExtra shl 3) and 0x380),
            )
            impl.q(false)
        } else {
            impl.c0(2042745611)
            val titleModifier = Graphics.placeholder(
                r1.l2_2.b(r1.m_2.y(companion, horizontalPadding, 8f, horizontalPadding, 4f), 80f, 0.0f, 2),
                title == null, null, 30,
            )
            val titleText = title?.title ?: ""
            u2.kc_2.b(
                titleText, titleModifier, (impl.j(ThemeLocals.colors) as AlzaColors).text.primary(), null, 0L, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (impl.j(TypographyLocals.typography) as AlzaTextTypography).headline2Medium, impl, 0, 0, 131064,
            )
            impl.q(false)
        }
        val products: List<ProductWithAction>? = if (title != null) title.products else null
        val empty = z2.k_2.a
        // A null product list gives null carousel items. The carousel then receives no items, and
        // the group is still opened so the slot table keeps its shape.
        if (products == null) {
            impl.c0(2043274160)
            impl.q(false)
        } else {
            impl.c0(2043274161)
            // The key lambda holds no state, so it is created once and never invalidated.
            var keyLambda = impl.N()
            if (keyLambda === empty) {
                keyLambda = StatelessLambda(22)
                impl.n0(keyLambda)
            }
            carouselItems = CarouselItems(products, null, keyLambda as ke1.d_2)
            impl.q(false)
        }
        // The adapters are rebuilt only when their own callback slot reports a change (value
        // 1048576 or 8388608 in the masked bits).
        val clickInvalid = (dirtyAll and 0x380000) == 1048576
        var clickAdapter = impl.N()
        if (clickInvalid || clickAdapter === empty) {
            clickAdapter = ProductClickAdapter(onClick, 6)
            impl.n0(clickAdapter)
        }
        val productClick = clickAdapter as ke1.d_2
        val buyInvalid = (dirtyAll and 0x1c00000) == 8388608
        var buyAdapter = impl.N()
        if (buyInvalid || buyAdapter === empty) {
            buyAdapter = ProductClickAdapter(onBuyClick, 7)
            impl.n0(buyAdapter)
        }
        val buyClick = buyAdapter as ke1.d_2
        val contentInvalid = (dirtyExtra and 0x380) == 256
        var contentLambda = impl.N()
        if (contentInvalid || contentLambda === empty) {
            contentLambda = ItemContentLambda(itemContent, 2, 0.toByte())
            impl.n0(contentLambda)
        }
        ProductCarousel.productCarousel(
            null, carouselItems, index, offset, productClick, buyClick, onIncreaseClick, onDecreaseClick,
            onPriceExplanationClick, padding, spacing, 0.0f, false, contentLambda as ke1.f_2, impl,
            ((dirtyExtra shl 24) and 0xe000000) or
                (((dirtyAll shl 3) and 0x1f80) or ((dirtyAll shr 9) and 0x380000) or ((dirtyAll shr 3) and 0x1c00000)) or
                ((dirtyAll shl 12) and 0x70000000),
            (dirtyAll shr 12) and 0xe, 6145,
        )
        impl.q(true)
    } else {
        impl.V()
        // When the body is skipped, the restart scope gets the caller's padding, so a null default
        // is resolved again on replay.
        padding = contentPadding
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ProductsSectionRestartLambda(
            title, index, offset, horizontalPadding, spacing, padding, onClick, onBuyClick, onDecreaseClick,
            onIncreaseClick, onPriceExplanationClick, onMoreClick, itemContent, changed, changed1, defaults,
        )
    }
}

/**
 * A quantity stepper labelled with the count plus a unit word chosen by count; for example, 3
 * gives "3 " followed by the unit text for 3. A null increase or decrease callback disables that
 * side.
 */
fun stockLabel(
    entity: ProductEntity?,
    count: Int,
    onIncreaseClick: ke1.d_2?,
    onDecreaseClick: ke1.d_2?,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(1471264542)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.f(entity) else impl.h(entity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.d(count)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onIncreaseClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onDecreaseClick)) 2048 else 1024)
    }
    if (impl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val text = count.toString() + " " +
            StringResolver.resolve(QuantityTexts.unit.forCount.invoke(count) as TextResource, impl)
        var decreaseClick: ke1.a_2? = null
        val empty = z2.k_2.a
        val increaseClick: ke1.a_2?
        if (onIncreaseClick != null) {
            impl.c0(301030500)
            val invalid = ((dirty and 0x380) == 256) or
                ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.h(entity)))
            var click = impl.N()
            if (invalid || click === empty) {
                click = ProductClickLambda(onIncreaseClick, entity, 7)
                impl.n0(click)
            }
            increaseClick = click as ke1.a_2
            impl.q(false)
        } else {
            impl.c0(301067327)
            impl.q(false)
            increaseClick = null
        }
        // The group opened in either branch below is closed by the single q(false) after it.
        if (onDecreaseClick != null) {
            impl.c0(301128708)
            val invalid = ((dirty and 0x1c00) == 2048) or
                ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.h(entity)))
            var click = impl.N()
            if (invalid || click === empty) {
                click = ProductClickLambda(onDecreaseClick, entity, 8)
                impl.n0(click)
            }
            decreaseClick = click as ke1.a_2
        } else {
            impl.c0(301165535)
        }
        impl.q(false)
        QuantityStepper.quantityStepper(null, text, true, null, decreaseClick, increaseClick, impl, 384, 9)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = StepperRestartLambda(entity, count, onIncreaseClick, onDecreaseClick, changed)
    }
}

/**
 * The price column: the main price with prefix and postfix in affix size, then the compare price
 * struck through, then the saving line. Background corners are rounded only at the bottom (4 dp).
 */
fun priceBlock(
    price: Price,
    style: ProductPriceStyle,
    onComparePriceClick: ke1.a_2?,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(-2011777266)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.f(price)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(style)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onComparePriceClick)) 256 else 128)
    }
    if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val alignment = style.priceAlignment
        val arrangement = r1.k_2.g(2f)
        val companion = n3.o_2.a
        val fillWidth = r1.l2_2.d(companion, 1.0f)
        val background = style.priceBackground
        val corner = 4f
        val columnModifier = r1.m_2.u(
            l1.r_2.f(fillWidth, background, z1.f_2.d(0.0f, 0.0f, corner, corner, 3)), style.pricePadding,
        )
        val columnPolicy = r1.a0_2.a(arrangement, alignment, impl, 6)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val materialized = wd.e_2.O(columnModifier, impl)
        val factory = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(columnPolicy, n4.h_2.f, impl)
        z2.q_2.J(locals, n4.h_2.e, impl)
        z2.q_2.x(impl, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(materialized, n4.h_2.d, impl)
        val primaryPrice = price.primaryPrice
        val empty = z2.k_2.a
        if (primaryPrice == null) {
            impl.c0(1604538915)
            impl.q(false)
        } else {
            impl.c0(1604538916)
            // Font sizes are kept in remembered state so the layout callback can shrink them when
            // the text overflows. The initial values are read only on first composition, so a
            // later style change does not reset them.
            var priceSizeState = impl.N()
            if (priceSizeState === empty) {
                val initial = style.priceFontSize
                priceSizeState = z2.q_2.A(l5.o_2(initial))
                impl.n0(priceSizeState)
            }
            val priceFontSize = priceSizeState as z2.y0_2
            var affixSizeState = impl.N()
            if (affixSizeState === empty) {
                val initial = TextUnits.sp(14)
                affixSizeState = z2.q_2.A(l5.o_2(initial))
                impl.n0(affixSizeState)
            }
            val affixFontSize = affixSizeState as z2.y0_2
            val builder = x4.d_2()
            val size = (priceFontSize.value as l5.o_2).a
            val weight = style.priceFontWeight
            val color = style.priceColor
            builder.g(x4.g0_2(color, size, weight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528))
            val prefixStyle = builder.g(
                x4.g0_2(
                    0L, (affixFontSize.value as l5.o_2).a, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65533,
                ),
            )
            // try/finally pops the pushed span style even if append throws, keeping the builder's
            // style stack balanced.
            try {
                val prefix = price.primaryPricePrefix
                builder.b(prefix ?: "")
            } finally {
                builder.f(prefixStyle)
            }
            builder.b(primaryPrice)
            val postfixStyle = builder.g(
                x4.g0_2(
                    0L, (affixFontSize.value as l5.o_2).a, null, null, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65533,
                ),
            )
            try {
                val postfix = price.primaryPricePostfix
                builder.b(postfix ?: "")
            } finally {
                builder.f(postfixStyle)
            }
            val annotated = builder.h()
            // ready starts false. The draw modifier presumably holds off drawing until the
            // auto-size layout sets it, so text at the wrong size is not shown.
            var readyState = impl.N()
            if (readyState === empty) {
                readyState = z2.q_2.A(false)
                impl.n0(readyState)
            }
            val ready = readyState as z2.y0_2
            var drawLambda = impl.N()
            if (drawLambda === empty) {
                drawLambda = DrawWhenReadyLambda(ready, 15)
                impl.n0(drawLambda)
            }
            var textModifier = r3.h_2.f(companion, drawLambda as ke1.d_2)
            // Coupon and CalmeVan prices get extra vertical padding of 8. For all other types the
            // modifier stays as it is.
            val highlighted = if (price.priceType != PriceType.DiscountCoupon && price.priceType != PriceType.CalmeVan) {
                null
            } else {
                textModifier
            }
            if (highlighted != null) {
                val padded = r1.m_2.x(highlighted, 0.0f, 8f, 1)
                if (padded != null) {
                    textModifier = padded
                }
            }
            var layoutLambda = impl.N()
            if (layoutLambda === empty) {
                layoutLambda = AutoSizeTextLayoutLambda(priceFontSize, affixFontSize, ready, 1)
                impl.n0(layoutLambda)
            }
            u2.kc_2.c(
                annotated, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                layoutLambda as ke1.d_2, null, impl, 0, 12610560, 368636,
            )
            impl.q(false)
        }
        var compareSizeState = impl.N()
        if (compareSizeState === empty) {
            val initial = style.comparePriceFontSize
            compareSizeState = z2.q_2.A(l5.o_2(initial))
            impl.n0(compareSizeState)
        }
        val compareFontSize = compareSizeState as z2.y0_2
        var compareReadyState = impl.N()
        if (compareReadyState === empty) {
            compareReadyState = z2.q_2.A(false)
            impl.n0(compareReadyState)
        }
        val compareReady = compareReadyState as z2.y0_2
        // The compare price appears here only for types other than coupon or CalmeVan. For those
        // two types it is appended in priceDescriptionText instead.
        if (price.comparePrice != null && price.priceType != PriceType.DiscountCoupon &&
            price.priceType != PriceType.CalmeVan
        ) {
            impl.c0(-1887840959)
            val comparePrice = price.comparePrice
            if (comparePrice == null) {
                impl.c0(1606472416)
                impl.q(false)
            } else {
                impl.c0(1606472417)
                val color = style.comparePriceColor
                val weight = style.comparePriceFontWeight
                val size = (compareFontSize.value as l5.o_2).a
                impl.c0(-1887817870)
                // The strikethrough lambda captures the color, so it is rebuilt when the color
                // changes.
                val colorChanged = impl.e(color)
                var strikeLambda = impl.N()
                if (colorChanged || strikeLambda === empty) {
                    strikeLambda = StrikethroughDrawLambda(color, compareReady)
                    impl.n0(strikeLambda)
                }
                val drawn = r3.h_2.f(companion, strikeLambda as ke1.d_2)
                // Only with a compare-price callback is the text made clickable, with the line
                // drawn behind it.
                val clickable = if (onComparePriceClick != null) drawn else null
                var textModifier: n3.r_2?
                if (clickable != null) {
                    val behind = r3.h_2.d(clickable, StrikeLineLambda(color, 4))
                    val invalid = (dirty and 0x380) == 256
                    var click = impl.N()
                    if (invalid || click === empty) {
                        click = ClickLambda(18, onComparePriceClick)
                        impl.n0(click)
                    }
                    textModifier = l1.r_2.m(behind, click as ke1.a_2, null, false, 15)
                    if (textModifier == null) {
                        textModifier = drawn
                    }
                } else {
                    textModifier = drawn
                }
                impl.q(false)
                var layoutLambda = impl.N()
                if (layoutLambda === empty) {
                    layoutLambda = ShrinkingTextLayoutLambda(compareFontSize, compareReady, 0)
                    impl.n0(layoutLambda)
                }
                u2.kc_2.b(
                    comparePrice, textModifier, color, null, size, null, weight, 0L, null, null, 0L, 0, false, 1, 0,
                    layoutLambda as ke1.d_2, null, impl, 0, 1600512, 171944,
                )
                impl.q(false)
            }
        } else {
            impl.c0(1597165566)
        }
        impl.q(false)
        val priceSave = price.priceSave
        if (priceSave == null) {
            impl.c0(1607746051)
            impl.q(false)
        } else {
            impl.c0(1607746052)
            val color = style.priceSaveColor
            val weight = style.priceSaveFontWeight
            u2.kc_2.b(
                priceSave, null, color, null, style.priceSaveFontSize, null, weight, 0L, null, null,
                style.priceFontSize, 0, false, 0, 0, null, null, impl, 0, 0, 260010,
            )
            impl.q(false)
        }
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = PriceLambda(price, style, onComparePriceClick, changed, 9)
    }
}

/**
 * The grey description text. For coupon and CalmeVan prices, the compare price follows it after a
 * space in secondary color, and the row arrangement switches.
 */
fun priceDescriptionText(price: Price, style: ProductPriceStyle, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(765421909)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.f(price)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(style)) 32 else 16)
    }
    if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val priceDescription = price.priceDescription
        if (priceDescription == null) {
            impl.c0(702855033)
            impl.q(false)
        } else {
            impl.c0(702855034)
            impl.c0(1131051114)
            val builder = x4.d_2()
            val colorsLocal: z2.w2_2 = ThemeLocals.colors
            val descriptionStyle = builder.g(
                x4.g0_2(
                    (impl.j(colorsLocal) as AlzaColors).getGray5_0d7_KjU(), 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65534,
                ),
            )
            try {
                builder.b(priceDescription)
            } finally {
                builder.f(descriptionStyle)
            }
            // The compare price is shown here only for coupon and CalmeVan types, the inverse of
            // the condition in priceBlock, so it appears exactly once.
            if (price.comparePrice != null &&
                (price.priceType == PriceType.DiscountCoupon || price.priceType == PriceType.CalmeVan)
            ) {
                impl.c0(79391362)
                builder.b(" ")
                val compareStyle = builder.g(
                    x4.g0_2(
                        (impl.j(colorsLocal) as AlzaColors).text.secondary(), 0L, null, null, null, null, null, 0L,
                        null, null, null, 0L, null, null, 65534,
                    ),
                )
                try {
                    builder.a(price.comparePrice)
                } finally {
                    builder.f(compareStyle)
                }
            } else {
                impl.c0(68092513)
            }
            impl.q(false)
            val annotated = builder.h()
            impl.q(false)
            val companion = n3.o_2.a
            val fillWidth = r1.l2_2.d(companion, 1.0f)
            val priceType = price.priceType
            val couponType = PriceType.DiscountCoupon
            val rowPolicy = r1.f2_2.a(
                if (priceType != couponType && price.priceType != PriceType.CalmeVan) r1.k_2.a else r1.k_2.e,
                n3.c_2.j, impl, 0,
            )
            val keyHash = impl.T
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = impl.l()
            val materialized = wd.e_2.O(fillWidth, impl)
            val factory = n4.h_2.b
            impl.g0()
            if (impl.S) {
                impl.k(factory)
            } else {
                impl.q0()
            }
            z2.q_2.J(rowPolicy, n4.h_2.f, impl)
            z2.q_2.J(locals, n4.h_2.e, impl)
            z2.q_2.x(impl, compositeKey, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, impl)
            z2.q_2.J(materialized, n4.h_2.d, impl)
            var readyState = impl.N()
            val empty = z2.k_2.a
            if (readyState === empty) {
                readyState = z2.q_2.A(false)
                impl.n0(readyState)
            }
            val ready = readyState as z2.y0_2
            var sizeState = impl.N()
            if (sizeState === empty) {
                val initial = style.comparePriceFontSize
                sizeState = z2.q_2.A(l5.o_2(initial))
                impl.n0(sizeState)
            }
            val fontSize = sizeState as z2.y0_2
            var drawLambda = impl.N()
            if (drawLambda === empty) {
                drawLambda = DrawWhenReadyLambda(ready, 14)
                impl.n0(drawLambda)
            }
            var textModifier = r3.h_2.f(companion, drawLambda as ke1.d_2)
            val highlighted = if (price.priceType != couponType && price.priceType != PriceType.CalmeVan) {
                null
            } else {
                textModifier
            }
            if (highlighted != null) {
                val padded = r1.m_2.z(highlighted, 0.0f, 4f, 0.0f, 0.0f, 13)
                if (padded != null) {
                    textModifier = padded
                }
            }
            val weight = b5.w_2.h
            val size = (fontSize.value as l5.o_2).a
            val align = j5.k_2(3)
            var layoutLambda = impl.N()
            if (layoutLambda === empty) {
                layoutLambda = ShrinkingTextLayoutLambda(fontSize, ready, 1)
                impl.n0(layoutLambda)
            }
            u2.kc_2.c(
                annotated, textModifier, 0L, size, weight, 0L, null, align, 0L, 0, false, 1, 0, null,
                layoutLambda as ke1.d_2, null, impl, 1572864, 12610560, 367532,
            )
            impl.q(true)
            impl.q(false)
        }
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = DescriptionRestartLambda(price, style, changed, 20)
    }
}

/**
 * The header row: an optional 20 dp icon, then the uppercase header text. The text is underlined
 * and clickable only when an explanation action exists. PriceBomb prices get an extra background
 * drawing.
 */
fun priceHeader(
    price: Price,
    style: ProductPriceStyle,
    onExplanationClick: ke1.d_2,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(-269467110)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.f(price)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(style)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onExplanationClick)) 256 else 128)
    }
    if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
        val vertical = n3.c_2.k
        val arrangement = style.headerArrangement
        impl.c0(-1259838677)
        val companion = n3.o_2.a
        var rowModifier = r1.m_2.u(
            l1.r_2.f(r1.l2_2.d(companion, 1.0f), style.headerBackground, style.headerShape), style.headerPadding,
        )
        val bombModifier = if (price.priceType == PriceType.PriceBomb) rowModifier else null
        val empty = z2.k_2.a
        if (bombModifier != null) {
            // The bomb draw lambda captures the Context, so it is rebuilt when the Context
            // changes.
            val contextChanged = impl.h(context)
            var drawLambda = impl.N()
            if (contextChanged || drawLambda === empty) {
                drawLambda = PriceBombDrawLambda(context, 1)
                impl.n0(drawLambda)
            }
            val drawn = r3.h_2.e(bombModifier, drawLambda as ke1.d_2)
            if (drawn != null) {
                rowModifier = drawn
            }
        }
        impl.q(false)
        val rowPolicy = r1.f2_2.a(arrangement, vertical, impl, 48)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val materialized = wd.e_2.O(rowModifier, impl)
        val factory = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(rowPolicy, n4.h_2.f, impl)
        z2.q_2.J(locals, n4.h_2.e, impl)
        z2.q_2.x(impl, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(materialized, n4.h_2.d, impl)
        val headerIconUrl = price.headerIconUrl
        if (headerIconUrl == null) {
            impl.c0(53777870)
            impl.q(false)
        } else {
            impl.c0(53777871)
            val iconModifier = r1.l2_2.p(companion, 20f)
            l1.r_2.d(
                ImagePainters.rememberImagePainter(headerIconUrl, null, null, impl, 0, 62), null, iconModifier, null,
                null, 0.0f, null, impl, 440, 120,
            )
            impl.q(false)
        }
        val headerText = price.headerText
        if (headerText == null) {
            impl.c0(53998962)
        } else {
            impl.c0(53998963)
            val explanationAction = price.explanationPriceAction
            val upperText = headerText.uppercase()
            val fontSize = style.headerFontSize
            val weight = b5.w_2.k
            val color = style.headerColor
            val decoration = if (explanationAction != null) j5.l.c else j5.l.b
            val textModifier: n3.r_2
            if (explanationAction == null) {
                impl.c0(-1112062241)
                impl.q(false)
                textModifier = companion
            } else {
                impl.c0(-114174392)
                // The click is rebuilt when the callback slot changes or when the explanation
                // action differs by equality.
                val invalid = ((dirty and 0x380) == 256) or impl.f(explanationAction)
                var click = impl.N()
                if (invalid || click === empty) {
                    click = ExplanationClickLambda(22, explanationAction, onExplanationClick)
                    impl.n0(click)
                }
                textModifier = l1.r_2.m(companion, click as ke1.a_2, null, false, 15)
                impl.q(false)
            }
            u2.kc_2.b(
                upperText, textModifier, color, null, fontSize, null, weight, 0L, decoration, j5.k_2(3), fontSize, 0,
                false, 0, 0, null, null, impl, 1572864, 0, 258472,
            )
        }
        impl.q(false)
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = PriceLambda(changed, 10, price, style, onExplanationClick)
    }
}

/**
 * The whole price area: header, price block, and description. The style is derived from the
 * price's group, its type, the highlight flag and the theme colors. Defaults: plain modifier, not
 * highlighted, no compare-price click.
 */
fun priceSection(
    price: Price,
    modifier: n3.r_2?,
    highlighted: Boolean,
    onPriceExplanationClick: ke1.d_2,
    onComparePriceClick: ke1.a_2?,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(678138667)
    var actualModifier = modifier
    var actualHighlighted = highlighted
    var actualCompareClick = onComparePriceClick
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.f(price)) 4 else 2) or changed
    } else {
        changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(modifier)) 32 else 16)
    }
    val highlightedDefault = defaults and 4
    if (highlightedDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.g(actualHighlighted)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onPriceExplanationClick)) 2048 else 1024)
    }
    val compareClickDefault = defaults and 0x10
    if (compareClickDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onComparePriceClick)) 16384 else 8192)
    }
    if (impl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val companion = n3.o_2.a
        if (modifierDefault != 0) {
            actualModifier = companion
        }
        if (highlightedDefault != 0) {
            actualHighlighted = false
        }
        if (compareClickDefault != 0) {
            actualCompareClick = null
        }
        val style = ProductPriceStyle(
            price.priceGroupType, price.priceType, actualHighlighted, impl.j(ThemeLocals.colors) as AlzaColors,
        )
        // IntrinsicSize.Max height, at least style.minHeight, so sibling sections can line up.
        val sizedModifier = r1.l2_2.b(r1.e_2.q(actualModifier, r1.i1_2.Max), style.minHeight, 0.0f, 2)
        var semanticsLambda = impl.N()
        val empty = z2.k_2.a
        // The semantics lambda holds no state. The false flag means descendants are not merged;
        // the "ProductPrice" tag is for tests.
        if (semanticsLambda === empty) {
            semanticsLambda = StatelessLambda(26)
            impl.n0(semanticsLambda)
        }
        val taggedModifier = androidx.compose.ui.platform.q0_2.s(
            u4.q_2.b(sizedModifier, false, semanticsLambda as ke1.d_2), "ProductPrice",
        )
        val arrangement = r1.k_2.c
        val alignment = n3.c_2.m
        val columnPolicy = r1.a0_2.a(arrangement, alignment, impl, 0)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val materialized = wd.e_2.O(taggedModifier, impl)
        val factory = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        val setPolicy = n4.h_2.f
        z2.q_2.J(columnPolicy, setPolicy, impl)
        val setLocals = n4.h_2.e
        z2.q_2.J(locals, setLocals, impl)
        val setHash = n4.h_2.g
        z2.q_2.x(impl, compositeKey, setHash)
        val updateHash = n4.h_2.h
        z2.q_2.F(updateHash, impl)
        val setModifier = n4.h_2.d
        z2.q_2.J(materialized, setModifier, impl)
        val priceDirty = dirty and 0xe
        // The draw lambda depends on both price and style, so it is rebuilt when either changes.
        val invalid = (priceDirty == 4) or impl.f(style)
        var drawLambda = impl.N()
        if (invalid || drawLambda === empty) {
            drawLambda = PriceDrawLambda(price, 6, style)
            impl.n0(drawLambda)
        }
        val innerModifier = r3.h_2.f(companion, drawLambda as ke1.d_2)
        val innerPolicy = r1.a0_2.a(arrangement, alignment, impl, 0)
        val innerKeyHash = impl.T
        val innerCompositeKey = (innerKeyHash xor (innerKeyHash ushr 32)).toInt()
        val innerLocals = impl.l()
        val innerMaterialized = wd.e_2.O(innerModifier, impl)
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(innerPolicy, setPolicy, impl)
        z2.q_2.J(innerLocals, setLocals, impl)
        l1.q_2.B(innerCompositeKey, impl, setHash, impl, updateHash)
        z2.q_2.J(innerMaterialized, setModifier, impl)
        // Header and block sit inside the inner column, which has the price draw modifier. The
        // description is emitted after that column is closed.
        priceHeader(price, style, onPriceExplanationClick, impl, ((dirty shr 3) and 0x380) or priceDirty)
        priceBlock(price, style, actualCompareClick, impl, ((dirty shr 6) and 0x380) or priceDirty)
        impl.q(true)
        priceDescriptionText(price, style, impl, priceDirty)
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = PriceSectionRestartLambda(
            price, actualModifier, actualHighlighted, onPriceExplanationClick, actualCompareClick, changed, defaults,
        )
    }
}

/**
 * A column with 8 dp spacing and the shared cardLambda as its content. The flags mark that lambda
 * as static.
 */
fun separator(modifier: n3.r_2?, composer: z2.l, changed: Int, defaults: Int) {
    val impl = composer as z2.p_2
    impl.e0(-1652423761)
    var actualModifier = modifier
    val modifierDefault = defaults and 1
    val dirty: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (impl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if (impl.S(dirty and 1, (dirty and 3) != 2)) {
        if (modifierDefault != 0) {
            actualModifier = n3.o_2.a
        }
        r1.e_2.a(actualModifier, r1.k_2.g(8f), null, null, 0, 0, cardLambda, impl, (dirty and 0xe) or 0x180030, 60)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = SeparatorRestartLambda(actualModifier, changed, defaults, 2)
    }
}

/**
 * Shows the availability text in the color for its display type. A null availability gives empty
 * text.
 */
fun availabilityRow(modifier: n3.r_2?, availability: ProductAvailability?, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(-397247966)
    var actualModifier = modifier
    val dirty = changed or 6 or (if (impl.f(availability)) 32 else 16)
    if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, impl, 0)
        val keyHash = impl.T
        val compositeKey = ((keyHash ushr 32) xor keyHash).toInt()
        val locals = impl.l()
        val companion = n3.o_2.a
        val materialized = wd.e_2.O(companion, impl)
        val factory = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(columnPolicy, n4.h_2.f, impl)
        z2.q_2.J(locals, n4.h_2.e, impl)
        z2.q_2.x(impl, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(materialized, n4.h_2.d, impl)
        var text: String? = null
        val color = AvailabilityColors.colorFor(availability?.displayType)
        if (availability != null) {
            text = availability.availability
        }
        availabilityText(null, text ?: "", color, null, j5.l.b, impl, 24576, 9)
        impl.q(true)
        // After composing, the restart keeps the default modifier. Any modifier the caller passed
        // is ignored here.
        actualModifier = companion
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ItemLambda(actualModifier, availability, changed, 28)
    }
}

/**
 * Availability text plus an optional second line in normal weight. A color parsed from hex, with a
 * theme fallback, is used for both. When a click callback exists, both lines are underlined and
 * the column is clickable.
 */
fun availabilityWithPrice(
    modifier: n3.r_2?,
    availability: String,
    secondLine: String?,
    colorHex: String?,
    onClick: ke1.a_2?,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(835730087)
    var actualModifier = modifier
    var second = secondLine
    val modifierDefault = defaults and 1
    var dirty: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (impl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.f(availability)) 32 else 16)
    }
    val secondDefault = defaults and 4
    if (secondDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(secondLine)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.f(colorHex)) 2048 else 1024)
    }
    val clickDefault = defaults and 0x10
    if (clickDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 16384 else 8192)
    }
    val actualOnClick: ke1.a_2?
    if (impl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val companion = n3.o_2.a
        if (modifierDefault != 0) {
            actualModifier = companion
        }
        second = if (secondDefault != 0) null else second
        actualOnClick = if (clickDefault != 0) null else onClick
        val parsedColor: u3.w_2?
        if (colorHex == null) {
            impl.c0(-690155820)
            impl.q(false)
            parsedColor = null
        } else {
            impl.c0(-22263091)
            val fallback = (impl.j(ThemeLocals.colors) as AlzaColors).defaultAvailability()
            // Invalid hex is caught and the theme default availability color is used instead. A
            // null colorHex also leads to that default below.
            val parsed = runCatching { ColorParser.parseColor(colorHex) }.getOrNull() as Int?
            val hexColor: u3.w_2? = if (parsed != null) {
                val value = u3.c0_2.c(parsed.toInt())
                u3.w_2(value)
            } else {
                null
            }
            val resolved = if (hexColor != null) hexColor.a else fallback
            impl.q(false)
            parsedColor = u3.w_2(resolved)
        }
        val color: Long
        if (parsedColor == null) {
            impl.c0(-22260134)
            color = (impl.j(ThemeLocals.colors) as AlzaColors).defaultAvailability()
            impl.q(false)
        } else {
            impl.c0(-22263451)
            impl.q(false)
            color = parsedColor.a
        }
        val clickableBase = if (actualOnClick != null) actualModifier else null
        val clickableModifier: n3.r_2?
        if (clickableBase == null) {
            impl.c0(-689949701)
            impl.q(false)
            clickableModifier = null
        } else {
            impl.c0(-22256442)
            val invalid = (0xe000 and dirty) == 16384
            var click = impl.N()
            if (invalid || click === z2.k_2.a) {
                click = ClickLambda(17, actualOnClick)
                impl.n0(click)
            }
            clickableModifier = l1.r_2.m(clickableBase, click as ke1.a_2, null, false, 15)
            impl.q(false)
        }
        val columnModifier = clickableModifier ?: actualModifier
        val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, impl, 0)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val materialized = wd.e_2.O(columnModifier, impl)
        val factory = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(columnPolicy, n4.h_2.f, impl)
        z2.q_2.J(locals, n4.h_2.e, impl)
        z2.q_2.x(impl, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(materialized, n4.h_2.d, impl)
        val clickTextModifier: n3.o_2? = if (actualOnClick != null) companion else null
        val textModifier = clickTextModifier ?: companion
        val underline = j5.l.c
        val noDecoration = j5.l.b
        availabilityText(
            textModifier, availability, color, null, if (actualOnClick == null) noDecoration else underline, impl,
            dirty and 0x70, 8,
        )
        if (second == null) {
            impl.c0(1704249213)
            impl.q(false)
        } else {
            impl.c0(1704249214)
            availabilityText(
                null, second, color, b5.w_2.h, if (actualOnClick == null) noDecoration else underline, impl,
                ((dirty shr 3) and 0x70) or 0xc00, 1,
            )
            impl.q(false)
        }
        impl.q(true)
    } else {
        impl.V()
        actualOnClick = onClick
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = AvailabilityRestartLambda(actualModifier, availability, second, colorHex, actualOnClick, changed, defaults)
    }
}

/**
 * Chooses the action area in a 40 dp box: a placeholder while entity is null, a stepper when count
 * > 0, and at count 0 the variant, buy or show content according to canBuy and variant type. A
 * negative count shows an inactive fallback button.
 */
fun productActionButton(
    entity: ProductEntity?,
    count: Int,
    onIncreaseClick: ke1.d_2?,
    onDecreaseClick: ke1.d_2?,
    buyContent: h3.g_2,
    showContent: h3.g_2,
    variantContent: h3.g_2,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(1940423920)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.f(entity) else impl.h(entity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.d(count)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onIncreaseClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(onDecreaseClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.h(buyContent)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.h(showContent)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.h(variantContent)) 1048576 else 524288)
    }
    if (impl.S(dirty and 1, (0x92493 and dirty) != 599186)) {
        val density = impl.j(androidx.compose.ui.platform.z1_2.h) as l5.c_2
        val densityChanged = impl.f(density)
        var rememberedHeight = impl.N()
        val empty = z2.k_2.a
        // The height is cached and recomputed only when the density changes; for example, 40
        // multiplied by a density scale of 2.0 gives 80.
        if (densityChanged || rememberedHeight === empty) {
            val base = 40f
            val scaled = density.U() * base
            rememberedHeight = l5.f_2(scaled)
            impl.n0(rememberedHeight)
        }
        val height = (rememberedHeight as l5.f_2).a
        val companion = n3.o_2.a
        val boxModifier = r1.l2_2.f(companion, height)
        val boxPolicy: l4.u0_2 = r1.r_2.d(n3.c_2.e, false)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val materialized = wd.e_2.O(boxModifier, impl)
        val factory = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(boxPolicy, n4.h_2.f, impl)
        z2.q_2.J(locals, n4.h_2.e, impl)
        z2.q_2.x(impl, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(materialized, n4.h_2.d, impl)
        if (entity == null) {
            impl.c0(-1277058783)
            r1.r_2.a(Graphics.placeholder(r1.l2_2.q(companion, 80f, 16f), true, null, 30), impl, 0)
            impl.q(false)
        } else if (count > 0) {
            impl.c0(-1277054000)
            stockLabel(entity, count, onIncreaseClick, onDecreaseClick, impl, dirty and 0x1ffe)
            impl.q(false)
        } else if (count == 0 && entity.product.canBuy == false &&
            entity.product.variantType == ProductVariantType.ParentItem
        ) {
            impl.c0(-1277043751)
            // renders the slot content and closes the replace group
            q.d_2.T((dirty shr 18) and 0xe, variantContent, impl, false)
        } else if (count == 0 && entity.product.canBuy == true) {
            impl.c0(-1277041291)
            q.d_2.T((dirty shr 12) and 0xe, buyContent, impl, false)
        } else if (count == 0 && entity.product.canBuy == false) {
            impl.c0(-1277038922)
            q.d_2.T((dirty shr 15) and 0xe, showContent, impl, false)
        } else {
            // Any count other than 0, with canBuy null, reaches here. Only negative counts render
            // the fallback; the rest render nothing.
            if (count < 0) {
                impl.c0(-933452308)
                val content = TextButtonContent(0, 30, StringResolver.resolve(CatalogStrings.fallbackButtonText, impl), null)
                val style = ButtonStyle.FLAT_PRIMARY
                var click = impl.N()
                if (click === empty) {
                    click = InactiveClickLambda(17)
                    impl.n0(click)
                }
                AlzaButtonKt.alzaButton(
                    null, click as ke1.a_2, style, content, null, null, false, true, false, null, null, false,
                    "BuyButton", null, impl, 14156208, 384, 12081,
                )
            } else {
                impl.c0(-939864968)
            }
            impl.q(false)
        }
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ActionButtonRestartLambda(
            entity, count, onIncreaseClick, onDecreaseClick, buyContent, showContent, variantContent, changed,
        )
    }
}

fun infoHeader(text: TextData, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(1759191664)
    val dirty = changed or (if (impl.f(text)) 4 else 2)
    if (impl.S(dirty and 1, (dirty and 3) != 2)) {
        val vertical = n3.c_2.k
        val rowPolicy = r1.f2_2.a(r1.k_2.a, vertical, impl, 48)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val companion = n3.o_2.a
        val materialized = wd.e_2.O(companion, impl)
        val factory = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(rowPolicy, n4.h_2.f, impl)
        z2.q_2.J(locals, n4.h_2.e, impl)
        z2.q_2.x(impl, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(materialized, n4.h_2.d, impl)
        val iconModifier = r1.l2_2.p(companion, 16f)
        val painter: z3.b_2 = Graphics.painterResource(AlzaIcons.INFO.getResId(), impl, 0)
        val colorsLocal: z2.w2_2 = ThemeLocals.colors
        val tint = (impl.j(colorsLocal) as AlzaColors).infoColor()
        l1.r_2.d(painter, null, iconModifier, null, null, 0.0f, u3.o_2(tint, 5), impl, 440, 56)
        r1.m_2.e(r1.l2_2.t(companion, 4f), impl)
        TextDataText.textData(
            text, null,
            x4.o0_2.a(
                impl.j(u2.kc_2.a) as x4.o0_2, (impl.j(colorsLocal) as AlzaColors).infoColor(), TextUnits.sp(12),
                null, null, 0L, 0, 0L, null, null, 16777212,
            ),
            0L, 0, 0, false, null, null, null, impl, dirty and 0xe, 1018,
        )
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = InfoHeaderRestartLambda(text, changed, 2)
    }
}

/**
 * A product grid. Defaults: padding 16, spacing 12, buttons shown, no buy text.
 */
fun productList(
    modifier: n3.r_2?,
    horizontalPadding: Float,
    verticalSpacing: Float,
    items: List<*>,
    columnCount: Int,
    onClick: ke1.d_2,
    onBuyClick: ke1.d_2,
    onIncreaseClick: ke1.d_2,
    onDecreaseClick: ke1.d_2,
    onPriceExplanationClick: ke1.d_2,
    showButtons: Boolean,
    buyText: String?,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(1219501147)
    var padding = horizontalPadding
    var spacing = verticalSpacing
    var buttons = showButtons
    var dirty = changed or 6
    val paddingDefault = defaults and 2
    if (paddingDefault != 0) {
        // Here both the modifier (6) and padding (0x30) are marked static.
        dirty = changed or 0x36
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.c(padding)) 32 else 16)
    }
    val spacingDefault = defaults and 4
    if (spacingDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.c(spacing)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(items)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.d(columnCount)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (impl.h(onBuyClick)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (impl.h(onIncreaseClick)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (impl.h(onDecreaseClick)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (impl.h(onPriceExplanationClick)) 536870912 else 268435456)
    }
    val buttonsDefault = defaults and 0x800
    val dirtyButtons: Int = if (buttonsDefault != 0) {
        54
    } else {
        6 or (if (impl.g(buttons)) 32 else 16)
    }
    val textDefault = defaults and 0x1000
    val dirtyExtra = if (textDefault != 0) dirtyButtons or 0x180 else dirtyButtons or (if (impl.f(buyText)) 256 else 128)
    val restartModifier: n3.r_2?
    val text: String?
    if (impl.S(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirtyExtra and 0x93) != 146)) {
        if (paddingDefault != 0) {
            padding = 16f
        }
        if (spacingDefault != 0) {
            spacing = 12f
        }
        if (buttonsDefault != 0) {
            buttons = true
        }
        text = if (textDefault != 0) null else buyText
        b9.s_2.a(
            h3.h_2.e(
                -537056121,
                ProductGridContent(
                    columnCount, padding, spacing, items, onClick, onPriceExplanationClick, buttons, text, onBuyClick,
                    onIncreaseClick, onDecreaseClick,
                ),
                impl,
            ),
            impl, 6,
        )
        restartModifier = n3.o_2.a
    } else {
        impl.V()
        restartModifier = modifier
        text = buyText
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ProductGridRestartLambda(
            restartModifier, padding, spacing, items, columnCount, onClick, onBuyClick, onIncreaseClick,
            onDecreaseClick, onPriceExplanationClick, buttons, text, changed, defaults,
        )
    }
}

/**
 * Wraps a product with its cart amount in a catalog card. A null amount renders a placeholder card
 * whose buttons still receive the callbacks.
 */
fun productWithAmount(
    modifier: n3.r_2,
    amount: ProductWithAmount?,
    onClick: ke1.d_2,
    onBuyClick: ke1.d_2,
    onIncreaseClick: ke1.d_2,
    onDecreaseClick: ke1.d_2,
    onPriceExplanationClick: ke1.d_2,
    showButtons: Boolean,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(182122809)
    val dirtyModifier: Int = if ((changed and 6) == 0) {
        changed or (if (impl.f(modifier)) 4 else 2)
    } else {
        changed
    }
    val dirtyMid = (
        if ((changed and 0x30) == 0) {
            dirtyModifier or (if (if ((changed and 0x40) == 0) impl.f(amount) else impl.h(amount)) 32 else 16)
        } else {
            dirtyModifier
        }
        ) or (if (impl.h(onClick)) 256 else 128) or (if (impl.h(onBuyClick)) 2048 else 1024) or
        (if (impl.h(onIncreaseClick)) 16384 else 8192) or (if (impl.h(onDecreaseClick)) 131072 else 65536) or
        (if (impl.h(onPriceExplanationClick)) 1048576 else 524288) or 0xc00000
    val dirty = (
        if ((changed and 0x6000000) == 0) {
            dirtyMid or (if (impl.g(showButtons)) 67108864 else 33554432)
        } else {
            dirtyMid
        }
        ) or 0x30000000
    if (impl.S(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        if (amount != null) {
            impl.c0(1077369446)
            val amountContent = h3.h_2.e(-1449153151, CartAmountContent(amount, dirty), impl)
            val buttonsContent: h3.g_2?
            if (showButtons) {
                impl.c0(1077673246)
                buttonsContent = h3.h_2.e(
                    719193117,
                    ProductButtonsContent(amount, onClick, onBuyClick, onIncreaseClick, onDecreaseClick, dirty, 3),
                    impl,
                )
                impl.q(false)
            } else {
                impl.c0(1078120420)
                impl.q(false)
                buttonsContent = null
            }
            // Bit 0x40 in the amount slot is carried over to catalogProductCard so the
            // unstable-identity check follows the entity.
            catalogProductCard(
                modifier, amount, false, onClick, onPriceExplanationClick, amountContent, buttonsContent, impl,
                (dirty and 0xe) or 0x30000 or (((dirty shr 3) and 8) shl 3) or (dirty and 0x70) or
                    ((dirty shl 3) and 0x1c00) or ((dirty shr 6) and 0xe000),
                4,
            )
            impl.q(false)
        } else {
            impl.c0(1078165309)
            catalogProductCard(
                modifier, null, false, onClick, onPriceExplanationClick, null,
                h3.h_2.e(
                    -900869159,
                    PlaceholderButtonsContent(onClick, onBuyClick, onIncreaseClick, onDecreaseClick, 26),
                    impl,
                ),
                impl, 0x180030 or (dirty and 0xe) or ((dirty shl 3) and 0x1c00) or ((dirty shr 6) and 0xe000), 36,
            )
            impl.q(false)
        }
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ProductWithAmountRestartLambda(
            modifier, amount, onClick, onBuyClick, onIncreaseClick, onDecreaseClick, onPriceExplanationClick,
            showButtons, changed,
        )
    }
}

/**
 * A title row with a secondary "more" button. Clicking the button invokes onClick with the action.
 */
fun moreProductsButton(horizontalPadding: Float, action: TitleWithAction, onClick: ke1.d_2, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(991411508)
    var dirtyBase: Int = if ((changed and 6) == 0) {
        (if (impl.c(horizontalPadding)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirtyBase = dirtyBase or (if (impl.f(action)) 32 else 16)
    }
    val dirty = if ((changed and 0x180) == 0) dirtyBase or (if (impl.h(onClick)) 256 else 128) else dirtyBase
    if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val companion = n3.o_2.a
        val rowModifier = r1.m_2.z(r1.l2_2.d(companion, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13)
        val vertical = n3.c_2.k
        val rowPolicy = r1.f2_2.a(r1.k_2.g, vertical, impl, 54)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val materialized = wd.e_2.O(rowModifier, impl)
        val factory = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(rowPolicy, n4.h_2.f, impl)
        z2.q_2.J(locals, n4.h_2.e, impl)
        z2.q_2.x(impl, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(materialized, n4.h_2.d, impl)
        val titleBase = r1.l2_2.b(r1.m_2.z(companion, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10), 80f, 0.0f, 2)
        // A constant check kept from the weight modifier. A weight of 1.0 always passes.
        if (!(1.0f > 0.0f)) {
            s1.a_2.a("invalid weight; must be greater than zero")
        }
        val titleModifier = titleBase.h(r1.n1_2(1.0f, false))
        val headline2Medium = (impl.j(TypographyLocals.typography) as AlzaTextTypography).headline2Medium
        val titleColor = (impl.j(ThemeLocals.colors) as AlzaColors).text.primary()
        u2.kc_2.b(
            action.title, titleModifier, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            headline2Medium, impl, 0, 0, 131064,
        )
        val buttonModifier = r1.m_2.x(companion, 12f, 0.0f, 2)
        val content = TextButtonContent(0, 30, StringResolver.resolve(QuantityTexts.moreButtonText, impl), null)
        val style = ButtonStyle.FLAT_SECONDARY
        val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x70) == 32)
        var click = impl.N()
        if (invalid || click === z2.k_2.a) {
            click = ItemClickLambda(onClick, 26, action)
            impl.n0(click)
        }
        AlzaButtonKt.alzaButton(
            buttonModifier, click as ke1.a_2, style, content, null, null, false, false, false, null, null, false,
            "MoreProductsButton", null, impl, 390, 384, 12272,
        )
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = MoreProductsRestartLambda(horizontalPadding, action, onClick, changed)
    }
}

/**
 * Highlight-colored title text. Default align is 5 and default maxLines is unbounded
 * (Int.MAX_VALUE).
 */
fun titleText(
    modifier: n3.r_2,
    text: String,
    align: Int,
    maxLines: Int,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(1858569778)
    var textAlign = align
    var lines = maxLines
    val base = (if (impl.f(modifier)) 4 else 2) or changed or (if (impl.f(text)) 32 else 16)
    val alignFlag = if ((defaults and 4) == 0 && impl.d(textAlign)) 256 else 128
    var dirty = base or alignFlag
    val linesDefault = defaults and 8
    if (linesDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.d(lines)) 2048 else 1024)
    }
    if (impl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        // Default values are applied inside this block so a skipped recomposition keeps the
        // earlier ones. In that case the align slot is cleared because it no longer tracks the
        // value.
        impl.X()
        if ((changed and 1) != 0 && !impl.A()) {
            impl.V()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
                textAlign = 5
            }
            if (linesDefault != 0) {
                lines = Int.MAX_VALUE
            }
        }
        impl.r()
        val color = (impl.j(ThemeLocals.colors) as AlzaColors).highlight().primary()
        val lineHeight = TextUnits.sp(16)
        val typographyLocal: z2.w2_2 = TypographyLocals.typography
        val weight = (impl.j(typographyLocal) as AlzaTextTypography).body1Medium.a.c
        val fontSize = (impl.j(typographyLocal) as AlzaTextTypography).body1Medium.a.b
        val alignValue = j5.k_2(textAlign)
        val shifted = dirty shl 3
        u2.kc_2.b(
            text, modifier, color, null, fontSize, null, weight, 0L, null, alignValue, lineHeight, 2, false, lines, 0,
            null, null, impl, ((dirty shr 3) and 0xe) or (shifted and 0x70),
            ((dirty shr 6) and 0xe) or 0x1b0 or (0xe000 and shifted), 238504,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = TitleTextRestartLambda(modifier, text, textAlign, lines, changed, defaults)
    }
}

/**
 * Quantity-discount list with an optional picker row. The picker shows a save badge when
 * saveVisible, and a stepper only while the cart amount is 0 (a null cart counts as 0).
 */
fun quantityDiscounts(
    modifier: n3.r_2?,
    productQuantityDiscounts: ProductQuantityDiscounts,
    actions: QuantityDiscountActions,
    cart: AmountInCart?,
    composer: z2.l,
    changed: Int,
    defaults: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(-1996481334)
    var actualModifier = modifier
    var actualCart = cart
    val modifierDefault = defaults and 1
    val dirtyModifier: Int = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        changed or (if (impl.f(modifier)) 4 else 2)
    } else {
        changed
    }
    val dirtyBase = dirtyModifier or (if (impl.f(productQuantityDiscounts)) 32 else 16) or
        (if (impl.f(actions)) 256 else 128)
    val cartDefault = defaults and 8
    val dirty: Int = if (cartDefault != 0) {
        dirtyBase or 0xc00
    } else {
        dirtyBase or (if (impl.f(cart)) 2048 else 1024)
    }
    if (impl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val companion = n3.o_2.a
        if (modifierDefault != 0) {
            actualModifier = companion
        }
        var decreaseClick: ke1.a_2? = null
        if (cartDefault != 0) {
            actualCart = null
        }
        val columnModifier = r1.l2_2.d(actualModifier, 1.0f)
        val columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, impl, 0)
        val keyHash = impl.T
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = impl.l()
        val materialized = wd.e_2.O(columnModifier, impl)
        val factory = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(factory)
        } else {
            impl.q0()
        }
        z2.q_2.J(columnPolicy, n4.h_2.f, impl)
        z2.q_2.J(locals, n4.h_2.e, impl)
        z2.q_2.x(impl, compositeKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(materialized, n4.h_2.d, impl)
        val title = StringResolver.resolve(CatalogStrings.quantityDiscountsTitle, impl)
        val headline2Medium = (impl.j(TypographyLocals.typography) as AlzaTextTypography).headline2Medium
        u2.kc_2.b(
            title, null, (impl.j(ThemeLocals.colors) as AlzaColors).text.primary(), null, 0L, null, null, 0L, null,
            null, 0L, 0, false, 2, 0, null, headline2Medium, impl, 0, 24576, 114682,
        )
        impl.c0(-1000938637)
        // Each row is emitted in a loop without keys, so rows are matched by position when the
        // list changes.
        for (discount in productQuantityDiscounts.discounts) {
            quantityDiscountRow(discount, actions.onDiscountClick, impl, 0)
        }
        impl.q(false)
        if (productQuantityDiscounts.pickerVisible) {
            impl.c0(-964103752)
            val rowModifier = r1.l2_2.d(companion, 1.0f)
            val rowPolicy = r1.f2_2.a(r1.k_2.b, n3.c_2.k, impl, 54)
            val rowKeyHash = impl.T
            val rowCompositeKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
            val rowLocals = impl.l()
            val rowMaterialized = wd.e_2.O(rowModifier, impl)
            val rowFactory = n4.h_2.b
            impl.g0()
            if (impl.S) {
                impl.k(rowFactory)
            } else {
                impl.q0()
            }
            z2.q_2.J(rowPolicy, n4.h_2.f, impl)
            z2.q_2.J(rowLocals, n4.h_2.e, impl)
            z2.q_2.x(impl, rowCompositeKey, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, impl)
            z2.q_2.J(rowMaterialized, n4.h_2.d, impl)
            if (productQuantityDiscounts.saveVisible) {
                impl.c0(-185376882)
                val arrowSize = 8f
                val saveText = productQuantityDiscounts.saveText
                val badgeColor = (impl.j(ThemeLocals.colors) as AlzaColors).highlight().background()
                val densityLocal: z2.w2_2 = androidx.compose.ui.platform.z1_2.h
                val arrowWidth = (impl.j(densityLocal) as l5.c_2).X(arrowSize)
                val arrowHeight = (impl.j(densityLocal) as l5.c_2).X(14f)
                val cornerRadius = (impl.j(densityLocal) as l5.c_2).X(6f)
                val arrowRadius = ArrowRadius(5.5f)
                val arrowPosition = ArrowPosition.END
                val badgeModifier = l1.r_2.g(
                    companion, 1f, badgeColor,
                    ArrowOutlineShape(arrowWidth, arrowHeight, cornerRadius, arrowRadius, arrowPosition),
                )
                val inset = 12f
                TextDataText.textData(
                    saveText,
                    r1.m_2.z(r1.m_2.x(badgeModifier, 0.0f, inset, 1), inset, 0.0f, arrowSize + inset, 0.0f, 10),
                    null, 0L, 0, 0, false, null, null, null, impl, 0, 1020,
                )
                Spacers.horizontalSpace(r1.j2_2.a, 4f, impl, 54)
                impl.q(false)
            } else {
                impl.c0(-187856541)
                impl.q(false)
            }
            if ((if (actualCart != null) actualCart.amount else 0) == 0) {
                impl.c0(-184212026)
                val amountText = StringResolver.resolve(productQuantityDiscounts.amountText, impl)
                // Decrease is enabled only when decEnable; otherwise the stepper gets a null
                // decrease callback.
                if (productQuantityDiscounts.decEnable) {
                    impl.c0(-184026088)
                    val invalid = (dirty and 0x380) == 256
                    var click = impl.N()
                    if (invalid || click === z2.k_2.a) {
                        click = DecreaseLambda(22, actions)
                        impl.n0(click)
                    }
                    decreaseClick = click as ke1.a_2
                    impl.q(false)
                } else {
                    impl.c0(-183917186)
                    impl.q(false)
                }
                QuantityStepper.quantityStepper(null, amountText, false, null, decreaseClick, actions.onIncreaseClick, impl, 0, 13)
            } else {
                impl.c0(-187856541)
            }
            impl.q(false)
            impl.q(true)
        } else {
            impl.c0(-966344990)
        }
        impl.q(false)
        impl.q(true)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = QuantityDiscountsRestartLambda(
            actualModifier, productQuantityDiscounts, actions, actualCart, changed, defaults, 3,
        )
    }
}

/**
 * The secondary show button; a null text shows an empty label.
 */
fun showButton(entity: ProductEntity?, onShowClick: ke1.d_2, text: String?, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(228711023)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) impl.f(entity) else impl.h(entity)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.h(onShowClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.f(text)) 256 else 128)
    }
    if (impl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val content = TextButtonContent(0, 30, text ?: "", null)
        val style = ButtonStyle.FLAT_SECONDARY
        val invalid = ((dirty and 0x70) == 32) or
            ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && impl.h(entity)))
        var click = impl.N()
        if (invalid || click === z2.k_2.a) {
            click = ProductClickLambda(onShowClick, entity, 6)
            impl.n0(click)
        }
        AlzaButtonKt.alzaButton(
            null, click as ke1.a_2, style, content, null, null, false, false, false, null, null, false, "ShowButton",
            null, impl, 384, 384, 12273,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = PriceLambda(entity, onShowClick, text, changed, 8)
    }
}

/**
 * A clickable catalog card that hosts caller content for the entity.
 */
fun productItem(
    modifier: n3.r_2,
    entity: ProductEntity?,
    onClick: ke1.d_2,
    content: ke1.f_2?,
    composer: z2.l,
    changed: Int,
) {
    val impl = composer as z2.p_2
    impl.e0(-309825448)
    var dirty: Int = if ((changed and 6) == 0) {
        (if (impl.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) impl.f(entity) else impl.h(entity)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.h(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.h(content)) 2048 else 1024)
    }
    if (impl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val invalid = ((dirty and 0x70) == 32 || ((dirty and 0x40) != 0 && impl.h(entity))) or
            ((dirty and 0x380) == 256)
        var click = impl.N()
        if (invalid || click === z2.k_2.a) {
            click = ProductClickLambda(entity, onClick, 0)
            impl.n0(click)
        }
        val cardClick = click as ke1.a_2
        Cards.card(
            modifier, CardClick(cardClick, null, null, 6), null, "CatalogProduct",
            h3.h_2.e(1216078187, ItemLambda(entity, 23, content), impl), impl, (dirty and 0xe) or 0x6c00, 4,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = ProductItemRestartLambda(modifier, entity, onClick, content, changed, 13)
    }
}

/**
 * Auto-sizing status text starting at 19 sp with a 14 sp minimum, on one line. A null text emits
 * nothing.
 */
fun statusLabel(text: String?, composer: z2.l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(1091588718)
    val dirty = (if (impl.f(text)) 4 else 2) or changed
    if (impl.S(dirty and 1, (dirty and 3) != 2)) {
        var sizeState = impl.N()
        val empty = z2.k_2.a
        if (sizeState === empty) {
            val initial = TextUnits.sp(19)
            sizeState = z2.q_2.A(l5.o_2(initial))
            impl.n0(sizeState)
        }
        val fontSize = sizeState as z2.y0_2
        var minSizeState = impl.N()
        if (minSizeState === empty) {
            val initial = TextUnits.sp(14)
            minSizeState = z2.q_2.A(l5.o_2(initial))
            impl.n0(minSizeState)
        }
        val minFontSize = minSizeState as z2.y0_2
        var readyState = impl.N()
        if (readyState === empty) {
            readyState = z2.q_2.A(false)
            impl.n0(readyState)
        }
        val ready = readyState as z2.y0_2
        // For a null text, the restart scope is registered and the function returns early, after
        // the remembered states were created, so the slot layout still matches.
        if (text == null) {
            val scope = impl.s()
            if (scope != null) {
                scope.d = StatusLabelRestartLambda(text, changed, 20)
                return
            }
            return
        }
        val size = (fontSize.value as l5.o_2).a
        val weight = b5.w_2.l
        val color = (impl.j(ThemeLocals.colors) as AlzaColors).status().background()
        var drawLambda = impl.N()
        if (drawLambda === empty) {
            drawLambda = DrawWhenReadyLambda(ready, 13)
            impl.n0(drawLambda)
        }
        val drawModifier = r3.h_2.f(n3.o_2.a, drawLambda as ke1.d_2)
        var layoutLambda = impl.N()
        if (layoutLambda === empty) {
            layoutLambda = AutoSizeTextLayoutLambda(fontSize, minFontSize, ready, 0)
            impl.n0(layoutLambda)
        }
        u2.kc_2.b(
            text, drawModifier, color, null, size, null, weight, 0L, null, null, 0L, 2, false, 1, 0,
            layoutLambda as ke1.d_2, null, impl, 1572864, 1600896, 167848,
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = StatusLabelRestartLambda(text, changed, 19)
    }
}
