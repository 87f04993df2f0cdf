package app.ui.compose3

import app.ui.content.m3_2
import app.ui.content.p0_2
import app.lambdas.n0_2
import a4.k0_2
import app.flow3.k2_2
import androidx.compose.ui.platform.q0_2
import app.productdetail.ui.a3_2
import app.productdetail.ui.c1_2
import app.productdetail.ui.z1_2
import app.productdetail.ui.z4_2
import app.cache.e1_2
import app.delivery.ui.b1_2
import app.delivery.ui.z0_2
import app.ui.compose2.l3_2
import app.ui.compose2.r0
import app.ui.compose2.u3_2
import app.ui.compose2.v1_2
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.lib.cart.common.model.resources.CartCommonTranslations
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanInfo
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanOption
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanPromo
import cz.pridador.base.lib.deliverypayment.model.data.group.CreditInfoData
import cz.pridador.base.lib.deliverypayment.model.data.group.ProductInCart
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryOptionItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.SpecialPrice
import cz.pridador.base.lib.deliverypayment.model.data.info.DeliveryPaymentTip
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import app.alza.button.b0_2
import app.ui2.de_2
import app.ui2.ee_2
import app.ui2.mc
import app.ui2.re_2
import app.util.o9
import app.util.s8_2
import app.ui3.a0_2
import app.ui3.e0_2
import app.ui3.f2_2
import app.ui3.j2_2
import app.ui3.l2_2
import app.ui3.n1_2
import app.ui3.w0_2
import app.cart.collect.kc_2
import app.cart.collect.x5_2
import u3.v0_2
import app.theme.color.i0_2
import app.theme.color.j0_2
import app.serialization.factory.g0_2
import app.serialization.factory.o0_2
import app.ui.components.f1_2
import app.ui.components.t1_2
import app.ui.components.t2_2
import app.ui.components.w_2
import app.ui.components.x_2
import app.ui.components.z_2
import xe1.j1_2

fun SectionTitle(changed: Int, text: String, modifier: n3.r_2, composer: z2.l) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(962312942)
    // Each parameter owns a two-bit slot in the change mask: bits 1-2 for modifier and bits 4-5
    // for text. A value of 2 or 16 means "same as last time" and 4 or 32 means "changed". Those
    // slot values are ORed into the caller's changed mask.
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.f(text)) 32 else 16)
    // The body can be skipped only when both slots report "unchanged" and bit 0 is clear. In that
    // case (dirty and 0x13) equals 18, which is 2 + 16.
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        r1.e_2.a(
            l2_2.d(modifier, 1.0f), r1.k_2.b, r1.k_2.e, null, 0, 0,
            h3.h_2.e(-913801453, z4_2(text, 5), composerImpl), composerImpl, 1573296, 56
        )
    } else {
        composerImpl.V()
    }
    // The restart lambda re-invokes this function with the same arguments when a recomposition is
    // scheduled. If this hook is missing, the title would never refresh on its own.
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = bn.c_2(modifier, text, changed, 7)
    }
}

fun ClickableRow(modifier: n3.r_2, text: String, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(902927341)
    // The modifier slot is only probed when the caller did not already fill bits 1-2. If the
    // caller did fill them, its known state is reused as is.
    var dirty = (if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed) or
        (if (composerImpl.f(text)) 32 else 16)
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
    }
    // 0x93 covers the modifier, text and onClick slots. 146 is 2 + 16 + 128, meaning all three are
    // unchanged.
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val arrangement = r1.k_2.g(8f)
        val verticalAlignment = n3.c_2.k
        // The remembered handler is rebuilt only when the onClick slot reads 256, which means
        // "changed". An unchanged callback keeps the same wrapper instance, so the clickable
        // modifier stays stable.
        val onClickChanged = (dirty and 0x380) == 256
        var clickHandler = composerImpl.N()
        // The sentinel check covers the first composition, where nothing has been remembered in
        // this slot yet.
        if (onClickChanged || clickHandler === z2.k_2.a) {
            clickHandler = am.e_2(26, onClick)
            composerImpl.n0(clickHandler)
        }
        val rowModifier = r1.m_2.x(
            l2_2.b(l2_2.d(l1.r_2.m(modifier, clickHandler as () -> Unit, null, false, 15), 1.0f), 0.0f, 42f, 1),
            4f, 0.0f, 2
        )
        val measurePolicy = f2_2.a(arrangement, verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.T
        // The 64-bit composite key is folded into an Int by XORing its high and low halves. For
        // example, 0x0000000100000002 becomes 1 xor 2 = 3.
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(rowModifier, composerImpl)
        val factory = n4.h_2.b
        // Start a reusable node. When inserting, a new layout node is created through the factory;
        // when recomposing, the existing node is reused.
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        // The measure policy, locals, key hash and modifier are written to the node in this fixed
        // order, which the same layout-emission pattern follows everywhere in this file. The
        // modifier is set last, after the reset call.
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val localColors = v51.c_2.a
        kc_2.b(
            text, null, (composerImpl.j(localColors) as i0_2).getText().b(), null, 0L, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, null, composerImpl, (dirty shr 3) and 0xe, 0, 262138
        )
        val arrowPainter = rg.b_2.Q(s51.a_2.z.getResId(), composerImpl, 0)
        val iconModifier = l2_2.p(n3.o_2.a, 20f)
        val gray5 = (composerImpl.j(localColors) as i0_2).getGray5_0d7_KjU()
        // The trailing arrow icon is fixed at 20 by 20 and tinted with the theme's gray5.
        l1.r_2.d(arrowPainter, null, iconModifier, null, null, 0.0f, u3.o_2(gray5, 5), composerImpl, 440, 56)
        // This closes the node that was opened by g0. Every g0 in this file is paired with a
        // q(true).
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = l3_2(modifier, text, onClick, changed, 2)
    }
}

