package cz.pridador.base.android.order.ui.compose

import app.alza.button.Button
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.ui.components.ComposeWidgets
import cz.pridador.base.api.order.api.model.data.Attachment
import cz.pridador.base.lib.order.model.data.order.OrderViewData
import cz.pridador.base.lib.order.model.data.order.part.OrderPartFormatted
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import order.CalloutSection
import app.order.ui2.OrderComposablesKt2
import order.PartialDeliveryInfo
import app.order.ui2.PaymentComposables
import order.PickupDetails
import app.ui3.a0_2
import app.ui3.f2_2
import app.resources2.DrawableResources
import app.richtext.TextFormat
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.theme.color.ColorTheme
import app.cart.collect.kc_2
import app.ui2.FormattedTextUi
import ui.asPainter
import ui.drawTextWithPainter
import app.common4.l

private fun deliveryContent(
    formatted: OrderPartFormatted,
    text: TextFormat,
    onDeliveryAction: (AppAction) -> Unit,
    composer: l,
    changed: Int
) {
    // Skipping is allowed only when the low two bits read 2, meaning no argument changed since the
    // last composition.
    val skip = (changed and 3) != 2
    val groupKey = changed and 1
    val impl = composer as z2.p_2
    if (impl.S(groupKey, skip)) {
        val spacing12 = 12f
        val modifierCompanion = n3.o_2.a
        val padded = r1.m_2.v(modifierCompanion, spacing12)
        val alignmentKey = n3.c_2.k
        val spacing16 = 16f
        val rowMeasure = f2_2.a(r1.k_2.g(spacing16), alignmentKey, impl, 54)
        val compositionKeyLong = impl.T
        // Folds the 64-bit composite key into an Int by XORing its high half into its low half, so
        // both halves affect the key stored on the node.
        val compositionKey = (compositionKeyLong xor (compositionKeyLong ushr 32)).toInt()
        val localMap = impl.l()
        val errorHandled = wd.e_2.O(padded, impl)
        val nodeConstructor = n4.h_2.b
        // Starts a reusable node group: when inserting, a new node is created through the
        // constructor, otherwise the existing one is reused, and the setters below then update it
        // in place.
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        val setMeasurePolicy = n4.h_2.f
        // Measure policy, locals, composite key, initializer and modifier are applied in this
        // order on every pass; each setter writes only when its value differs.
        z2.q_2.J(rowMeasure, setMeasurePolicy, impl)
        val setLocalMap = n4.h_2.e
        z2.q_2.J(localMap, setLocalMap, impl)
        val boxedKey: Int = compositionKey
        val setCompositionKey = n4.h_2.g
        z2.q_2.x(impl, boxedKey, setCompositionKey)
        val initializer = n4.h_2.h
        z2.q_2.F(initializer, impl)
        val setModifier = n4.h_2.d
        z2.q_2.J(errorHandled, setModifier, impl)
        l1.r_2.d(asPainter(formatted.getDeliveryImg(), null, null, impl, 0, 62), null, r1.l2_2.p(modifierCompanion, 36f), null, null,
            0.0f, null, impl, 440, 120)
        val rowLayout = a0_2.a(r1.k_2.c, n3.c_2.m, impl, 0)
        val compositionKeyLong1 = impl.T
        val compositionKey1 = (compositionKeyLong1 xor (compositionKeyLong1 ushr 32)).toInt()
        val localMap1 = impl.l()
        val errorHandled1 = wd.e_2.O(modifierCompanion, impl)
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        z2.q_2.J(rowLayout, setMeasurePolicy, impl)
        z2.q_2.J(localMap1, setLocalMap, impl)
        l1.q_2.B(compositionKey1, impl, setCompositionKey, impl, initializer)
        z2.q_2.J(errorHandled1, setModifier, impl)
        val padded1 = r1.m_2.v(modifierCompanion, spacing12)
        val rowMeasure1 = f2_2.a(r1.k_2.g(spacing16), alignmentKey, impl, 54)
        val compositionKeyLong2 = impl.T
        val compositionKey2 = (compositionKeyLong2 xor (compositionKeyLong2 ushr 32)).toInt()
        val localMap2 = impl.l()
        val errorHandled2 = wd.e_2.O(padded1, impl)
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        z2.q_2.J(rowMeasure1, setMeasurePolicy, impl)
        z2.q_2.J(localMap2, setLocalMap, impl)
        l1.q_2.B(compositionKey2, impl, setCompositionKey, impl, initializer)
        z2.q_2.J(errorHandled2, setModifier, impl)
        // The weight must be positive; with the constant 1.0 this guard never fires, but it keeps
        // the same precondition as any other weight.
        if (!(1.0f > 0.0)) {
            s1.a_2.a("invalid weight; must be greater than zero")
        }
        val weight = r1.n1_2(1.0f, true)
        val textStyle = impl.j(kc_2.a) as x4.o0_2
        val accountThemeLocal = AccountTheme.colors
        FormattedTextUi.formattedText(text, weight,
            x4.o0_2.a(textStyle, (impl.j(accountThemeLocal) as ColorTheme).getBrandPrimary_0d7_KjU(), mg1.g_2.q0(14), null, null, 0L, 0,
                0L, null, null, 16777212), 0L, 0, 0, false, null, null, null, impl, 0, 1016)
        // The two distinct group keys keep the icon's slots apart from the empty branch, so
        // toggling the delivery action does not shift the state of later siblings.
        if (formatted.getDeliveryHasAction()) {
            impl.c0(552437453)
            val iconPainter = rg.b_2.Q(DrawableResources.icInfoFlat.getResId(), impl, 0)
            val gray3 = (impl.j(accountThemeLocal) as ColorTheme).getGray3_0d7_KjU()
            l1.r_2.d(iconPainter, null, null, null, null, 0.0f, u3.o_2(gray3, 5), impl, 56, 60)
        } else {
            impl.c0(471783203)
        }
        // Closes the icon group, then the inner row opened above; the later calls close the
        // remaining two rows in reverse opening order.
        impl.q(false)
        impl.q(true)
        val onChangeDeliveryActionClick = formatted.getOnChangeDeliveryActionClick()
        // No button is shown when the change action is missing or has no name, since the name is
        // the button label.
        if (onChangeDeliveryActionClick == null) {
            impl.c0(1728961798)
        } else {
            impl.c0(1728961799)
            val name = onChangeDeliveryActionClick.getName()
            if (name == null) {
                impl.c0(-939712993)
            } else {
                impl.c0(-939712992)
                // The cached click lambda is rebuilt only if the callback or the action changed;
                // otherwise the remembered instance is reused so the button does not recompose for
                // a new lambda.
                val changedAction = impl.f(onDeliveryAction) or impl.f(onChangeDeliveryActionClick)
                var action = impl.N()
                // The empty sentinel means nothing is remembered yet on first composition.
                if (changedAction || action == z2.k_2.a) {
                    action = { deliveryActionHandler(onDeliveryAction, onChangeDeliveryActionClick) }
                    impl.n0(action)
                }
                val onClick = action as () -> Unit
                val style = ButtonStyle.SECONDARY
                val resIdImage = ResIdImage(DrawableResources.icChangeDelivery.getResId())
                // The test tag lets UI tests find the change-delivery button.
                Button(null, onClick, style, StartImage(resIdImage, name), null, null, false, false, false,
                    null, null, false, "OrderDetailChangeDeliveryButton", null, impl, 4480, 384, 12273)
            }
            impl.q(false)
        }
        impl.q(false)
        impl.q(true)
        impl.q(true)
    } else {
        impl.V()
    }
}

