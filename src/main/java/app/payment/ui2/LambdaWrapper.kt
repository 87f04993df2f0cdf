package app.payment.ui2

import android.content.Context

import androidx.compose.ui.platform.z1_2

import attachmentcard.AttachmentContent
import attachmentcard.AttachmentHelpersChanged
import attachmentcard.AttachmentMeasurePolicy
import attachmentcard.AttachmentSemantics
import app.b2b.attachments3.AttachmentsScreenKt
import app.b2b.attachments3.AttachmentsSectionKt
import app.alza.button.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.OnlyText
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import colors.ColorPalette
import app.theme.color.ColorTheme
import app.ui.compose2.ComponentsKt
import components.NavItemStyle
import app.ui.compose2.NestedTitleNavItem
import app.ui.compose6.ConfirmOrderComposables
import app.ui.compose6.ConfirmOrderScreenKt

import cz.pridador.base.api.catalog.api.model.data.ProductSuggest
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.api.order.api.model.data.ArchiveTitle
import cz.pridador.base.api.order.api.model.data.ContactAddressFormatted
import cz.pridador.base.api.order.api.model.data.Document
import cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrder
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrderItems
import cz.pridador.base.lib.b2b.model.data.B2bAttachment
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexItems
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexProductInfo
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentInfoDetailsFormatted
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexViewModel
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPaymentMethodState
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.mvi.misc.model.data.ValidationState
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted

import app.obroren.GalsaLixUiKt
import app.obroren.PrideRexCallback
import app.obroren.PrideRexComposables

import app.ui2.de_2

import app.inbox.EnumSwitchMapping
import app.inbox.InboxComposablesKt

import kotlin.jvm.internal.Ref

import app.resource.LocalizedText
import messages.InboxIconType
import app.mvi.DataHolder
import app.mvi.Mapper

import app.coroutines2.s2_2

import app.order.ui2.ButtonSettings
import app.order.ui2.OrderComposablesKt
import app.order.ui2.OrderComposablesKt2
import app.order.ui2.PaymentComposables
import app.personaldata.FormValueModifier
import app.privacy.ui.PrivacyComposablesKt
import app.payment.ui2.QuickOrderComposables

import app.ui3.f2_2
import app.ui3.l2_2

import app.resources2.DrawableResources
import app.richtext.TextFormat
import app.ui.strings.UiStrings
import texts.TextResolver
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey

import app.cart.collect.kc_2

/**
 * One callable shared by many call sites. `kind` picks the branch in `invoke`, and `payload` and
 * `target` are cast to the types that branch expects. A mismatched pairing throws
 * ClassCastException when invoked, not when constructed.
 */