fun ContinueButton(isEnabled: Boolean, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1545615278)
    // isEnabled is compared as a Boolean (g) and onClick by identity (h). Each one sets its own
    // two-bit slot.
    val dirty = changed or (if (composerImpl.g(isEnabled)) 4 else 2) or (if (composerImpl.h(onClick)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val buttonContent = b0_2(
            da1.t_2(s51.a_2.E.getResId(), null, 0.0f, 0.0f, 30),
            te1.a_2.a0(CartCommonTranslations.labelCartContinue, composerImpl), 28
        )
        val contentArrangement = da1.r_2.SPACE_BETWEEN
        da1.q_2.a(
            q0_2.s(r1.m_2.x(n3.o_2.a, 0.0f, 8f, 1), "ContinueButton"), onClick, null, buttonContent, null, null,
            isEnabled, false, false, contentArrangement, null, false, "DeliveryPaymentSendButton", null, composerImpl,
            (dirty and 0x70) or 0x30001006 or ((dirty shl 18) and 0x380000), 384, 11700
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = u3_2(isEnabled, onClick, changed, 2)
    }
}

fun LoadingPlaceholders(modifier: n3.r_2, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(2113397194)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        // The column fills the available size and is shifted by an offset of 0 first.
        val columnModifier = rg.b_2.X(modifier, 0).h(l2_2.c)
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(columnModifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val companion = n3.o_2.a
        val titleModifier = r1.m_2.z(companion, 0.0f, 16f, 0.0f, 20f, 5)
        // Both the title bar and the footer bar use the same 160 width, so the placeholder lines
        // up with itself.
        val placeholderWidth = 160f
        r1.r_2.a(rg.b_2.d0(l2_2.q(titleModifier, placeholderWidth, 18f), true, null, 30), composerImpl, 0)
        // A group marker is needed around the loop, so the number of emitted cards can vary
        // without shifting the slots that follow.
        composerImpl.c0(-1983580426)
        // Four skeleton cards are always drawn, whatever data eventually loads.
        for (placeholderIndex in 0 until 4) {
            var clickHandler = composerImpl.N()
            // No inputs are captured here, so a single no-op handler is remembered once and then
            // reused for every card.
            if (clickHandler === z2.k_2.a) {
                clickHandler = d21.a_2(17)
                composerImpl.n0(clickHandler)
            }
            val onClick = clickHandler as () -> Unit
            val state = x_2.DEFAULT
            val cardConfig = z_2(onClick, state, null, 4)
            val cardSpacing = 2f
            w_2.a(
                r1.m_2.x(companion, 0.0f, cardSpacing, 1), cardConfig, null, "DeliveryPaymentLoadingCard", b_2.h,
                composerImpl, 27654, 4
            )
            // A spacer of 2 follows each card. It matches the vertical padding of the card.
            mg1.g_2.O(e0_2.a, cardSpacing, composerImpl, 54)
        }
        composerImpl.q(false)
        val boxModifier = l2_2.d(companion, 1.0f)
        val boxPolicy = r1.r_2.d(n3.c_2.a, false)
        val boxKeyHash = composerImpl.T
        val boxCompositeKeyHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
        val boxLocalMap = composerImpl.l()
        val boxMaterialized = wd.e_2.O(boxModifier, composerImpl)
        val boxFactory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(boxFactory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(boxPolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(boxLocalMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, boxCompositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(boxMaterialized, n4.h_2.d, composerImpl)
        // The footer bar is centred at the bottom of a full-width box, with 24 of vertical
        // padding.
        j1_2.t(
            rg.b_2.d0(
                l2_2.q(r1.m_2.x(r1.w_2.a.a(companion, n3.c_2.f), 0.0f, 24f, 1), placeholderWidth, 14f), true, null, 30
            ),
            composerImpl, 0, true, true
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ap.i0_2(changed, 5, modifier)
    }
}

fun PaymentSection(modifier: n3.r_2, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1405487148)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.h(onClick)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        ClickableRow(
            modifier, te1.a_2.a0(dk0.a_2.g, composerImpl), onClick, composerImpl,
            ((dirty shl 3) and 0x380) or (dirty and 0xe)
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = cj0.a_2(modifier, onClick, changed, 9)
    }
}

fun ComplementaryUtilityItem(
    modifier: n3.r_2,
    utility: OrderComplementaryUtility,
    onClick: (OrderComplementaryUtility) -> Unit,
    onLinkClick: (String) -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(7291009)
    val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(utility)) 32 else 16) or
        (if (composerImpl.h(onClick)) 256 else 128) or (if (composerImpl.h(onLinkClick)) 2048 else 1024)
    // 0x493 covers four slots (modifier, utility, onClick, onLinkClick). 1170 is 2 + 16 + 128 +
    // 1024, meaning all four are unchanged.
    if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        r1.m_2.e(l2_2.f(n3.o_2.a, 16f), composerImpl)
        // The wrapper captures both onClick and utility, so it is rebuilt when either of them
        // changes.
        val inputsChanged = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
        var clickHandler = composerImpl.N()
        if (inputsChanged || clickHandler === z2.k_2.a) {
            clickHandler = b1_2(onClick, 11, utility)
            composerImpl.n0(clickHandler)
        }
        val onCardClick = clickHandler as () -> Unit
        // The card state reflects only isSelected. A complementary utility is never shown as
        // disabled.
        val state = if (utility.isSelected) x_2.SELECTED else x_2.DEFAULT
        w_2.a(
            modifier, z_2(onCardClick, state, null, 4), null, "ComplementaryUtility",
            h3.h_2.e(-2055227442, p0_2(utility, onClick, onLinkClick, 25), composerImpl), composerImpl,
            (dirty and 0xe) or 0x6c00, 4
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = c1_2(modifier, utility, onClick, onLinkClick, changed, 9)
    }
}

fun ComplementaryUtilityPlaceholder(modifier: n3.r_2, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(763739827)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        r1.m_2.e(l2_2.f(n3.o_2.a, 16f), composerImpl)
        var clickHandler = composerImpl.N()
        if (clickHandler === z2.k_2.a) {
            clickHandler = d21.a_2(17)
            composerImpl.n0(clickHandler)
        }
        val onClick = clickHandler as () -> Unit
        val state = x_2.DEFAULT
        w_2.a(
            modifier, z_2(onClick, state, null, 4), null, "ComplementaryUtility", b_2.i, composerImpl,
            (dirty and 0xe) or 0x6c00, 4
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ap.i0_2(changed, 4, modifier)
    }
}

fun CostEstimateFee(texts: CostEstimateInfoTexts?, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1116200958)
    val dirty = (if (composerImpl.f(texts)) 4 else 2) or changed or (if (composerImpl.h(onClick)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val measurePolicy = r1.r_2.d(n3.c_2.a, false)
        val keyHash = composerImpl.T
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.l()
        val companion = n3.o_2.a
        val materialized = wd.e_2.O(companion, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val feeDescriptionTitle = texts?.feeDescriptionTitle
        val feeDescriptionAmount = texts?.feeDescriptionAmount
        // The fee card appears only when both the title and the amount are non-blank. Otherwise
        // the box stays empty, but a group marker is still emitted.
        if (texts != null && feeDescriptionAmount != null && !feeDescriptionAmount.isBlank() &&
            feeDescriptionTitle != null && !feeDescriptionTitle.isBlank()
        ) {
            // The two branches use different group keys, so switching between them replaces the
            // slot contents instead of reusing them wrongly.
            composerImpl.c0(247622826)
            ClickableCard(
                (composerImpl.j(v51.c_2.a) as i0_2).getYellow100_0d7_KjU(), l2_2.d(companion, 1.0f), r1.k_2.a, null,
                h3.h_2.e(550739819, ap.e_2(feeDescriptionTitle, onClick, feeDescriptionAmount, 15), composerImpl),
                composerImpl, 25008, 8
            )
        } else {
            composerImpl.c0(206932350)
        }
        // This closes whichever of the two conditional groups was opened. The q(true) after it
        // closes the box node.
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = cj0.a_2(texts, onClick, changed, 10)
    }
}

fun PaymentItemCard(
    modifier: n3.r_2,
    item: PaymentItem,
    onClick: (PaymentItem) -> Unit,
    onSpecialPriceClick: (SpecialPrice) -> Unit,
    onInfoClick: (PaymentItem) -> Unit,
    onLinkClick: (String) -> Unit,
    onPaymentCardInfoClick: (PaymentItem) -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1565086260)
    val partialDirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(item)) 32 else 16) or
        (if (composerImpl.h(onClick)) 256 else 128) or (if (composerImpl.h(onSpecialPriceClick)) 2048 else 1024) or
        (if (composerImpl.h(onInfoClick)) 16384 else 8192) or (if (composerImpl.h(onLinkClick)) 131072 else 65536)
    // The seventh parameter needs bits 19-20, which is past the range built by the first
    // expression. That is why it is ORed in separately.
    val dirty = (if (composerImpl.h(onPaymentCardInfoClick)) 1048576 else 524288) or partialDirty
    // 4793490 is the sum of the "unchanged" values of all seven slots: 2 + 16 + 128 + 1024 + 8192
    // + 65536 + 524288.
    if (composerImpl.S(dirty and 1, (0x492493 and dirty) != 4793490)) {
        val selected = item.isSelected
        val disabled = item.isDisabled
        // The click wrapper captures onClick and item. The other callbacks only reach the content
        // lambda, so a change to them does not rebuild this handler.
        val inputsChanged = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
        var clickHandler = composerImpl.N()
        if (inputsChanged || clickHandler === z2.k_2.a) {
            clickHandler = b1_2(onClick, 12, item)
            composerImpl.n0(clickHandler)
        }
        SelectableItemCard(
            modifier, selected, disabled, clickHandler as () -> Unit, "PaymentItemCard",
            h3.h_2.e(
                -2133081607,
                z1_2(item, onPaymentCardInfoClick, onSpecialPriceClick, onInfoClick, onLinkClick, 6),
                composerImpl
            ),
            composerImpl, (dirty and 0xe) or 0x36000
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = g_2(
            modifier, item, onClick, onSpecialPriceClick, onInfoClick, onLinkClick, onPaymentCardInfoClick, changed, 0
        )
    }
}

fun RedBadgeText(text: String, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-641816395)
    val dirty = changed or (if (composerImpl.f(text)) 4 else 2)
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        val localColors = v51.c_2.a
        val red = (composerImpl.j(localColors) as i0_2).getRed500_0d7_KjU()
        // The draw lambda captures the red color, so it is rebuilt when the theme color changes.
        val redChanged = composerImpl.e(red)
        var drawBadge = composerImpl.N()
        if (redChanged || drawBadge === z2.k_2.a) {
            drawBadge = a2.c_2(red, 6)
            composerImpl.n0(drawBadge)
        }
        val drawAction = drawBadge as (Any?) -> Unit
        val companion = n3.o_2.a
        // The draw-behind callback paints before the 8 start padding is applied. The badge itself
        // sits inside that padding.
        val boxModifier = r1.m_2.z(r3.h_2.e(companion, drawAction), 8f, 0.0f, 0.0f, 0.0f, 14)
        val measurePolicy = r1.r_2.d(n3.c_2.a, false)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(boxModifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val textColor = (composerImpl.j(localColors) as i0_2).getText().h()
        val backgroundColor = (composerImpl.j(localColors) as i0_2).getRed500_0d7_KjU()
        val cornerRadius = 2f
        kc_2.b(
            text, r1.m_2.v(l1.r_2.f(companion, backgroundColor, z1.f_2.b(cornerRadius)), cornerRadius), textColor,
            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, dirty and 0xe, 0,
            262136
        )
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = av.r1_2(text, changed, 11)
    }
}

fun PaymentItemContent(
    modifier: n3.r_2,
    item: PaymentItem,
    onPaymentCardInfoClick: (PaymentItem) -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1572179451)
    val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(item)) 32 else 16) or
        (if (composerImpl.h(onPaymentCardInfoClick)) 256 else 128) or
        (if (composerImpl.f("PaymentItemCard")) 2048 else 1024)
    if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(modifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = n4.h_2.f
        z2.q_2.J(measurePolicy, setMeasurePolicy, composerImpl)
        val setLocalMap = n4.h_2.e
        z2.q_2.J(localMap, setLocalMap, composerImpl)
        val setKeyHash = n4.h_2.g
        z2.q_2.x(composerImpl, compositeKeyHash, setKeyHash)
        val resetModifier = n4.h_2.h
        z2.q_2.F(resetModifier, composerImpl)
        val setModifier = n4.h_2.d
        z2.q_2.J(materialized, setModifier, composerImpl)
        PriceRow(
            item.name, null, item.isSelected, null, item.price, item.creditInfo, "PaymentItemCard", composerImpl,
            ((dirty shl 9) and 0x380000) or 0xc30, 0
        )
        val discountPrice = item.discountPrice
        // Null and non-null use neighbouring group keys, so toggling the discount swaps whole
        // groups.
        if (discountPrice == null) {
            composerImpl.c0(1462121763)
            composerImpl.q(false)
        } else {
            composerImpl.c0(1462121764)
            val deliveryDiscountText = discountPrice.deliveryDiscountText
            val deliveryDiscountImgUrl = discountPrice.deliveryDiscountImgUrl
            // The discount row needs both the text and the icon. If only one of them is present,
            // nothing is shown.
            if (deliveryDiscountText != null && deliveryDiscountImgUrl != null) {
                composerImpl.c0(1842427916)
                val verticalAlignment = n3.c_2.k
                val rowPolicy = f2_2.a(r1.k_2.g(4f), verticalAlignment, composerImpl, 54)
                val rowKeyHash = composerImpl.T
                val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                val rowLocalMap = composerImpl.l()
                val companion = n3.o_2.a
                val rowMaterialized = wd.e_2.O(companion, composerImpl)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.k(factory)
                } else {
                    composerImpl.q0()
                }
                z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl)
                z2.q_2.J(rowLocalMap, setLocalMap, composerImpl)
                // This single call bundles the key-hash write and the modifier reset that are done
                // as two calls elsewhere.
                l1.q_2.B(rowCompositeKeyHash, composerImpl, setKeyHash, composerImpl, resetModifier)
                z2.q_2.J(rowMaterialized, setModifier, composerImpl)
                l1.r_2.d(
                    de_2.e(deliveryDiscountImgUrl, null, null, composerImpl, 0, 62), null, l2_2.p(companion, 24f),
                    null, null, 0.0f, null, composerImpl, 440, 120
                )
                RedBadgeText(deliveryDiscountText, composerImpl, 0)
                composerImpl.q(true)
            } else {
                composerImpl.c0(1812379926)
            }
            // The first q(false) closes the inner text/icon group and the second closes the outer
            // discount group.
            composerImpl.q(false)
            composerImpl.q(false)
        }
        val paymentCardInfo = item.paymentCardInfo
        if (paymentCardInfo != null) {
            composerImpl.c0(1462839321)
            val label = te1.a_2.a0(paymentCardInfo.label, composerImpl)
            val inputsChanged = (dirty and 0x70) == 32 || (dirty and 0x380) == 256
            var clickHandler = composerImpl.N()
            if (inputsChanged || clickHandler === z2.k_2.a) {
                clickHandler = b1_2(onPaymentCardInfoClick, 18, item)
                composerImpl.n0(clickHandler)
            }
            de_2.c(label, clickHandler as () -> Unit, composerImpl, 0)
        } else {
            composerImpl.c0(1432239283)
        }
        composerImpl.q(false)
        // The additional icon comes after the card-info link, at the bottom of the column.
        OptionalImage(item.additionalIconUrl, composerImpl, 0)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = p0_2(modifier, item, onPaymentCardInfoClick, changed, 27)
    }
}