private fun deliveryActionHandler(onAction: (AppAction) -> Unit, action: AppAction) {
    onAction.invoke(action)
}

private fun deliveryContentRestart(
    formatted: OrderPartFormatted,
    onClick: () -> Unit,
    onDeliveryAction: (AppAction) -> Unit,
    changed: Int,
    composer: l,
    changedUpdate: Int
) {
    // Sets bit 1 to force the restart to recompose rather than skip.
    Delivery(formatted, onClick, onDeliveryAction, composer, z2.q_2.N(changed or 1))
}

private fun Description(formatted: OrderPartFormatted, onStatusAction: (AppAction) -> Unit, composer: l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(1048427428)
    val changedBits: Int
    // When the caller gave no change state for formatted, it is compared here: 4 means changed, 2
    // means same.
    if ((changed and 6) == 0) {
        changedBits = (if (impl.f(formatted)) 4 else 2) or changed
    } else {
        changedBits = changed
    }
    var bits = changedBits
    if ((changed and 0x30) == 0) {
        bits = bits or (if (impl.h(onStatusAction)) 32 else 16)
    }
    // Skips only when both parameter slots report "same" (0x13 masked to 18) and the force bit is
    // clear.
    if (impl.S(bits and 1, (bits and 0x13) != 18)) {
        val statusDescription = formatted.getStatusDescription()
        // A missing status description renders nothing, yet an empty group is still opened and
        // closed so slot positions stay stable.
        if (statusDescription == null) {
            impl.c0(699471436)
            impl.q(false)
        } else {
            impl.c0(699471437)
            FormattedTextUi.formattedText(statusDescription, null,
                x4.o0_2.a((impl.j(ThemeTypographyKey.typography) as AlzaTextTypography).getBody1Regular(),
                    (impl.j(AccountTheme.colors) as ColorTheme).getText().defaultColor(), 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                0L, 0, 0, false, onStatusAction, null, null, impl, (bits shl 18) and 0x1c00000, 890)
            impl.q(false)
        }
    } else {
        impl.V()
    }
    // The restart scope exists only if the body read observable state; its lambda re-enters with
    // the original changed bits plus the force bit.
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer2: l, changed2: Int ->
            descriptionUpdate(formatted, onStatusAction, changed, composer2, changed2)
        }
    }
}