class LambdaWrapper : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    constructor(attachment: B2bAttachment, modifier: n3.r_2, changed: Int) {
        kind = 9
        target = attachment
        payload = modifier
    }

    constructor(payload: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * `flags` is accepted but not stored. Only `kind`, `payload` and `target` affect `invoke`.
     */
    constructor(payload: Any?, target: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * For the composable kinds, `first` is the composer and `second` is the Int change mask. Kinds
     * 6, 28 and the fallback use other argument types. Every kind returns Unit except kind 7,
     * which returns the result of the view model's intent handler.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Any `kind` not listed, including every value above 28, falls into the final scroll
        // branch.
        when (kind) {
            0 -> {
                val payload = this.payload as n3.r_2
                val target = this.target as LocalizedText
                val composer = first as z2.l
                second as Int
                // This passes the constant 1 through `z2.q_2.N`, not the caller's mask. The callee
                // therefore sees the same flags on every call, whatever `second` held.
                CancellationReasonContinuation.Content(payload, target, composer, z2.q_2.N(1))
            }
            1 -> {
                val payload = this.payload as n3.r_2
                val target = this.target as QuickOrderPickupPlace
                val composer = first as z2.l
                second as Int
                QuickOrderPlaceComposables.PickupPlace(payload, target, composer, z2.q_2.N(1))
            }
            2 -> {
                val payload = this.payload as n3.r_2
                val target = this.target as QuickOrderPaymentMethodState
                val composer = first as z2.l
                second as Int
                QuickOrderPlaceComposables.PaymentMethod(payload, target, composer, z2.q_2.N(1))
            }
            3 -> {
                val payload = this.payload as String?
                val target = this.target as InboxIconType?
                val composer = first as z2.l
                val changed = second as Int
                val composerImpl = composer as z2.p_2
                // The low two bits of the mask decide whether this body may be skipped. When `S`
                // returns false, `V()` skips the group so the previous output stays in place.
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    // A non-empty `payload` is loaded as an image at 40 by 40. A null or empty one
                    // falls back to a state icon chosen from `target`.
                    if (payload != null && payload.length != 0) {
                        // Every `c0` group opened here is closed by a matching `q(false)`. The
                        // branches use distinct keys so the composer can tell them apart across
                        // recompositions.
                        composerImpl.c0(-626430389)
                        l1.r_2.d(de_2.e(payload, null, null, composerImpl, 0, 62), null, l2_2.p(n3.o_2.a, 40f), null, null, 0.0f,
                                null, composerImpl, 56, 120)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-627079777)
                        // Precondition: `target` must be non-null whenever `payload` is null or
                        // empty, or `!!` throws. The ordinal is translated through the mapping
                        // table, so only mapped value 1 gets the red state icon.
                        when (EnumSwitchMapping.iconTypeMapping[target!!.ordinal]) {
                            1 -> {
                                composerImpl.c0(-627024132)
                                InboxComposablesKt.StateIcon(DrawableResources.INBOX_STATE_ICON.resId,
                                        (composerImpl.j(AccountTheme.current) as ColorTheme).red700, composerImpl, 0)
                                composerImpl.q(false)
                            }
                            else -> {
                                composerImpl.c0(-626730655)
                                InboxComposablesKt.StateIcon(DrawableResources.INBOX_DEFAULT_ICON.resId,
                                        (composerImpl.j(AccountTheme.current) as ColorTheme).brandPrimary, composerImpl, 0)
                                composerImpl.q(false)
                            }
                        }
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.V()
                }
            }
            4 -> {
                val payload = this.payload as B2bAttachment
                val target = this.target as Function1<*, *>
                val composer = first as z2.l
                val changed = second as Int
                val composerImpl = composer as z2.p_2
                // Same skip rule as the other composable kinds: bit 0 plus whether the low two
                // bits equal 2.
                val shouldCompose = composerImpl.S(changed and 1, (changed and 3) != 2)
                if (shouldCompose) {
                    val modifier = l2_2.d(r1.m_2.v(n3.o_2.a, 12f), 1.0f)
                    composerImpl.c0(-1003410150)
                    composerImpl.c0(212064437)
                    composerImpl.q(false)
                    val density = composerImpl.j(z1_2.h) as l5.c_2
                    // Each slot follows the same pattern: read the next slot, create and store the
                    // value only if it holds the empty sentinel, and otherwise reuse it. Reads
                    // must stay in this exact order on every pass, or values are read back from
                    // the wrong slots.
                    var measurerSlot = composerImpl.N()
                    val empty = z2.k_2.a
                    if (measurerSlot === empty) {
                        measurerSlot = r5.k_2(density)
                        composerImpl.n0(measurerSlot)
                    }
                    val measurer = measurerSlot as r5.k_2
                    var scopeSlot = composerImpl.N()
                    if (scopeSlot === empty) {
                        scopeSlot = r5.g_2()
                        composerImpl.n0(scopeSlot)
                    }
                    val layoutScope = scopeSlot as r5.g_2
                    var remeasureSlot = composerImpl.N()
                    if (remeasureSlot === empty) {
                        // A mutable boolean, initially false, that the measure policy and helper
                        // callback share to request another measure pass.
                        remeasureSlot = z2.q_2.A(false)
                        composerImpl.n0(remeasureSlot)
                    }
                    val remeasureRequested = remeasureSlot as z2.y0_2
                    var constraintSetSlot = composerImpl.N()
                    if (constraintSetSlot === empty) {
                        constraintSetSlot = r5.i_2(layoutScope)
                        composerImpl.n0(constraintSetSlot)
                    }
                    val constraintSet = constraintSetSlot as r5.i_2
                    var contentTrackerSlot = composerImpl.N()
                    if (contentTrackerSlot === empty) {
                        // The tracker holds Unit under policy `z2.u0_2.c`. It exists only so that
                        // writing to it invalidates the content that reads it.
                        val policy = z2.u0_2.c
                        val tracker = z2.h1_2(Unit, policy)
                        composerImpl.n0(tracker)
                        contentTrackerSlot = tracker
                    }
                    val contentTracker = contentTrackerSlot as z2.y0_2
                    // The measure policy is rebuilt only when the measurer changes or the slot is
                    // still empty. The `d(257)` term is folded into that check.
                    val measurerChanged = composerImpl.h(measurer) or composerImpl.d(257)
                    var measurePolicySlot = composerImpl.N()
                    if (measurerChanged || measurePolicySlot === empty) {
                        measurePolicySlot = AttachmentMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 0)
                        composerImpl.n0(measurePolicySlot)
                    }
                    val measurePolicy = measurePolicySlot as l4.u0_2
                    var helpersSlot = composerImpl.N()
                    if (helpersSlot === empty) {
                        helpersSlot = AttachmentHelpersChanged(remeasureRequested, constraintSet, 0)
                        composerImpl.n0(helpersSlot)
                    }
                    val onHelpersChanged = helpersSlot as Function0<*>
                    val measurerInvalid = composerImpl.h(measurer)
                    var semanticsSlot = composerImpl.N()
                    // The semantics lambda is keyed on the measurer alone.
                    if (measurerInvalid || semanticsSlot === empty) {
                        semanticsSlot = AttachmentSemantics(measurer, 0)
                        composerImpl.n0(semanticsSlot)
                    }
                    // The content lambda is grouped under a fixed key so that it can be recomposed
                    // on its own, separately from the layout call.
                    l4.f1_2.a(u4.q_2.b(modifier, false, semanticsSlot as Function1<*, *>),
                            h3.h_2.e(1200550679, AttachmentContent(contentTracker, layoutScope, onHelpersChanged, payload, target, 0), composerImpl),
                            measurePolicy, composerImpl, 48)
                    composerImpl.q(false)
                } else {
                    composerImpl.V()
                }
            }
            5 -> {
                val payload = this.payload as n3.r_2
                val target = this.target as h3.g_2
                val composer = first as z2.l
                second as Int
                l2.z0_2.f(payload, target, composer, z2.q_2.N(49))
            }
            6 -> {
                val selectionManager = this.payload as l2.q1_2
                val scope = this.target as xe1.d0_2
                val menuScope = first as c2.a_2
                val context = second as Context
                val hasSelection = selectionManager.j()
                val selectedText = selectionManager.m()
                // Stays null when the manager has no current range. The menu then gets no
                // selection.
                var selection: x4.n0_2? = null
                val text = selectedText?.b
                val range = selectionManager.w
                if (range != null) {
                    // Example: packed value 0x0000000300000007 unpacks to start 3 and end 7. Each
                    // end is then mapped separately through the offset mapping.
                    val packedRange = range.a
                    val offsetMapping = selectionManager.b
                    // The range packs start in the upper and end in the lower 32 bits.
                    val mappedRange = me1.a_2.L(offsetMapping.c((packedRange shr 32).toInt()),
                            offsetMapping.c((packedRange and 0xffffffffL).toInt()))
                    selection = x4.n0_2(mappedRange)
                }
                // The final argument is the action callback, capturing the manager, scope and
                // context.
                l2.v_2.a(menuScope, context, hasSelection, text, selection, selectionManager.j,
                        a2.n0_2(selectionManager, scope, context, 29))
            }
            7 -> {
                val viewModel = this.payload as AddressEditViewModel
                val onChange = this.target as ke1.g_2
                val text = first as String
                val state = second as ValidationState
                // Wraps the edited value together with its validation state into one intent. The
                // handler's result is returned instead of Unit.
                return viewModel.onIntent.invoke(FormValueModifier(onChange, text, state, 3)) as Mapper<*, *>
            }
            8 -> {
                val payload = this.payload as B2bAttachmentsInfoFormatted
                val target = this.target as B2bAttachmentsViewModel
                val composer = first as z2.l
                second as Int
                AttachmentsScreenKt.AttachmentsScreen(payload, target, composer, z2.q_2.N(1))
            }
            9 -> {
                val target = this.target as B2bAttachment
                val payload = this.payload as n3.r_2
                val composer = first as z2.l
                second as Int
                AttachmentsSectionKt.AttachmentItem(target, payload, composer, z2.q_2.N(1))
            }
            10 -> {
                val payload = this.payload as PrivacyServiceInfo
                val target = this.target as Function0<*>
                val composer = first as z2.l
                second as Int
                PrivacyComposablesKt.PrivacyServiceItem(payload, target, composer, z2.q_2.N(1))
            }
            11 -> {
                val payload = this.payload as TextToBeFormatted
                val target = this.target as Function1<*, *>
                val composer = first as z2.l
                second as Int
                OrderComposablesKt.FormattedTextRow(payload, target, composer, z2.q_2.N(1))
            }
            12 -> {
                val payload = this.payload as AppAction
                val target = this.target as ButtonSettings
                val composer = first as z2.l
                second as Int
                OrderComposablesKt.ActionButton(payload, target, composer, z2.q_2.N(1))
            }
            13 -> {
                val payload = this.payload as Document
                val target = this.target as Function1<*, *>
                val composer = first as z2.l
                second as Int
                OrderComposablesKt.DocumentItem(payload, target, composer, z2.q_2.N(1))
            }
            14 -> {
                val payload = this.payload as ContactAddressFormatted
                val target = this.target as Function1<*, *>?
                val composer = first as z2.l
                val changed = second as Int
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    val modifier = n3.o_2.a
                    val paddedModifier = r1.m_2.v(modifier, 20f)
                    val rowPolicy = f2_2.a(r1.k_2.g(16f), n3.c_2.j, composerImpl, 6)
                    val rowKeyHash = composerImpl.T
                    // Folds the 64-bit group hash into an Int key by xoring its upper half into
                    // its lower half. Example: 0x0000000100000002 gives 1 xor 2 = 3.
                    val rowCompositeKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composerImpl.l()
                    val rowModifier = wd.e_2.O(paddedModifier, composerImpl)
                    val nodeConstructor = n4.h_2.b
                    // While inserting, a fresh layout node is created. Otherwise the existing node
                    // is reused, then its measure policy, locals, key and modifier are set in this
                    // order.
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = n4.h_2.f
                    z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = n4.h_2.e
                    z2.q_2.J(rowLocals, setLocals, composerImpl)
                    val setCompositeKey = n4.h_2.g
                    z2.q_2.x(composerImpl, rowCompositeKey, setCompositeKey)
                    val updateModifier = n4.h_2.h
                    z2.q_2.F(updateModifier, composerImpl)
                    val setModifier = n4.h_2.d
                    z2.q_2.J(rowModifier, setModifier, composerImpl)
                    // The address card row: a 50 by 50 tinted icon followed by a column of name,
                    // address and contact.
                    val iconPainter = rg.b_2.Q(DrawableResources.ADDRESS_CARD_ICON.resId, composerImpl, 0)
                    val colors = AccountTheme.current
                    val gray4 = (composerImpl.j(colors) as ColorTheme).gray4
                    val tint = u3.o_2(gray4, 5)
                    l1.r_2.d(iconPainter, null, l2_2.p(modifier, 50f), null, null, 0.0f, tint, composerImpl, 440, 56)
                    val columnPolicy = r1.a0_2.a(r1.k_2.g(6f), n3.c_2.m, composerImpl, 6)
                    val columnKeyHash = composerImpl.T
                    val columnCompositeKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composerImpl.l()
                    val columnModifier = wd.e_2.O(modifier, composerImpl)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(columnPolicy, setMeasurePolicy, composerImpl)
                    z2.q_2.J(columnLocals, setLocals, composerImpl)
                    l1.q_2.B(columnCompositeKey, composerImpl, setCompositeKey, composerImpl, updateModifier)
                    z2.q_2.J(columnModifier, setModifier, composerImpl)
                    val name = payload.name
                    val gray8 = (composerImpl.j(colors) as ColorTheme).gray8
                    val fontWeight = b5.w_2.k
                    kc_2.b(name, null, gray8, null, mg1.g_2.q0(14), null, fontWeight, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 1597440, 0, 262058)
                    val addressText = TextResolver.resolve(payload.address, composerImpl)
                    val textColor = (composerImpl.j(colors) as ColorTheme).text.primary
                    val typography = ThemeTypographyKey.body1Regular
                    kc_2.b(addressText, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.j(typography) as AlzaTextTypography).body1Regular, composerImpl, 0, 0, 131066)
                    kc_2.b(TextResolver.resolve(payload.contact, composerImpl), null, (composerImpl.j(colors) as ColorTheme).text.primary, null, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.j(typography) as AlzaTextTypography).body1Regular, composerImpl, 0, 0, 131066)
                    // A null `target` means no change action at all. The two group keys differ so
                    // the composer can tell the two branches apart.
                    if (target == null) {
                        composerImpl.c0(-801961921)
                    } else {
                        composerImpl.c0(-801961920)
                        val changeAction = payload.changeAction
                        val actionName = changeAction?.name
                        // The button appears only when both the change action and its name are
                        // present. Otherwise an empty group keeps the structure balanced.
                        if (payload.changeAction != null && actionName != null) {
                            composerImpl.c0(1691159476)
                            mg1.g_2.O(r1.e0_2.a, 8, composerImpl, 54)
                            // The click callback is rebuilt whenever `target` or `payload`
                            // changes, so it never captures stale values.
                            val invalid = composerImpl.f(target) or composerImpl.f(payload)
                            var onClickSlot = composerImpl.N()
                            if (invalid || onClickSlot === z2.k_2.a) {
                                onClickSlot = ClickCallback(17, payload, target)
                                composerImpl.n0(onClickSlot)
                            }
                            val onClick = onClickSlot as Function0<*>
                            val style = ButtonStyle.SECONDARY
                            val image = ResIdImage(DrawableResources.ADDRESS_CHANGE_ICON.resId, null, 0.0f, 0.0f, 30)
                            ButtonKt.Button(null, onClick, style, StartImage(image, actionName, null, false, 12), null, null, false, false,
                                    false, null, null, false, "AddressCard", null, composerImpl, 4480, 384, 12273)
                        } else {
                            composerImpl.c0(1680379505)
                        }
                        composerImpl.q(false)
                    }
                    // This closes the outer `c0`, then the column node, then the row node. The two
                    // `q(true)` calls match the two node starts above.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
            }
            15 -> {
                val payload = this.payload as ArchiveTitle
                val target = this.target as Function1<*, *>
                val composer = first as z2.l
                second as Int
                OrderComposablesKt2.ArchiveTitleRow(payload, target, composer, z2.q_2.N(1))
            }
            16 -> {
                val payload = this.payload as CommodityManual
                val target = this.target as Function0<*>
                val composer = first as z2.l
                second as Int
                PaymentComposables.CommodityManualItem(payload, target, composer, z2.q_2.N(1))
            }
            17 -> {
                val payload = this.payload as m1.d_2
                val target = this.target as m1.c_2
                val composer = first as z2.l
                second as Int
                payload.a(target, composer, z2.q_2.N(1))
            }
            18 -> {
                val payload = this.payload as h3.g_2
                val target = this.target as Function2<*, *, *>
                val composer = first as z2.l
                second as Int
                m2.o_2.a(payload, target, composer, z2.q_2.N(1))
            }
            19 -> {
                val payload = this.payload as ConfirmOrder
                val target = this.target as String
                val composer = first as z2.l
                second as Int
                ConfirmOrderComposables.ConfirmOrderHeader(payload, target, composer, z2.q_2.N(1))
            }
            20 -> {
                val payload = this.payload as ConfirmOrderItems
                val target = this.target as B2bConfirmOrderViewModel
                val composer = first as z2.l
                second as Int
                ConfirmOrderScreenKt.ItemsSection(payload, target, composer, z2.q_2.N(1))
            }
            21 -> {
                val payload = this.payload as l1.f2_2
                val target = this.target as Function1<*, *>
                val composer = first as z2.l
                second as Int
                QuickOrderComposables.QuickOrderRow(payload, target, composer, z2.q_2.N(1))
            }
            22 -> {
                val payload = this.payload as n3.r_2
                val target = this.target as ProductSuggest?
                val composer = first as z2.l
                val changed = second as Int
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    val columnModifier = l2_2.d(payload, 1.0f)
                    val horizontalAlignment = n3.c_2.n
                    val columnPolicy = r1.a0_2.a(r1.k_2.g(0f), horizontalAlignment, composerImpl, 54)
                    val columnKeyHash = composerImpl.T
                    val columnCompositeKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composerImpl.l()
                    val materializedColumn = wd.e_2.O(columnModifier, composerImpl)
                    val nodeConstructor = n4.h_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = n4.h_2.f
                    z2.q_2.J(columnPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = n4.h_2.e
                    z2.q_2.J(columnLocals, setLocals, composerImpl)
                    val setCompositeKey = n4.h_2.g
                    z2.q_2.x(composerImpl, columnCompositeKey, setCompositeKey)
                    val updateModifier = n4.h_2.h
                    z2.q_2.F(updateModifier, composerImpl)
                    val setModifier = n4.h_2.d
                    z2.q_2.J(materializedColumn, setModifier, composerImpl)
                    // A null `target` stands for the product still loading. Background, image and
                    // label all switch to placeholder form.
                    val isLoading = target == null
                    val modifier = n3.o_2.a
                    val backgroundModifier = l1.r_2.f(rg.b_2.d0(modifier, isLoading, null, 30), ColorPalette.productSuggestBackground, u3.c0_2.b)
                    val spacing = 8f
                    val paddedModifier = r1.m_2.v(backgroundModifier, spacing)
                    // Inlined weight() argument check.
                    if (!(1.0f > 0.0)) {
                        s1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val boxModifier = l2_2.d(paddedModifier.h(r1.n1_2(1.0f, false)), 1.0f)
                    val boxPolicy = r1.r_2.d(n3.c_2.e, false)
                    val boxKeyHash = composerImpl.T
                    val boxCompositeKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocals = composerImpl.l()
                    val materializedBox = wd.e_2.O(boxModifier, composerImpl)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(boxPolicy, setMeasurePolicy, composerImpl)
                    z2.q_2.J(boxLocals, setLocals, composerImpl)
                    l1.q_2.B(boxCompositeKey, composerImpl, setCompositeKey, composerImpl, updateModifier)
                    z2.q_2.J(materializedBox, setModifier, composerImpl)
                    val showPlaceholder: Boolean
                    // The placeholder branch draws an empty box of the same size as the image, so
                    // the layout does not shift when data arrives.
                    if (target == null) {
                        composerImpl.c0(-751879146)
                        val placeholderModifier = rg.b_2.d0(r1.m_2.h(modifier, 1.0f), true, null, 30)
                        // `showPlaceholder` ends up false in both branches. The label's
                        // placeholder therefore depends only on `target` being null.
                        showPlaceholder = false
                        r1.r_2.a(placeholderModifier, composerImpl, 0)
                        composerImpl.q(false)
                    } else {
                        composerImpl.c0(-751651978)
                        val imageModifier = r1.m_2.h(modifier, 1.0f)
                        l1.r_2.d(de_2.e(target.imageUrl, null, null, composerImpl, 0, 62), null, imageModifier, null, null, 0.0f, null,
                                composerImpl, 440, 120)
                        showPlaceholder = false
                        composerImpl.q(false)
                    }
                    // This closes the box node. The later `q(true)` closes the enclosing column.
                    composerImpl.q(true)
                    val name = target?.clickAction?.name
                    // With no product or action name, an empty label is shown, not null.
                    val label = if (name == null) "" else name
                    val fontWeight = b5.w_2.g
                    val lineHeight = mg1.g_2.q0(12)
                    val fontSize = mg1.g_2.q0(12)
                    // The label is centred, at 12 sp size and line height, and limited to 2 lines.
                    kc_2.b(label, r1.m_2.v(rg.b_2.d0(modifier, if (target == null) true else showPlaceholder, null, 30), spacing), 0L, null, fontSize, null,
                            fontWeight, 0L, null, j5.k_2(3), lineHeight, 2, false, 2, 0, null, null, composerImpl, 1597440, 25008, 238508)
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
            }
            23 -> {
                val payload = this.payload as DeliveryAddress
                val target = this.target as Function0<*>
                val composer = first as z2.l
                second as Int
                PrideRexComposables.DeliveryAddressRow(payload, target, composer, z2.q_2.N(1))
            }
            24 -> {
                val payload = this.payload as TextFormat
                val target = this.target as AppAction
                val composer = first as z2.l
                second as Int
                GalsaLixUiKt.ActionRow(payload, target, composer, z2.q_2.N(1))
            }
            25 -> {
                val payload = this.payload as PrideRexProductInfo.ProductState
                val target = this.target as TextFormat
                val composer = first as z2.l
                second as Int
                GalsaLixUiKt.ProductStateRow(payload, target, composer, z2.q_2.N(1))
            }
            26 -> {
                val payload = this.payload as DataHolder
                val target = this.target as PrideRexViewModel
                val composer = first as z2.l
                val changed = second as Int
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    val items = payload.data() as PrideRexItems?
                    val name = items?.self?.action?.name ?: ""
                    val targetChanged = composerImpl.h(target)
                    var onClickSlot = composerImpl.N()
                    // The callback is keyed on the view model instance only.
                    if (targetChanged || onClickSlot === z2.k_2.a) {
                        onClickSlot = PrideRexCallback(target, 1)
                        composerImpl.n0(onClickSlot)
                    }
                    val onClick = onClickSlot as Function0<*>
                    ComponentsKt.NavItem(NestedTitleNavItem(name, onClick, NavItemStyle.STANDARD), null, composerImpl, 0, 6)
                } else {
                    composerImpl.V()
                }
            }
            27 -> {
                val payload = this.payload as VerifiedUserPaymentInfoDetailsFormatted
                val target = this.target as Function1<*, *>
                val composer = first as z2.l
                val changed = second as Int
                val composerImpl = composer as z2.p_2
                if (composerImpl.S(changed and 1, (changed and 3) != 2)) {
                    val horizontalAlignment = n3.c_2.n
                    val spacing = 8f
                    val columnPolicy = r1.a0_2.a(r1.k_2.g(spacing), horizontalAlignment, composerImpl, 54)
                    val columnKeyHash = composerImpl.T
                    val columnCompositeKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composerImpl.l()
                    val modifier = n3.o_2.a
                    val columnModifier = wd.e_2.O(modifier, composerImpl)
                    val nodeConstructor = n4.h_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = n4.h_2.f
                    z2.q_2.J(columnPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = n4.h_2.e
                    z2.q_2.J(columnLocals, setLocals, composerImpl)
                    val setCompositeKey = n4.h_2.g
                    z2.q_2.x(composerImpl, columnCompositeKey, setCompositeKey)
                    val updateModifier = n4.h_2.h
                    z2.q_2.F(updateModifier, composerImpl)
                    val setModifier = n4.h_2.d
                    z2.q_2.J(columnModifier, setModifier, composerImpl)
                    // Column layout: a full-width primary button, then a row with an info icon and
                    // text, with 8 between children.
                    val buttonStyle = ButtonStyle.PRIMARY
                    val buttonModifier = l2_2.d(modifier, 1.0f)
                    val buttonContent = OnlyText(0, 30, TextResolver.resolve(payload.continueText, composerImpl), null)
                    val invalid = composerImpl.f(target) or composerImpl.f(payload)
                    var onClickSlot = composerImpl.N()
                    if (invalid || onClickSlot === z2.k_2.a) {
                        // Rebuilt when either `payload` or `target` changes, so the click always
                        // sees the current details and handler.
                        onClickSlot = ClickCallback(24, payload, target)
                        composerImpl.n0(onClickSlot)
                    }
                    ButtonKt.Button(buttonModifier, onClickSlot as Function0<*>, buttonStyle, buttonContent, null, null, false, false, false, null, null, false,
                            "DelayedPaymentBuyButton", null, composerImpl, 390, 384, 12272)
                    val verticalAlignment = n3.c_2.k
                    val rowPolicy = f2_2.a(r1.k_2.g(spacing), verticalAlignment, composerImpl, 54)
                    val rowKeyHash = composerImpl.T
                    val rowCompositeKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composerImpl.l()
                    val rowModifier = wd.e_2.O(modifier, composerImpl)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.k(nodeConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl)
                    z2.q_2.J(rowLocals, setLocals, composerImpl)
                    l1.q_2.B(rowCompositeKey, composerImpl, setCompositeKey, composerImpl, updateModifier)
                    z2.q_2.J(rowModifier, setModifier, composerImpl)
                    val iconPainter = rg.b_2.Q(DrawableResources.DELAYED_PAYMENT_ICON.resId, composerImpl, 0)
                    val iconModifier = l2_2.p(modifier, 20f)
                    val colors = AccountTheme.current
                    val iconColor = (composerImpl.j(colors) as ColorTheme).text.secondary
                    l1.r_2.d(iconPainter, null, iconModifier, null, null, 0.0f, u3.o_2(iconColor, 5), composerImpl, 440, 56)
                    kc_2.b(TextResolver.resolve(UiStrings.DELAYED_PAYMENT_INFO, composerImpl), null, (composerImpl.j(colors) as ColorTheme).text.secondary, null, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138)
                    // The first `q(true)` closes the row node and the second closes the column
                    // node.
                    composerImpl.q(true)
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
            }
            28 -> {
                val animation = this.payload as n1.u_2
                val previous = this.target as Ref.FloatRef
                val value = first as Float
                // Forwards both floats to the animation, then remembers the first value for later
                // calls.
                animation.a(value, second as Float)
                previous.element = value
            }
            else -> {
                // Scroll delta tracking. Only the change since the last value is dispatched, and
                // the stored value advances by the amount actually consumed. Example: last 10, new
                // value 25, consumes 10, so the stored value becomes 20 and the next call resends
                // the unconsumed remainder.
                val previous = this.payload as Ref.FloatRef
                val scrollable = this.target as s2_2
                val value = first as Float
                second as Float
                val last = previous.element
                previous.element = scrollable.a(value - last) + last
            }
        }
        // Kind 7 returns earlier. Every other branch ends here with Unit.
        return Unit
    }
}