// Green when the credit can be used for the payment, orange otherwise.
fun creditTextColor(data: CreditInfoData, composer: z2.l): Long {
    val canPayWithCredit = data.canPayWithCredit
    val composerImpl = composer as z2.p_2
    val color: Long
    if (canPayWithCredit) {
        // Each color branch is wrapped in its own group, so the returned value is stable across
        // recompositions within the same branch.
        composerImpl.c0(-444047766)
        color = (composerImpl.j(v51.c_2.a) as i0_2).getGreen700_0d7_KjU()
    } else {
        composerImpl.c0(-444046677)
        color = (composerImpl.j(v51.c_2.a) as i0_2).getOrange700_0d7_KjU()
    }
    composerImpl.q(false)
    return color
}

fun CalmeVanOptionItem(option: CalmeVanOption, onClick: (CalmeVanOption) -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1059627904)
    // Slots the caller has already resolved are copied through. Only unknown slots are probed
    // against the previous values.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(option)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 32 else 16)
    }
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        // 0xe equal to 4 means option changed and 0x70 equal to 32 means onClick changed. Either
        // one forces a new wrapper.
        val inputsChanged = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
        var clickHandler = composerImpl.N()
        if (inputsChanged || clickHandler === z2.k_2.a) {
            clickHandler = b1_2(onClick, 13, option)
            composerImpl.n0(clickHandler)
        }
        val onCardClick = clickHandler as () -> Unit
        val state = if (option.isSelected) x_2.SELECTED else x_2.DEFAULT
        val cardConfig = z_2(onCardClick, state, null, 4)
        w_2.a(
            r1.m_2.x(r1.m_2.x(l2_2.d(n3.o_2.a, 1.0f), 0.0f, 2f, 1), 16f, 0.0f, 2), cardConfig, null,
            "CalmeVanOptionCard", h3.h_2.e(751984403, e_2(1, option), composerImpl), composerImpl, 27654, 4
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = a2.i_2(option, onClick, changed, 15)
    }
}

fun CalmeVanPromoItem(
    promo: CalmeVanPromo,
    onLinkClick: (String) -> Unit,
    onInfoClick: (CalmeVanPromo) -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(2088637219)
    // These are the same conditional probes as CalmeVanOptionItem, extended to three slots.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(promo)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(onLinkClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onInfoClick)) 256 else 128)
    }
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val companion = n3.o_2.a
        val spacing = 8f
        val rowModifier = r1.m_2.z(companion, 16f, 0.0f, spacing, 0.0f, 10)
        val verticalAlignment = n3.c_2.k
        val measurePolicy = f2_2.a(r1.k_2.g(spacing), verticalAlignment, composerImpl, 54)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(rowModifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        l1.r_2.d(
            de_2.e(promo.iconUrl, null, null, composerImpl, 0, 62), null, l2_2.p(companion, 40f), null, null, 0.0f,
            null, composerImpl, 440, 120
        )
        val promoText = promo.text
        val baseStyle = composerImpl.j(kc_2.a) as o0_2
        val localColors = v51.c_2.a
        val textStyle = o0_2.a(
            baseStyle, (composerImpl.j(localColors) as i0_2).getText().b(), 0L, null, null, 0L, 0, 0L, null, null,
            16777214
        )
        // This check is constant-true. It mirrors the weight modifier's own requirement that the
        // weight be greater than zero before n1_2 is built.
        if (!(1.0f > 0.0)) {
            s1.a_2.a("invalid weight; must be greater than zero")
        }
        mc.a(
            promoText, n1_2(1.0f, true), textStyle, 0L, 0, 0, false, onLinkClick, null, null, composerImpl,
            (dirty shl 18) and 0x1c00000, 888
        )
        val brandIconUrl = promo.brandIconUrl
        if (brandIconUrl == null) {
            composerImpl.c0(1807298791)
            composerImpl.q(false)
        } else {
            composerImpl.c0(1807298792)
            val brandPainter = de_2.e(brandIconUrl, null, null, composerImpl, 0, 62)
            val brandIconSize = 24f
            l1.r_2.d(
                brandPainter, null, l2_2.q(companion, brandIconSize, brandIconSize), null, null, 0.0f, null,
                composerImpl, 440, 120
            )
            composerImpl.q(false)
        }
        // Filled.Info vector, built on first use and cached
        var infoIcon = s8_2.a
        if (infoIcon == null) {
            val builder = a4.f_2("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = k0_2.a
            val fill = v0_2(u3.w_2.b)
            val path = l1.q_2.l(12.0f, 2.0f)
            path.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
            path.j(4.48f, 10.0f, 10.0f, 10.0f)
            path.j(10.0f, -4.48f, 10.0f, -10.0f)
            path.i(17.52f, 2.0f, 12.0f, 2.0f)
            path.a()
            path.h(13.0f, 17.0f)
            path.e(-2.0f)
            path.l(-6.0f)
            path.e(2.0f)
            path.l(6.0f)
            path.a()
            path.h(13.0f, 9.0f)
            path.e(-2.0f)
            path.f(11.0f, 7.0f)
            path.e(2.0f)
            path.l(2.0f)
            path.a()
            a4.f_2.a(builder, path.a, fill)
            infoIcon = builder.b()
            s8_2.a = infoIcon
        }
        val gray4 = (composerImpl.j(localColors) as i0_2).getGray4_0d7_KjU()
        val paddedIcon = r1.m_2.v(companion, spacing)
        // The info wrapper captures promo and onInfoClick, so a change in either replaces it.
        val inputsChanged = (dirty and 0xe) == 4 || (dirty and 0x380) == 256
        var clickHandler = composerImpl.N()
        if (inputsChanged || clickHandler === z2.k_2.a) {
            clickHandler = b1_2(onInfoClick, 14, promo)
            composerImpl.n0(clickHandler)
        }
        // The clickable is applied after 8 of padding, so the tap target is the 20 icon plus 8 on
        // each side.
        val iconModifier = l1.r_2.m(paddedIcon, clickHandler as () -> Unit, null, false, 15)
        val infoIconSize = 20f
        x5_2.a(infoIcon, null, l2_2.q(iconModifier, infoIconSize, infoIconSize), gray4, composerImpl, 48, 0)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // The arguments are boxed as Any because the restart lambda is shared with other call
        // sites of different types.
        scope.d = m3_2(promo as Any, onLinkClick as Any, onInfoClick as Any, changed, 23)
    }
}

fun DeliveryGroupSection(
    modifier: n3.r_2,
    item: DeliveryGroupItem,
    onClick: (DeliveryGroupItem) -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(2088876101)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.f(item)) 32 else 16) or
        (if (composerImpl.h(onClick)) 256 else 128)
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val label = te1.a_2.a0(dk0.a_2.e, composerImpl)
        // The wrapper is rebuilt when either the item or onClick changes, because both are
        // captured.
        val inputsChanged = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
        var clickHandler = composerImpl.N()
        if (inputsChanged || clickHandler === z2.k_2.a) {
            clickHandler = b1_2(onClick, 10, item)
            composerImpl.n0(clickHandler)
        }
        // Only the modifier slot carries over. The label and handler are computed here, so their
        // slots are left clear for ClickableRow to probe.
        ClickableRow(modifier, label, clickHandler as () -> Unit, composerImpl, dirty and 0xe)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = p0_2(modifier, item, onClick, changed, 24)
    }
}

fun DeliveryInfoSection(modifier: n3.r_2, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(213118428)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.h(onClick)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        ClickableRow(
            modifier, te1.a_2.a0(dk0.a_2.f, composerImpl), onClick, composerImpl,
            ((dirty shl 3) and 0x380) or (dirty and 0xe)
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = cj0.a_2(modifier, onClick, changed, 7)
    }
}