private fun descriptionUpdate(formatted: OrderPartFormatted, onStatusAction: (AppAction) -> Unit, changed: Int, composer: l, changedUpdate: Int) {
    Description(formatted, onStatusAction, composer, z2.q_2.N(changed or 1))
}

private fun Details(
    data: OrderViewData,
    onDescriptionAction: (AppAction) -> Unit,
    onPaymentAction: () -> Unit,
    onCopyAction: () -> Unit,
    onCopyAmountAction: () -> Unit,
    onTransferAction: (AppAction) -> Unit,
    actions: ButtonActions,
    onRefundFirst: (AppAction) -> Unit,
    onRefundSecond: (AppAction) -> Unit,
    onChristmasAction: () -> Unit,
    onRefundThird: (AppAction) -> Unit,
    onRefundAction: () -> Unit,
    onRefundFourth: (AppAction) -> Unit,
    onDocumentAction: (AppAction) -> Unit,
    onMilestoneAction: () -> Unit,
    composer: l,
    changed: Int,
    changed1: Int
) {
    var changedBits = changed
    var changedBits1 = changed1
    val impl = composer as z2.p_2
    impl.e0(724386093)
    if ((changed and 6) == 0) {
        changedBits = (if (impl.f(data)) 4 else 2) or changed
    }
    val sixteen = 16
    if ((changed and 0x30) == 0) {
        changedBits = changedBits or (if (impl.h(onDescriptionAction)) 32 else 16)
    }
    val oneTwentyEight = 128
    if ((changed and 0x180) == 0) {
        changedBits = changedBits or (if (impl.h(onPaymentAction)) 256 else 128)
    }
    val oneK = 1024
    if ((changed and 0xc00) == 0) {
        changedBits = changedBits or (if (impl.h(onCopyAction)) 2048 else 1024)
    }
    val eightK = 8192
    if ((changed and 0x6000) == 0) {
        changedBits = changedBits or (if (impl.h(onCopyAmountAction)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        changedBits = changedBits or (if (impl.h(onTransferAction)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        // The actions slot is compared by equality unless bit 0x200000 is set, in which case
        // identity is used; either way it yields 1048576 for changed and 524288 for same.
        changedBits = changedBits or (if ((changed and 0x200000) == 0) (if (impl.f(actions)) 1048576 else 524288) else (if (impl.h(actions)) 1048576 else 524288))
    }
    if ((changed and 0xc00000) == 0) {
        changedBits = changedBits or (if (impl.h(onRefundFirst)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        changedBits = changedBits or (if (impl.h(onRefundSecond)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        changedBits = changedBits or (if (impl.h(onChristmasAction)) 536870912 else 268435456)
    }
    if ((changed1 and 6) == 0) {
        // Second mask for the parameters that do not fit in the first 32-bit word, using the same
        // two-bits-per-argument layout.
        changedBits1 = changed1 or (if (impl.h(onRefundThird)) 4 else 2)
    }
    if ((changed1 and 0x30) == 0) {
        changedBits1 = changedBits1 or (if (impl.h(onRefundAction)) 32 else sixteen)
    }
    if ((changed1 and 0x180) == 0) {
        changedBits1 = changedBits1 or (if (impl.h(onRefundFourth)) 256 else oneTwentyEight)
    }
    if ((changed1 and 0xc00) == 0) {
        changedBits1 = changedBits1 or (if (impl.h(onDocumentAction)) 2048 else oneK)
    }
    val bits1 = if ((changed1 and 0x6000) == 0) changedBits1 or (if (impl.h(onMilestoneAction)) 16384 else eightK) else changedBits1
    // Runs the body only when some argument changed or skipping is not allowed; each parameter
    // owns two bits of the changed masks, and 0x12492493/306783378 and 0x2493/9362 test that every
    // slot reads "same" (the 0b10 pattern), so one changed callback forces recomposition.
    if (impl.S(changedBits and 1, (changedBits and 0x12492493) != 306783378 || (bits1 and 0x2493) != 9362)) {
        val shape = z1.f_2.b(12)
        me1.a_2.J(wk.c_2.b(n3.o_2.a), shape,
            j9.f_2.m((impl.j(AccountTheme.colors) as ColorTheme).headers().background(), 0L, impl, 0, 14), null, null,
            h3.h_2.e(-1015141217,
                { card: r1.d0_2, composer2: l, changed2: Int ->
                    detailsCard(data, onRefundFourth, onDescriptionAction, onPaymentAction, onCopyAction, onCopyAmountAction, onRefundAction, onChristmasAction, onRefundThird, onRefundFirst, onRefundSecond, onTransferAction, actions, onDocumentAction, onMilestoneAction, card, composer2, changed2)
                }, impl),
            impl, 196614, 24)
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer2: l, changed2: Int ->
            detailsUpdate(data, onDescriptionAction, onPaymentAction, onCopyAction, onCopyAmountAction, onTransferAction, actions, onRefundFirst, onRefundSecond, onChristmasAction, onRefundThird, onRefundAction,
                onRefundFourth, onDocumentAction, onMilestoneAction, changed, changed1, composer2, changed2)
        }
    }
}

private fun detailsCard(
    data: OrderViewData,
    onDescriptionAction: (AppAction) -> Unit,
    onTransferAction: (AppAction) -> Unit,
    onPaymentAction: () -> Unit,
    onCopyAction: () -> Unit,
    onCopyAmountAction: () -> Unit,
    onChristmasAction: () -> Unit,
    onRefundAction: () -> Unit,
    onRefundFirst: (AppAction) -> Unit,
    onRefundSecond: (AppAction) -> Unit,
    onRefundThird: (AppAction) -> Unit,
    onRefundFourth: (AppAction) -> Unit,
    actions: ButtonActions,
    onDocumentAction: (AppAction) -> Unit,
    onMilestoneAction: () -> Unit,
    card: r1.d0_2,
    composer: l,
    changed: Int
) {
    // Skipping is allowed only when the 0x11 bits read exactly 16.
    val skip = (changed and 0x11) != 16
    val groupKey = changed and 1
    val impl = composer as z2.p_2
    if (impl.S(groupKey, skip)) {
        // The stripe color follows the phase of the selected order part.
        ComposeWidgets.BoxWithStripe(null, 0L, OrderComposablesKt2.phaseColor(data.getSelectedPart().getPhase(), impl), 0.0f,
            h3.h_2.e(-13709801,
                { boxScope: r1.v_2, composer2: l, changed2: Int ->
                    detailsBoxContent(data, onDescriptionAction, onTransferAction, onPaymentAction, onCopyAction, onCopyAmountAction, onChristmasAction, onRefundAction, onRefundFirst, onRefundSecond, onRefundThird, onRefundFourth, actions, onDocumentAction, onMilestoneAction, boxScope, composer2, changed2)
                }, impl),
            impl, 24576, 11)
    } else {
        impl.V()
    }
}

private fun detailsBoxContent(
    data: OrderViewData,
    onDescriptionAction: (AppAction) -> Unit,
    onTransferAction: (AppAction) -> Unit,
    onPaymentAction: () -> Unit,
    onCopyAction: () -> Unit,
    onCopyAmountAction: () -> Unit,
    onChristmasAction: () -> Unit,
    onRefundAction: () -> Unit,
    onRefundFirst: (AppAction) -> Unit,
    onRefundSecond: (AppAction) -> Unit,
    onRefundThird: (AppAction) -> Unit,
    onRefundFourth: (AppAction) -> Unit,
    actions: ButtonActions,
    onDocumentAction: (AppAction) -> Unit,
    onMilestoneAction: () -> Unit,
    boxScope: r1.v_2,
    composer: l,
    changed: Int
) {
    val skip = (changed and 0x11) != 16
    val groupKey = changed and 1
    val impl = composer as z2.p_2
    if (impl.S(groupKey, skip)) {
        val columnArrangement = r1.k_2.g(8f)
        val rowPadded = r1.l2_2.d(r1.m_2.v(n3.o_2.a, 16f), 1.0f)
        val columnMeasure = a0_2.a(columnArrangement, n3.c_2.m, impl, 6)
        val compositionKeyLong = impl.T
        val compositionKey = (compositionKeyLong xor (compositionKeyLong ushr 32)).toInt()
        val localMap = impl.l()
        val errorHandled = wd.e_2.O(rowPadded, impl)
        val nodeConstructor = n4.h_2.b
        impl.g0()
        if (impl.S) {
            impl.k(nodeConstructor)
        } else {
            impl.q0()
        }
        z2.q_2.J(columnMeasure, n4.h_2.f, impl)
        z2.q_2.J(localMap, n4.h_2.e, impl)
        z2.q_2.x(impl, compositionKey, n4.h_2.g)
        z2.q_2.F(n4.h_2.h, impl)
        z2.q_2.J(errorHandled, n4.h_2.d, impl)
        // The title shows a progress indicator only when the selected part reports progress
        // visible.
        OrderComposablesKt2.TitleText(0, 1, data.getSelectedPart().getStatusTitle(), null, impl,
            data.getSelectedPart().getProgressVisible())
        Description(data.getSelectedPart(), onDescriptionAction, impl, 0)
        ReservedUntil(data.getSelectedPart().getReservedUntilText(), impl, 0)
        val spacing2 = 2f
        val columnScope = r1.e0_2.a
        // Small 2dp spacers separate the sections within the column's 8dp arrangement.
        mg1.g_2.O(columnScope, spacing2, impl, 54)
        PartialDeliveryInfo(data.getSelectedPart().getPartialDeliveryPaymentInfo(), onDescriptionAction, impl, 0)
        mg1.g_2.O(columnScope, spacing2, impl, 54)
        CalloutSection(data.getSelectedPart().getCalloutInfo(), impl, 0)
        PickupDetails(null, data.getSelectedPart().getPickupInfo(), impl, 0, 1)
        PaymentComposables.TransferPayment(data.getSelectedPart().getTransferPayment(), onTransferAction, onPaymentAction, onCopyAction, onCopyAmountAction, impl, 0)
        ChristmasGiftCard(data.getSelectedPart().getShowGiftCard(), onChristmasAction, impl, 0)
        Refund(data.getSelectedPart().getRefund(), onRefundAction, onRefundFirst, onRefundSecond, onRefundThird, onRefundFourth, impl, 0)
        // Order actions, package-delivery actions and the transfer-payment button type together
        // decide which buttons appear.
        ActionButtons(data.getSelectedPart().getOrderActions(),
            data.getSelectedPart().getPackageDelivery().getActions(), actions,
            data.getSelectedPart().getTransferPayment().getButtonType(), impl, 0)
        mg1.g_2.O(columnScope, spacing2, impl, 54)
        val documents = data.getSelectedPart().getDocuments()
        val changedDoc = impl.f(onDocumentAction)
        var action = impl.N()
        // The attachment click lambda is remembered and replaced only when the document callback
        // changes.
        if (changedDoc || action == z2.k_2.a) {
            action = { attachment: Attachment -> detailsAttachmentClick(onDocumentAction, attachment) }
            impl.n0(action)
        }
        Documents(documents, action as (Attachment) -> Unit, impl, 0)
        mg1.g_2.O(columnScope, spacing2, impl, 54)
        Milestones(data.getSelectedPart().getMilestones(), onMilestoneAction, impl, 0)
        impl.q(true)
    } else {
        impl.V()
    }
}

private fun detailsAttachmentClick(onAction: (AppAction) -> Unit, attachment: Attachment) {
    // Attachments without an action are ignored on click, so no callback is invoked with null.
    val action = attachment.getSelf().getAction()
    if (action == null) {
        return
    }
    onAction.invoke(action)
}

private fun detailsUpdate(
    data: OrderViewData,
    onDescriptionAction: (AppAction) -> Unit,
    onPaymentAction: () -> Unit,
    onCopyAction: () -> Unit,
    onCopyAmountAction: () -> Unit,
    onTransferAction: (AppAction) -> Unit,
    actions: ButtonActions,
    onRefundFirst: (AppAction) -> Unit,
    onRefundSecond: (AppAction) -> Unit,
    onChristmasAction: () -> Unit,
    onRefundThird: (AppAction) -> Unit,
    onRefundAction: () -> Unit,
    onRefundFourth: (AppAction) -> Unit,
    onDocumentAction: (AppAction) -> Unit,
    onMilestoneAction: () -> Unit,
    changed: Int,
    changed1: Int,
    composer: l,
    changedUpdate: Int
) {
    Details(data, onDescriptionAction, onPaymentAction, onCopyAction, onCopyAmountAction, onTransferAction, actions,
        onRefundFirst, onRefundSecond, onChristmasAction, onRefundThird, onRefundAction, onRefundFourth, onDocumentAction,
        onMilestoneAction, composer, z2.q_2.N(changed or 1), z2.q_2.N(changed1))
}

private fun Document(attachment: Attachment, onClick: () -> Unit, composer: l, changed: Int) {
    val impl = composer as z2.p_2
    impl.e0(-1914997488)
    val changedBits: Int
    if ((changed and 6) == 0) {
        changedBits = (if (impl.f(attachment)) 4 else 2) or changed
    } else {
        changedBits = changed
    }
    var bits = changedBits
    if ((changed and 0x30) == 0) {
        bits = bits or (if (impl.h(onClick)) 32 else 16)
    }
    // Recomposes only when the attachment or the click callback changed, or a forced restart sets
    // bit 1.
    if (impl.S(bits and 1, (bits and 0x13) != 18)) {
        val name = attachment.getName()
        val accountThemeLocal = AccountTheme.colors
        val blue500 = (impl.j(accountThemeLocal) as ColorTheme).getBlue500_0d7_KjU()
        val fontSize = mg1.g_2.q0(14)
        val iconPainter = rg.b_2.Q(DrawableResources.icDocument.getResId(), impl, 0)
        val red500 = (impl.j(accountThemeLocal) as ColorTheme).getRed500_0d7_KjU()
        // A value of 32 in the click slot means the callback changed, so the remembered tap lambda
        // must be replaced.
        val changedClick = if ((bits and 0x70) == 32) 1 else 0
        var action = impl.N()
        if (changedClick != 0 || action == z2.k_2.a) {
            action = { documentClick(onClick) }
            impl.n0(action)
        }
        val onTap = action as () -> Unit
        drawTextWithPainter(
            l1.r_2.m(n3.o_2.a, onTap, null, false, 15), name, iconPainter, u3.w_2(red500), null, null, 0.0f,
            blue500, fontSize, null, 0L, j5.l.c, 0L, 0, false, 0, null, null, impl, 100663808, 3072, 2088560
        )
    } else {
        impl.V()
    }
    val scope = impl.s()
    if (scope != null) {
        scope.d = { composer2: l, changed2: Int ->
            documentUpdate(attachment, onClick, changed, composer2, changed2)
        }
    }
}

private fun documentClick(onClick: () -> Unit) {
    onClick.invoke()
}

private fun documentUpdate(attachment: Attachment, onClick: () -> Unit, changed: Int, composer: l, changedUpdate: Int) {
    Document(attachment, onClick, composer, z2.q_2.N(changed or 1))
}