fun CreditInfoSection(data: CreditInfoData?, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1641903995)
    val dirty = changed or (if (composerImpl.f(data)) 4 else 2)
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        // The section is omitted entirely when there is no data or no description. A credit value
        // on its own is not enough to show it.
        if (data != null && data.description != null) {
            composerImpl.c0(1420801226)
            val spacing = 8f
            val arrangement = r1.k_2.g(spacing)
            val fullWidth = l2_2.d(n3.o_2.a, 1.0f)
            val padding = 6f
            // There is horizontal padding of 6, and bottom padding of 6 is added separately so the
            // background does not touch the next element.
            val paddedModifier = r1.m_2.z(r1.m_2.x(fullWidth, padding, 0.0f, 2), 0.0f, 0.0f, 0.0f, padding, 7)
            val backgroundColor: Long
            if (data.canPayWithCredit) {
                composerImpl.c0(1256522340)
                backgroundColor = (composerImpl.j(v51.c_2.a) as i0_2).getGreen100_0d7_KjU()
            } else {
                composerImpl.c0(1256523429)
                backgroundColor = (composerImpl.j(v51.c_2.a) as i0_2).getOrange100_0d7_KjU()
            }
            composerImpl.q(false)
            // The background is drawn before the inner padding (8 horizontal, 6 vertical), so the
            // text sits inside the tinted box.
            val columnModifier = r1.m_2.w(l1.r_2.f(paddedModifier, backgroundColor, z1.f_2.b(12f)), spacing, padding)
            val measurePolicy = a0_2.a(arrangement, n3.c_2.m, composerImpl, 6)
            val keyHash = composerImpl.T
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.l()
            val materialized = wd.e_2.O(columnModifier, composerImpl)
            val factory = n4.h_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
            z2.q_2.J(localMap, n4.h_2.e, composerImpl)
            z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composerImpl)
            z2.q_2.J(materialized, n4.h_2.d, composerImpl)
            val description = data.description
            // Description was already checked non-null above. The fallback only satisfies the
            // type.
            val descriptionText = description ?: ""
            val localTypography = v51.g_2.p
            kc_2.b(
                descriptionText, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.j(localTypography) as AlzaTextTypography).body2Regular, composerImpl, 0, 0, 131070
            )
            val credit = data.credit
            if (credit == null) {
                composerImpl.c0(813362939)
                composerImpl.q(false)
            } else {
                composerImpl.c0(813362940)
                // An extra group is wrapped around the annotated string build, because
                // creditTextColor opens its own group inside it.
                composerImpl.c0(-112307966)
                val builder = x4.d_2()
                // The output reads like "label current / total". The trailing space after the
                // label keeps it apart from the styled current value.
                builder.b(credit.creditLabel + " ")
                val fontWeight = b5.w_2.j
                val body1FontSize = (composerImpl.j(localTypography) as AlzaTextTypography).body1Regular.a.b
                val creditColor = creditTextColor(data, composerImpl)
                val currentCreditStyle = builder.g(
                    g0_2(
                        creditColor, body1FontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, 65528
                    )
                )
                try {
                    // The style is popped in finally so that an exception during append cannot
                    // leave the builder with an unbalanced push.
                    builder.b(credit.currentCredit)
                } finally {
                    builder.f(currentCreditStyle)
                }
                // The separator uses the body1 font size with the default color. The mask 65533
                // leaves only the size field set.
                val separatorStyle = builder.g(
                    g0_2(
                        0L, (composerImpl.j(localTypography) as AlzaTextTypography).body1Regular.a.b, null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, 65533
                    )
                )
                try {
                    builder.b(" / ")
                } finally {
                    builder.f(separatorStyle)
                }
                // The total is set in the smaller body2 size, so it reads as secondary to the
                // current credit.
                val totalCreditStyle = builder.g(
                    g0_2(
                        0L, (composerImpl.j(localTypography) as AlzaTextTypography).body2Regular.a.b, null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, 65533
                    )
                )
                try {
                    builder.b(credit.totalCredit)
                } finally {
                    builder.f(totalCreditStyle)
                }
                val creditText = builder.h()
                composerImpl.q(false)
                val body2Regular = (composerImpl.j(localTypography) as AlzaTextTypography).body2Regular
                kc_2.c(
                    creditText, null, (composerImpl.j(v51.c_2.a) as i0_2).getText().b(), 0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, body2Regular, composerImpl, 0, 0, 262138
                )
                composerImpl.q(false)
            }
            composerImpl.q(true)
        } else {
            composerImpl.c0(1378803325)
        }
        composerImpl.q(false)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = e_2(changed, 3, data)
    }
}

fun ProductInCartItem(product: ProductInCart, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1734330027)
    val dirty = (if (composerImpl.f(product)) 4 else 2) or changed
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        val companion = n3.o_2.a
        // The box is fixed at 72 square with 4 vertical padding. The 48 image is centred inside
        // it.
        val boxModifier = l2_2.p(r1.m_2.x(companion, 0.0f, 4f, 1), 72f)
        val measurePolicy = r1.r_2.d(n3.c_2.a, false)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(boxModifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val imgUrl = product.imgUrl
        val center = n3.c_2.e
        val boxScope = r1.w_2.a
        ee_2.b(boxScope.a(companion, center), imgUrl, l5.f_2(48f), null, composerImpl, 384, 24)
        // The count badge appears only for two or more pieces. A single item is shown without a
        // number.
        if (product.inBasketCount > 1.0) {
            composerImpl.c0(-417407367)
            // The Double count is truncated toward zero. For example, 2.9 shows as 2.
            val count = product.inBasketCount.toInt()
            val badgeStyle = x91.r_2.ALTERNATIVE
            t1_2.a(count, boxScope.a(companion, n3.c_2.i), badgeStyle, null, composerImpl, 384, 8)
        } else {
            composerImpl.c0(-444239417)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = e_2(changed, 2, product)
    }
}

fun DeliveryGroupCartCard(modifier: n3.r_2, products: List<*>, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1091669223)
    // The list is compared by identity (h), so a new list instance counts as changed even if it
    // has equal contents.
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.h(products)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(modifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        w_2.a(
            null, null, null, "DeliveryGroupCartCard", h3.h_2.e(1566831614, a3_2(products, 1), composerImpl),
            composerImpl, 27648, 7
        )
        // A trailing spacer of 2 follows the card inside the column.
        th1.b_2.w(n3.o_2.a, 2f, composerImpl, true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = z0_2(modifier, products, changed, 1)
    }
}

fun SectionHeader(changed: Int, text: String?, modifier: n3.r_2, composer: z2.l) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1681610354)
    val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(text)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val columnModifier = l2_2.d(modifier, 1.0f)
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = ((keyHash ushr 32) xor keyHash).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(columnModifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        if (text == null) {
            composerImpl.c0(-903565874)
            composerImpl.q(false)
        } else {
            composerImpl.c0(-903565873)
            // The header label is always rendered in upper case. Uppercasing uses the default
            // locale.
            val upperCase = text.uppercase()
            val fontSize = mg1.g_2.q0(12)
            val localColors = v51.c_2.a
            val textColor = (composerImpl.j(localColors) as i0_2).getText().h()
            val startAlignment = n3.c_2.o
            // The blue pill shrinks to its content width and aligns to the start, instead of
            // filling the row.
            val badgeModifier = l1.r_2.f(
                w0_2(startAlignment), (composerImpl.j(localColors) as i0_2).getBlue500_0d7_KjU(), z1.f_2.b(14f)
            )
            val horizontalPadding = 16f
            kc_2.b(
                upperCase, r1.m_2.w(badgeModifier, horizontalPadding, 4f), textColor, null, fontSize, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262120
            )
            // 16 of space follows the pill, matching its horizontal padding.
            th1.b_2.w(n3.o_2.a, horizontalPadding, composerImpl, false)
        }
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = bn.c_2(modifier, text, changed, 6)
    }
}

fun DeliveryItemWrapper(
    modifier: n3.r_2,
    group: DeliveryGroupItem,
    item: DeliveryItem,
    onClick: (DeliveryGroupItem, DeliveryItem) -> Unit,
    onInfoClick: (DeliveryGroupItem, DeliveryItem) -> Unit,
    onLinkClick: (String) -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1135077514)
    val partialDirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(group)) 32 else 16) or
        (if (composerImpl.f(item)) 256 else 128) or (if (composerImpl.h(onClick)) 2048 else 1024) or
        (if (composerImpl.h(onInfoClick)) 16384 else 8192)
    val dirty = (if (composerImpl.h(onLinkClick)) 131072 else 65536) or partialDirty
    // 599186 is the "unchanged" sum for six slots: 2 + 16 + 128 + 1024 + 8192 + 65536.
    if (composerImpl.S(dirty and 1, (0x92493 and dirty) != 599186)) {
        val selected = item.isSelected
        val disabled = item.isDisabled
        // The click wrapper captures onClick, group and item. A change in any of them rebuilds it.
        val inputsChanged = (dirty and 0x1c00) == 2048 || (dirty and 0x70) == 32 || (dirty and 0x380) == 256
        var clickHandler = composerImpl.N()
        if (inputsChanged || clickHandler === z2.k_2.a) {
            clickHandler = n0_2(onClick, group, item, 8)
            composerImpl.n0(clickHandler)
        }
        SelectableItemCard(
            modifier, selected, disabled, clickHandler as () -> Unit, "DeliveryItemCard",
            h3.h_2.e(-538278085, c1_2(item, onInfoClick, group, onLinkClick, 8), composerImpl), composerImpl,
            (dirty and 0xe) or 0x36000
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = ap.w_2(modifier, group, item, onClick, onInfoClick, onLinkClick, changed, 4)
    }
}

fun DeliveryItemContent(modifier: n3.r_2, item: DeliveryItem, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1238471676)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.f(item)) 32 else 16) or
        (if (composerImpl.f("DeliveryItemCard")) 256 else 128)
    if (composerImpl.S(dirty and 1, (dirty and 0x93) != 146)) {
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(modifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        PriceRow(
            item.name, item.secondaryName, item.isSelected, item.additionalInfo, item.price, null, "DeliveryItemCard",
            composerImpl, (dirty shl 12) and 0x380000, 32
        )
        OptionalImage(item.additionalIconUrl, composerImpl, 0)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = cj0.a_2(modifier, item, changed, 12)
    }
}

fun DeliveryOptionCard(
    modifier: n3.r_2,
    item: DeliveryOptionItem,
    onClick: (DeliveryOptionItem) -> Unit,
    onLinkClick: (String) -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1647392749)
    val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(item)) 32 else 16) or
        (if (composerImpl.h(onClick)) 256 else 128) or (if (composerImpl.h(onLinkClick)) 2048 else 1024)
    if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val inputsChanged = (dirty and 0x380) == 256 || (dirty and 0x70) == 32
        var clickHandler = composerImpl.N()
        if (inputsChanged || clickHandler === z2.k_2.a) {
            // The last argument selects the behaviour of the shared wrapper class. It is reused
            // with other indexes elsewhere.
            clickHandler = i_2(onClick, item, 0)
            composerImpl.n0(clickHandler)
        }
        val onCardClick = clickHandler as () -> Unit
        val state = if (item.isSelected) x_2.SELECTED else x_2.DEFAULT
        w_2.a(
            modifier, z_2(onCardClick, state, null, 4), null, "DeliveryOptionCard",
            h3.h_2.e(977778464, p0_2(item, onClick, onLinkClick, 26), composerImpl), composerImpl,
            (dirty and 0xe) or 0x6c00, 4
        )
        // A 16-high spacer follows every option card, including the last one.
        r1.m_2.e(l2_2.f(n3.o_2.a, 16f), composerImpl)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = c1_2(modifier, item, onClick, onLinkClick, changed, 10)
    }
}

fun DeliveryPaymentScreen(composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-1226907619)
    // The screen has no parameters, so it can skip only when no change flags were passed in at
    // all.
    if (composerImpl.S(changed and 1, changed != 0)) {
        // Composition fails early if no owner is provided, because the view model cannot be scoped
        // without one.
        val owner = r7.a_2.a(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // An owner that also supplies default creation extras passes them on. Any other owner gets
        // the empty extras.
        val extras = if (owner is androidx.lifecycle.m_2) owner.defaultViewModelCreationExtras else q7.a_2.b
        val viewModel = rg.b_2.m0(DeliveryPaymentViewModel::class, owner, null, extras, composerImpl) as DeliveryPaymentViewModel
        val viewModelChanged = composerImpl.h(viewModel)
        var intentHandler = composerImpl.N()
        val empty = z2.k_2.a
        if (viewModelChanged || intentHandler === empty) {
            // The bound reference is remembered per view model instance, so the intent callback
            // stays identical between recompositions.
            val acceptIntent = viewModel::acceptIntent
            composerImpl.n0(acceptIntent)
            intentHandler = acceptIntent
        }
        val onIntent = intentHandler as kotlin.reflect.KFunction<*>
        val viewState = viewModel.viewState
        var screenStateFlow = composerImpl.N()
        // Each derived flow is remembered once for the lifetime of this call site. viewState is
        // assumed not to change identity, since it is not a key.
        if (screenStateFlow === empty) {
            screenStateFlow = b71.d_2(co.k0_2(12), viewState)
            composerImpl.n0(screenStateFlow)
        }
        val screenState = yj.h_2.o(screenStateFlow as k2_2<*>, composerImpl).value as i71.n_2
        var progressFlow = composerImpl.N()
        if (progressFlow === empty) {
            progressFlow = b71.d_2(co.k0_2(13), viewState)
            composerImpl.n0(progressFlow)
        }
        val progressState = yj.h_2.o(progressFlow as k2_2<*>, composerImpl)
        var sendEnabledFlow = composerImpl.N()
        if (sendEnabledFlow === empty) {
            sendEnabledFlow = b71.d_2(co.k0_2(14), viewState)
            composerImpl.n0(sendEnabledFlow)
        }
        val isSendEnabled = yj.h_2.o(sendEnabledFlow as k2_2<*>, composerImpl).value as Boolean
        // The progress overlay is drawn before the scaffold, and only while the progress flag is
        // true.
        if (progressState.value as Boolean) {
            composerImpl.c0(761505210)
            v1_2.Q(null, 0, composerImpl, 3)
        } else {
            composerImpl.c0(759626362)
        }
        composerImpl.q(false)
        val toolbar = a_2(3)
        val viewModelChangedForBack = composerImpl.h(viewModel)
        var backHandler = composerImpl.N()
        // The back handler is rebuilt only when a different view model is provided.
        if (viewModelChangedForBack || backHandler === empty) {
            backHandler = n_2(viewModel, 0)
            composerImpl.n0(backHandler)
        }
        r0.b(
            toolbar, null, null, backHandler as () -> Unit, null, null,
            h3.h_2.e(-1713255287, co.i0_2(screenState, isSendEnabled, onIntent, viewModel), composerImpl),
            composerImpl, 1572864, 54
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = co.w0_2(changed, 11)
    }
}

fun PaymentSummarySection(
    modifier: n3.r_2,
    cart: e1_2,
    onItemClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    onActionClick: (String) -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(373477764)
    val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(cart)) 32 else 16) or
        (if (composerImpl.h(onItemClick)) 256 else 128) or (if (composerImpl.h(onLinkClick)) 2048 else 1024) or
        (if (composerImpl.h(onActionClick)) 16384 else 8192)
    if (composerImpl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(modifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        // Only the callback slots (bits 4-15) are forwarded. The modifier argument is passed as
        // null, and re_2 applies its own default.
        re_2.a(null, cart, onItemClick, onLinkClick, onActionClick, composerImpl, dirty and 0xfff0, 33)
        // An 8-high spacer closes the summary column.
        th1.b_2.w(n3.o_2.a, 8f, composerImpl, true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = z1_2(modifier, cart, onItemClick, onLinkClick, onActionClick, changed, 5)
    }
}

fun ClickableCard(
    color: Long,
    modifier: n3.r_2?,
    arrangement: r1.h_2?,
    onClick: (() -> Unit)?,
    content: h3.g_2,
    composer: z2.l,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1969005006)
    // The color is compared as a primitive Long (e) rather than through object equality.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.e(color)) 4 else 2) or changed else changed
    val modifierDefault = defaults and 2
    var cardModifier = modifier
    if (modifierDefault != 0) {
        // When a parameter is defaulted, its slot is forced to 3 (0x30 for modifier). This marks
        // it static, so it is never probed.
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
    }
    val arrangementDefault = defaults and 4
    var cardArrangement = arrangement
    if (arrangementDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(arrangement)) 256 else 128)
    }
    val onClickDefault = defaults and 8
    var clickAction = onClick
    if (onClickDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 16384 else 8192)
    }
    if (composerImpl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        // Defaults are resolved only when the body runs, so the skip check above sees the caller's
        // raw values.
        if (modifierDefault != 0) {
            cardModifier = n3.o_2.a
        }
        if (arrangementDefault != 0) {
            cardArrangement = r1.k_2.g(8f)
        }
        if (onClickDefault != 0) {
            clickAction = null
        }
        val verticalAlignment = n3.c_2.k
        composerImpl.c0(-1866729242)
        val fullWidth = l2_2.d(cardModifier, 1.0f)
        val horizontalPadding = 12f
        // The card is full width with 12 of horizontal padding and 8 of bottom spacing outside the
        // background.
        val outerModifier = r1.m_2.z(r1.m_2.x(fullWidth, horizontalPadding, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8f, 7)
        val localDensity = androidx.compose.ui.platform.z1_2.h
        // The arrow dimensions are converted from dp to pixels with the current density, because
        // the shape works in pixels.
        val arrowWidth = (composerImpl.j(localDensity) as l5.c_2).X(20f)
        val arrowHeight = (composerImpl.j(localDensity) as l5.c_2).X(10f)
        val density = composerImpl.j(localDensity) as l5.c_2
        val bottomPadding = 4f
        val cornerRadius = density.X(bottomPadding)
        val arrowOffset = (composerImpl.j(localDensity) as l5.c_2).X(16f)
        // The arrow tip sits 16 dp in from the start edge, on the top side.
        val offsetFromStart = f1_2(arrowOffset)
        val arrowPosition = t2_2.TOP
        // Card background drawn with the arrow shape pointing to the top
        var contentModifier = r1.m_2.z(
            r1.m_2.x(
                l1.r_2.f(
                    outerModifier, color,
                    x91.v2_2(arrowWidth, arrowHeight, cornerRadius, offsetFromStart, arrowPosition)
                ),
                horizontalPadding, 0.0f, 2
            ),
            0.0f, 14f, 0.0f, bottomPadding, 5
        )
        // The clickable modifier is added only when a click action exists. Without one the card
        // does not react to touch.
        val clickableBase = if (clickAction != null) contentModifier else null
        if (clickableBase != null) {
            val onClickChanged = (dirty and 0x1c00) == 2048
            var clickHandler = composerImpl.N()
            if (onClickChanged || clickHandler === z2.k_2.a) {
                clickHandler = am.e_2(28, clickAction)
                composerImpl.n0(clickHandler)
            }
            val clickableModifier = l1.r_2.m(clickableBase, clickHandler as () -> Unit, null, false, 15)
            if (clickableModifier != null) {
                contentModifier = clickableModifier
            }
        }
        composerImpl.q(false)
        val measurePolicy = f2_2.a(
            cardArrangement, verticalAlignment, composerImpl,
            ((((((dirty shr 3) and 0x70) or 0x180) shr 3) and 0xe) or 0x30)
        )
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(contentModifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        // The onClick slot, shifted right by 9, is moved into the content lambda's change mask. 6
        // marks the row scope as static.
        val contentChanged = ((dirty shr 9) and 0x70) or 6
        content.invoke(j2_2.a, composerImpl, contentChanged)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        // cardModifier and cardArrangement here hold the resolved values only if the body ran.
        // Otherwise they still equal the caller's arguments.
        scope.d = ca1.t2_2(color, cardModifier, cardArrangement, clickAction, content, changed, defaults)
    }
}

fun CalmeVanInfoCard(
    modifier: n3.r_2,
    info: CalmeVanInfo,
    isCollapsed: Boolean,
    onOptionClick: (CalmeVanOption) -> Unit,
    onToggleClick: () -> Unit,
    onLinkClick: (String) -> Unit,
    onPromoInfoClick: (CalmeVanPromo) -> Unit,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1984304749)
    val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(info)) 32 else 16) or
        (if (composerImpl.g(isCollapsed)) 256 else 128) or (if (composerImpl.h(onOptionClick)) 2048 else 1024) or
        (if (composerImpl.h(onToggleClick)) 16384 else 8192) or (if (composerImpl.h(onLinkClick)) 131072 else 65536) or
        (if (composerImpl.h(onPromoInfoClick)) 1048576 else 524288)
    if (composerImpl.S(dirty and 1, (0x92493 and dirty) != 599186)) {
        val cornerRadius = 12f
        val shape = z1.f_2.b(cornerRadius)
        val fullWidth = l2_2.d(modifier, 1.0f)
        val localColors = v51.c_2.a
        // The background and a 1-wide border share the same rounded shape of radius 12.
        val borderedModifier = l1.r_2.g(
            l1.r_2.f(fullWidth, (composerImpl.j(localColors) as i0_2).e().b(), shape), 1f,
            (composerImpl.j(localColors) as i0_2).e().a(), shape
        )
        val verticalPadding = 8f
        val cardModifier = r1.m_2.x(borderedModifier, 0.0f, verticalPadding, 1)
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(cardModifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = n4.h_2.f
        z2.q_2.J(measurePolicy, setMeasurePolicy, composerImpl)
        val setLocalMap = n4.h_2.e
        z2.q_2.J(localMap, setLocalMap, composerImpl)
        val setKeyHash = n4.h_2.g
        z2.q_2.x(composerImpl, compositeKeyHash, setKeyHash)
        val resetModifier = n4.h_2.h
        z2.q_2.F(resetModifier, composerImpl)
        val setModifier = n4.h_2.d
        z2.q_2.J(materialized, setModifier, composerImpl)
        val companion = n3.o_2.a
        val headerWidth = l2_2.d(companion, 1.0f)
        val horizontalPadding = 16f
        val headerPadded = r1.m_2.x(headerWidth, horizontalPadding, 0.0f, 2)
        val verticalAlignment = n3.c_2.k
        val headerArrangement = r1.k_2.g(cornerRadius)
        // The header is tappable only while collapsed. When expanded, only the chevron toggles it.
        val clickableBase = if (isCollapsed) headerPadded else null
        val headerModifier = clickableBase?.let { l1.r_2.m(it, onToggleClick, null, false, 15) } ?: headerPadded
        val rowPolicy = f2_2.a(headerArrangement, verticalAlignment, composerImpl, 54)
        val rowKeyHash = composerImpl.T
        val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocalMap = composerImpl.l()
        val rowMaterialized = wd.e_2.O(headerModifier, composerImpl)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl)
        z2.q_2.J(rowLocalMap, setLocalMap, composerImpl)
        l1.q_2.B(rowCompositeKeyHash, composerImpl, setKeyHash, composerImpl, resetModifier)
        z2.q_2.J(rowMaterialized, setModifier, composerImpl)
        val logoPainter = de_2.e(info.iconUrl, null, null, composerImpl, 0, 62)
        val iconSize = 20f
        // The logo is fixed at 72 by 20, whatever the source image size.
        l1.r_2.d(logoPainter, null, l2_2.q(companion, 72f, iconSize), null, null, 0.0f, null, composerImpl, 440, 120)
        val title = info.title
        val titleShown: Unit?
        if (title == null) {
            composerImpl.c0(1237481690)
            composerImpl.q(false)
            titleShown = null
        } else {
            composerImpl.c0(1237481691)
            val fontWeight = b5.w_2.k
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            kc_2.b(
                title, n1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), 0L, null, 0L, null,
                fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262076
            )
            composerImpl.q(false)
            titleShown = Unit
        }
        // Without a title, a weighted spacer still pushes the chevron to the end of the row.
        if (titleShown == null) {
            composerImpl.c0(-1207001107)
            if (!(1.0f > 0.0)) {
                s1.a_2.a("invalid weight; must be greater than zero")
            }
            r1.m_2.e(n1_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composerImpl)
            composerImpl.q(false)
        } else {
            composerImpl.c0(-1207007803)
            composerImpl.q(false)
        }
        // The collapsed and expanded states use different chevron resources.
        val togglePainter = rg.b_2.Q((if (!isCollapsed) s51.a_2.F else s51.a_2.z).getResId(), composerImpl, 0)
        val toggleModifier = l1.r_2.m(l2_2.p(companion, iconSize), onToggleClick, null, false, 15)
        val gray9 = (composerImpl.j(localColors) as i0_2).getGray9_0d7_KjU()
        l1.r_2.d(togglePainter, null, toggleModifier, null, null, 0.0f, u3.o_2(gray9, 5), composerImpl, 56, 56)
        composerImpl.q(true)
        if (!isCollapsed) {
            composerImpl.c0(-1144841897)
            val sectionSpacing = 4f
            val columnScope = e0_2.a
            mg1.g_2.O(columnScope, sectionSpacing, composerImpl, 54)
            val message = info.message
            if (message == null) {
                composerImpl.c0(-1144809317)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-1144809316)
                val messageStyle = o0_2.a(
                    composerImpl.j(kc_2.a) as o0_2, (composerImpl.j(localColors) as i0_2).getText().b(), 0L, null,
                    null, 0L, 0, 0L, null, null, 16777214
                )
                mc.a(
                    message, r1.m_2.x(companion, horizontalPadding, 0.0f, 2), messageStyle, 0L, 0, 0, false,
                    onLinkClick, null, null, composerImpl, 0x30 or ((dirty shl 6) and 0x1c00000), 888
                )
                composerImpl.q(false)
            }
            mg1.g_2.O(columnScope, sectionSpacing, composerImpl, 54)
            composerImpl.c0(-1283841894)
            // The option cards are emitted in list order inside one group, so their count can
            // change between compositions.
            for (option in info.actions) {
                // The onOptionClick slot (bits 10-11) is shifted right by 6 into the bits 4-5
                // position, which is CalmeVanOptionItem's second parameter.
                CalmeVanOptionItem(option, onOptionClick, composerImpl, (dirty shr 6) and 0x70)
            }
            composerImpl.q(false)
            // Only the first selected option's conditions are shown. If no option is selected,
            // they are hidden.
            val selectedOption = info.actions.firstOrNull { it.isSelected }
            val conditionsDescription = selectedOption?.conditionsDescription
            if (conditionsDescription == null) {
                composerImpl.c0(-1144065348)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-1144065347)
                mg1.g_2.O(columnScope, sectionSpacing, composerImpl, 54)
                val conditionsStyle = o0_2.a(
                    composerImpl.j(kc_2.a) as o0_2, (composerImpl.j(localColors) as i0_2).getText().b(),
                    mg1.g_2.q0(12), null, null, 0L, 0, 0L, null, null, 16777212
                )
                mc.a(
                    conditionsDescription, r1.m_2.x(companion, horizontalPadding, 0.0f, 2), conditionsStyle, 0L, 0,
                    0, false, onLinkClick, null, null, composerImpl, 0x30 or ((dirty shl 6) and 0x1c00000), 888
                )
                composerImpl.q(false)
            }
            val promo = info.promo
            if (promo == null) {
                composerImpl.c0(-1143560234)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-1143560233)
                mg1.g_2.O(columnScope, verticalPadding, composerImpl, 54)
                // Shifting dirty right by 12 lines up the onLinkClick and onPromoInfoClick slots
                // with CalmeVanPromoItem's second and third parameters.
                CalmeVanPromoItem(promo, onLinkClick, onPromoInfoClick, composerImpl, (dirty shr 12) and 0x3f0)
                composerImpl.q(false)
            }
        } else {
            composerImpl.c0(-1194755617)
        }
        composerImpl.q(false)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = f_2(
            modifier, info, isCollapsed, onOptionClick, onToggleClick, onLinkClick, onPromoInfoClick, changed, 0
        )
    }
}

fun ReloadErrorView(modifier: n3.r_2, onReloadClick: () -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-518634432)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.h(onReloadClick)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        // The error box fills the available size, so the retry control is centred on screen.
        val boxModifier = modifier.h(l2_2.c)
        val measurePolicy = r1.r_2.d(n3.c_2.a, false)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(boxModifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val companion = n3.o_2.a
        val center = n3.c_2.e
        val centeredModifier = r1.w_2.a.a(companion, center)
        val onReloadChanged = (dirty and 0x70) == 32
        var reloadHandler = composerImpl.N()
        if (onReloadChanged || reloadHandler === z2.k_2.a) {
            reloadHandler = am.e_2(24, onReloadClick)
            composerImpl.n0(reloadHandler)
        }
        v1_2.y(centeredModifier, null, 0L, null, reloadHandler as () -> Unit, composerImpl, 0, 62)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = bn.b_2(changed, 1, onReloadClick, modifier)
    }
}

fun PriceRow(
    name: String,
    secondaryName: String?,
    isSelected: Boolean,
    additionalInfo: String?,
    price: String?,
    creditInfo: CreditInfoData?,
    testTag: String,
    composer: z2.l,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1450963403)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(name)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(secondaryName)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(isSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(additionalInfo)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(price)) 16384 else 8192)
    }
    // The credit-info parameter is optional. Bit 0x20 in defaults means the caller omitted it, and
    // it is then treated as null.
    val creditInfoDefault = defaults and 0x20
    var creditData = creditInfo
    if (creditInfoDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(creditInfo)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.f(testTag)) 1048576 else 524288)
    }
    if (composerImpl.S(dirty and 1, (dirty and 0x92493) != 599186)) {
        if (creditInfoDefault != 0) {
            creditData = null
        }
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val companion = n3.o_2.a
        val materialized = wd.e_2.O(companion, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val nameColor: Long
        if (isSelected) {
            composerImpl.c0(-516550830)
            nameColor = (composerImpl.j(v51.c_2.a) as i0_2).getText().f()
        } else {
            composerImpl.c0(-516549304)
            nameColor = (composerImpl.j(v51.c_2.a) as i0_2).getText().c()
        }
        composerImpl.q(false)
        // The name is limited to 2 lines.
        kc_2.b(
            name, null, nameColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composerImpl,
            dirty and 0xe, 24576, 245754
        )
        // Blank secondary names are treated like null and produce no line.
        if ((if (secondaryName != null && !secondaryName.isBlank()) secondaryName else null) == null) {
            composerImpl.c0(1166939248)
            composerImpl.q(false)
        } else {
            composerImpl.c0(1166939249)
            kc_2.b(
                secondaryName, null, (composerImpl.j(v51.c_2.a) as i0_2).getText().b(), null, 0L, null, null, 0L,
                null, null, 0L, 0, false, 2, 0, null, null, composerImpl, (dirty shr 3) and 0xe, 24576, 245754
            )
            composerImpl.q(false)
        }
        val localColors = v51.c_2.a
        val green700 = (composerImpl.j(localColors) as i0_2).getGreen700_0d7_KjU()
        // When credit data carries a due value, it replaces the price line. The price is then
        // never shown in this branch.
        if (creditData != null && creditData.dueValue != null) {
            composerImpl.c0(1167199773)
            val dueColor = creditTextColor(creditData, composerImpl)
            val builder = x4.d_2()
            if (additionalInfo != null) {
                val info = if (!additionalInfo.isBlank()) additionalInfo else null
                if (info != null) {
                    val infoStyle = builder.g(
                        g0_2(green700, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        builder.b(info)
                        val dueValue = creditData.dueValue
                        // The comma is added only when a non-blank due value will follow, so the
                        // text never ends with ", ".
                        if ((if (dueValue != null) !dueValue.isBlank() else null) != null) {
                            builder.b(", ")
                        }
                    } finally {
                        builder.f(infoStyle)
                    }
                }
            }
            var dueValue = creditData.dueValue
            if (dueValue != null) {
                if (dueValue.isBlank()) {
                    dueValue = null
                }
                if (dueValue != null) {
                    val dueStyle = builder.g(
                        g0_2(dueColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        builder.b(dueValue)
                    } finally {
                        builder.f(dueStyle)
                    }
                }
            }
            kc_2.c(
                builder.h(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 4, 0, null, null, null, composerImpl, 0,
                24576, 507902
            )
            composerImpl.q(false)
        } else if ((if (additionalInfo != null) !additionalInfo.isBlank() else null) == null &&
            (if (price != null) !price.isBlank() else null) == null
        ) {
            composerImpl.c0(1135580641)
            composerImpl.q(false)
        } else {
            composerImpl.c0(1168081506)
            val priceColor = (composerImpl.j(localColors) as i0_2).h().b()
            // The price text gets its own test tag, derived from the card tag. For example,
            // "PaymentItemCard" becomes "PaymentItemCard_Price".
            val priceTag = testTag + "_Price"
            val builder = x4.d_2()
            if (additionalInfo != null) {
                val info = if (!additionalInfo.isBlank()) additionalInfo else null
                if (info != null) {
                    val infoStyle = builder.g(
                        g0_2(green700, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        builder.b(info)
                        // The comma is added only when a non-blank price follows the green info
                        // text.
                        if ((if (price != null) !price.isBlank() else null) != null) {
                            builder.b(", ")
                        }
                    } finally {
                        builder.f(infoStyle)
                    }
                }
            }
            if (price != null) {
                val priceText = if (!price.isBlank()) price else null
                if (priceText != null) {
                    val priceStyle = builder.g(
                        g0_2(priceColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534)
                    )
                    try {
                        builder.b(priceText)
                    } finally {
                        builder.f(priceStyle)
                    }
                }
            }
            kc_2.c(
                builder.h(), q0_2.s(companion, priceTag), 0L, 0L, null, 0L, null, null, 0L, 2, false, 4, 0, null, null,
                null, composerImpl, 0, 24960, 503804
            )
            composerImpl.q(false)
        }
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = l(name, secondaryName, isSelected, additionalInfo, price, creditData, testTag, changed, defaults)
    }
}

fun OptionalImage(imageUrl: String?, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-926784741)
    val dirty = (if (composerImpl.f(imageUrl)) 4 else 2) or changed
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        if (imageUrl == null) {
            composerImpl.c0(-1794363438)
            composerImpl.q(false)
        } else {
            composerImpl.c0(-1794363437)
            l1.r_2.d(
                de_2.e(imageUrl, null, null, composerImpl, 0, 62), null, l2_2.t(l2_2.f(n3.o_2.a, 16f), 64f), null,
                null, 0.0f, null, composerImpl, 440, 120
            )
            composerImpl.q(false)
        }
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = av.r1_2(imageUrl, changed, 12)
    }
}

fun SelectableItemCard(
    modifier: n3.r_2,
    isSelected: Boolean,
    isDisabled: Boolean,
    onClick: () -> Unit,
    testTag: String,
    content: h3.g_2,
    composer: z2.l,
    changed: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-614931591)
    var dirty = (if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed) or
        (if (composerImpl.g(isSelected)) 32 else 16) or (if (composerImpl.g(isDisabled)) 256 else 128) or
        (if (composerImpl.h(onClick)) 2048 else 1024)
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.f(testTag)) 16384 else 8192)
    }
    if (composerImpl.S(dirty and 1, (0x12493 and dirty) != 74898)) {
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val materialized = wd.e_2.O(modifier, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val onClickChanged = (dirty and 0x1c00) == 2048
        var clickHandler = composerImpl.N()
        if (onClickChanged || clickHandler === z2.k_2.a) {
            clickHandler = am.e_2(25, onClick)
            composerImpl.n0(clickHandler)
        }
        val onCardClick = clickHandler as () -> Unit
        // Disabled takes precedence over selected. A selected but disabled item is shown as
        // disabled.
        val state = if (isDisabled) x_2.DISABLED else if (isSelected) x_2.SELECTED else x_2.DEFAULT
        val cardConfig = z_2(onCardClick, state, null, 4)
        val verticalPadding = 2f
        val companion = n3.o_2.a
        w_2.a(
            r1.m_2.x(companion, 0.0f, verticalPadding, 1), cardConfig, null, testTag,
            h3.h_2.e(1834699074, ap.c_2(4, content), composerImpl), composerImpl,
            0x6006 or ((dirty shr 3) and 0x1c00), 4
        )
        // The 2-high spacer matches the card's vertical padding.
        th1.b_2.w(companion, verticalPadding, composerImpl, true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = h_2(modifier, isSelected, isDisabled, onClick, testTag, content, changed, 0)
    }
}

fun SuccessIcon(isVisible: Boolean, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(605295702)
    val dirty = (if (composerImpl.g(isVisible)) 4 else 2) or changed
    if (composerImpl.S(dirty and 1, (dirty and 3) != 2)) {
        if (isVisible) {
            composerImpl.c0(2091639452)
            val iconResId = s51.a_2.B1.getResId()
            val green700 = (composerImpl.j(v51.c_2.a) as i0_2).getGreen700_0d7_KjU()
            InfoBanner(
                null, iconResId, u3.w_2(green700), te1.a_2.a0(dk0.a_2.l, composerImpl), null, composerImpl, 0, 17
            )
        } else {
            composerImpl.c0(2045431596)
        }
        composerImpl.q(false)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = j_2(changed, 0, isVisible)
    }
}

fun InfoIconButton(isVisible: Boolean, onClick: () -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1887871875)
    val dirty = (if (composerImpl.g(isVisible)) 4 else 2) or changed or (if (composerImpl.h(onClick)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = n3.o_2.a
        if (isVisible) {
            composerImpl.c0(-1005597084)
            val onClickChanged = (dirty and 0x70) == 32
            var clickHandler = composerImpl.N()
            if (onClickChanged || clickHandler === z2.k_2.a) {
                clickHandler = am.e_2(27, onClick)
                composerImpl.n0(clickHandler)
            }
            val boxModifier = r1.m_2.v(l1.r_2.m(companion, clickHandler as () -> Unit, null, false, 15), 8f)
            val measurePolicy = r1.r_2.d(n3.c_2.a, false)
            val keyHash = composerImpl.T
            val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composerImpl.l()
            val materialized = wd.e_2.O(boxModifier, composerImpl)
            val factory = n4.h_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
            z2.q_2.J(localMap, n4.h_2.e, composerImpl)
            z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, composerImpl)
            z2.q_2.J(materialized, n4.h_2.d, composerImpl)
            val icon = o9.a()
            val gray3 = (composerImpl.j(v51.c_2.a) as i0_2).getGray3_0d7_KjU()
            x5_2.a(icon, null, l2_2.p(companion, 24f), gray3, composerImpl, 432, 0)
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            composerImpl.c0(-1005222914)
            // When hidden, an empty 24 box with 8 padding keeps the same footprint as the icon, so
            // the layout does not shift.
            r1.r_2.a(l2_2.p(r1.m_2.v(companion, 8f), 24f), composerImpl, 6)
            composerImpl.q(false)
        }
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = u3_2(isVisible, onClick, changed, 1)
    }
}

fun ImageContentRow(
    imageUrl: String?,
    note: String?,
    verticalAlignment: n3.i_2?,
    content: h3.g_2,
    composer: z2.l,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(2006264760)
    var dirty = (if (composerImpl.f(imageUrl)) 4 else 2) or changed or (if (composerImpl.f(note)) 32 else 16)
    val alignmentDefault = defaults and 4
    var alignment = verticalAlignment
    if (alignmentDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(verticalAlignment)) 256 else 128)
    }
    if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        if (alignmentDefault != 0) {
            alignment = n3.c_2.k
        }
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val companion = n3.o_2.a
        val materialized = wd.e_2.O(companion, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        val setMeasurePolicy = n4.h_2.f
        z2.q_2.J(measurePolicy, setMeasurePolicy, composerImpl)
        val setLocalMap = n4.h_2.e
        z2.q_2.J(localMap, setLocalMap, composerImpl)
        val setKeyHash = n4.h_2.g
        z2.q_2.x(composerImpl, compositeKeyHash, setKeyHash)
        val resetModifier = n4.h_2.h
        z2.q_2.F(resetModifier, composerImpl)
        val setModifier = n4.h_2.d
        z2.q_2.J(materialized, setModifier, composerImpl)
        val rowModifier = l2_2.b(l2_2.d(companion, 1.0f), 0.0f, 60f, 1)
        val spacing = 8f
        val smallSpacing = 4f
        val paddedRow = r1.m_2.w(rowModifier, smallSpacing, spacing)
        val rowPolicy = f2_2.a(r1.k_2.a, alignment, composerImpl, ((dirty and 0x380) shr 3) and 0x70)
        val rowKeyHash = composerImpl.T
        val rowCompositeKeyHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
        val rowLocalMap = composerImpl.l()
        val rowMaterialized = wd.e_2.O(paddedRow, composerImpl)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl)
        z2.q_2.J(rowLocalMap, setLocalMap, composerImpl)
        l1.q_2.B(rowCompositeKeyHash, composerImpl, setKeyHash, composerImpl, resetModifier)
        z2.q_2.J(rowMaterialized, setModifier, composerImpl)
        val rowScope = j2_2.a
        fe.z1_2.a(rowScope, spacing, composerImpl, 54)
        val imageModifier = l2_2.p(companion, 30f)
        if (imageUrl != null) {
            composerImpl.c0(-1341460119)
            // The image gets a framed, rounded background using a fixed color constant, not the
            // theme.
            val frameColor = j0_2.B0
            val frameModifier = l1.r_2.f(
                r1.m_2.v(l1.r_2.g(companion, smallSpacing, frameColor, z1.f_2.b(smallSpacing)), smallSpacing),
                frameColor, u3.c0_2.b
            )
            val boxPolicy = r1.r_2.d(n3.c_2.a, false)
            val boxKeyHash = composerImpl.T
            val boxCompositeKeyHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
            val boxLocalMap = composerImpl.l()
            val boxMaterialized = wd.e_2.O(frameModifier, composerImpl)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.k(factory)
            } else {
                composerImpl.q0()
            }
            z2.q_2.J(boxPolicy, setMeasurePolicy, composerImpl)
            z2.q_2.J(boxLocalMap, setLocalMap, composerImpl)
            l1.q_2.B(boxCompositeKeyHash, composerImpl, setKeyHash, composerImpl, resetModifier)
            z2.q_2.J(boxMaterialized, setModifier, composerImpl)
            l1.r_2.d(
                de_2.e(imageUrl, null, null, composerImpl, dirty and 0xe, 62), null, imageModifier, null, null, 0.0f,
                null, composerImpl, 440, 120
            )
            composerImpl.q(true)
            composerImpl.q(false)
        } else {
            composerImpl.c0(-1340830509)
            // Without an image, an empty 30 box keeps the content aligned with the rows that have
            // one.
            r1.r_2.a(imageModifier, composerImpl, 6)
            composerImpl.q(false)
        }
        fe.z1_2.a(rowScope, spacing, composerImpl, 54)
        content.invoke(rowScope, composerImpl, 54)
        composerImpl.q(true)
        if (note == null) {
            composerImpl.c0(694557141)
            composerImpl.q(false)
        } else {
            composerImpl.c0(694557142)
            // The note is shown below the row as a banner without an image or icon.
            InfoBanner(null, null, null, note, null, composerImpl, 0, 23)
            composerImpl.q(false)
        }
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = k_2(imageUrl, note, alignment, content, changed, defaults, 0)
    }
}

fun SpecialPriceBanner(price: SpecialPrice, onInfoClick: (SpecialPrice) -> Unit, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-580975081)
    val dirty = (if (composerImpl.f(price)) 4 else 2) or changed or (if (composerImpl.h(onInfoClick)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val specialPriceImgUrl = price.specialPriceImgUrl
        val specialPriceText = price.specialPriceText
        val onClick: (() -> Unit)?
        if (price.isInfoAvailable) {
            composerImpl.c0(889869386)
            val inputsChanged = (dirty and 0x70) == 32 || (dirty and 0xe) == 4
            var clickHandler = composerImpl.N()
            if (inputsChanged || clickHandler === z2.k_2.a) {
                clickHandler = b1_2(onInfoClick, 17, price)
                composerImpl.n0(clickHandler)
            }
            onClick = clickHandler as () -> Unit
            composerImpl.q(false)
        } else {
            composerImpl.c0(889938671)
            composerImpl.q(false)
            onClick = null
        }
        InfoBanner(specialPriceImgUrl, null, null, specialPriceText, onClick, composerImpl, 0, 6)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = cj0.a_2(price, onInfoClick, changed, 11)
    }
}

fun InfoBanner(
    imageUrl: String?,
    iconResId: Int?,
    iconTint: u3.w_2?,
    text: String?,
    onClick: (() -> Unit)?,
    composer: z2.l,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1408276702)
    val imageUrlDefault = defaults and 1
    var image = imageUrl
    // A defaulted parameter sets its slot to 3, so it is never compared against a previous value.
    var dirty = if (imageUrlDefault != 0) changed or 6 else changed or (if (composerImpl.f(imageUrl)) 4 else 2)
    val iconDefault = defaults and 2
    var icon = iconResId
    dirty = if (iconDefault != 0) dirty or 0x30 else dirty or (if (composerImpl.f(iconResId)) 32 else 16)
    val tintDefault = defaults and 4
    dirty = if (tintDefault != 0) dirty or 0x180 else dirty or (if (composerImpl.f(iconTint)) 256 else 128)
    dirty = dirty or (if (composerImpl.f(text)) 2048 else 1024)
    val onClickDefault = defaults and 0x10
    dirty = if (onClickDefault != 0) dirty or 0x6000 else dirty or (if (composerImpl.h(onClick)) 16384 else 8192)
    val clickAction: (() -> Unit)?
    var tint: u3.w_2?
    if (composerImpl.S(dirty and 1, (dirty and 0x2493) != 9362)) {
        // The tint falls back to null when defaulted. The other defaults resolve to null in the
        // same way.
        tint = null
        if (imageUrlDefault != 0) {
            image = null
        }
        if (iconDefault != 0) {
            icon = null
        }
        if (tintDefault == 0) {
            tint = iconTint
        }
        clickAction = if (onClickDefault != 0) null else onClick
        ClickableCard(
            (composerImpl.j(v51.c_2.a) as i0_2).getGreen100_0d7_KjU(), null, null, clickAction,
            h3.h_2.e(1279605738, av.q0_2(image, icon, text, tint, clickAction), composerImpl), composerImpl,
            ((dirty shr 3) and 0x1c00) or 0x6000, 6
        )
    } else {
        composerImpl.V()
        // When skipped, the restart lambda receives the raw arguments, so the next run resolves
        // the defaults again.
        clickAction = onClick
        tint = iconTint
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = av.j1_2(image, icon, tint, text, clickAction, changed, defaults, 3)
    }
}

fun DeliveryPaymentTipSection(modifier: n3.r_2, tip: DeliveryPaymentTip, composer: z2.l, changed: Int) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(1194609300)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.f(tip)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val measurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
        val keyHash = composerImpl.T
        val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
        val localMap = composerImpl.l()
        val companion = n3.o_2.a
        val materialized = wd.e_2.O(companion, composerImpl)
        val factory = n4.h_2.b
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.k(factory)
        } else {
            composerImpl.q0()
        }
        z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
        z2.q_2.J(localMap, n4.h_2.e, composerImpl)
        z2.q_2.x(composerImpl, compositeKeyHash, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, composerImpl)
        z2.q_2.J(materialized, n4.h_2.d, composerImpl)
        val tipModifier = l2_2.d(modifier, 1.0f)
        var linkHandler = composerImpl.N()
        // The link handler captures nothing, so it is remembered once and never rebuilt.
        if (linkHandler === z2.k_2.a) {
            linkHandler = co.g0_2(10)
            composerImpl.n0(linkHandler)
        }
        fa1.l.a(
            tipModifier, tip, null, null, linkHandler as (Any?) -> Unit, null, composerImpl,
            (dirty and 0x70) or 0x1b6c00, 4
        )
        th1.b_2.w(companion, 8f, composerImpl, true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = cj0.a_2(modifier, tip, changed, 8)
    }
}

fun ScreenTitle(changed: Int, text: String, modifier: n3.r_2, composer: z2.l) {
    val composerImpl = composer as z2.p_2
    composerImpl.e0(-37440757)
    val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.f(text)) 32 else 16)
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        val fontSize = mg1.g_2.q0(18)
        kc_2.b(
            text, r1.m_2.x(modifier, 0.0f, 16f, 1), 0L, null, fontSize, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, null, composerImpl, ((dirty shr 3) and 0xe) or 0x6000, 0, 262124
        )
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.s()
    if (scope != null) {
        scope.d = bn.c_2(modifier, text, changed, 5)
    }
}
