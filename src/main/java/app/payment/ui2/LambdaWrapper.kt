/*
 * Packs many small Jetpack Compose callbacks into one two-argument function object, and the
 * integer kind decides which body runs. Each instance holds two untyped captured values, payload
 * and target, and the chosen branch casts them back to concrete types. Most branches read the
 * invoke arguments as a Composer and a changed bitmask. Some forward to a named composable; others
 * emit rows, columns, boxes, images and text inline through the composer's group, remember and
 * node calls. Branch 6 passes selection data with a Context to a menu call, branch 7 returns the
 * result of a view-model intent, and the last two branches keep a float in a shared FloatRef
 * between calls. The Suppress list lets this file call internal Compose members such as
 * Composer.shouldExecute and the ComposeUiNode setters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import app.cart.collect.runInComposer
import android.content.Context

import androidx.compose.ui.platform.LocalDensity

import attachmentcard.AttachmentContent
import attachmentcard.AttachmentHelpersChanged
import attachmentcard.AttachmentMeasurePolicy
import attachmentcard.AttachmentSemantics
import app.b2b.attachments3.AttachmentsScreenKt
import app.b2b.attachments3.AttachmentsSectionKt
import app.alza.button.compiled.ButtonKt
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

import app.ui3.RowCalls
import androidx.compose.foundation.layout.fillMaxWidth

import app.resources2.DrawableResources
import app.richtext.TextFormat
import app.ui.strings.UiStrings
import resources.StringResources
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey

import app.cart.collect.TextCalls
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.unit.sp
import androidx.compose.ui.semantics.semantics
import modifiers.placeholder
import spacing.Spacers
import app.ui3.BoxAlignment
import coil.compose.rememberAsyncImagePainter

/**
 * Implements Function2, so one instance can be passed wherever a two-argument lambda is expected,
 * including a composable restart callback that takes (Composer, Int). The object holds no mutable
 * state of its own; only captured objects such as the FloatRef in the last branches change between
 * calls.
 */
class LambdaWrapper : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke. Values 0 through 28 each have their own branch. Every other
     * value, including negative ones, falls into the final else branch, which expects a FloatRef
     * payload and an s2_2 target.
     */
    @JvmField
    val kind: Int

    /**
     * The type expected here depends on kind, for example LocalizedText for kind 0 or a nullable
     * ProductSuggest for kind 22. Null is accepted only where the branch casts to a nullable type,
     * which is kinds 3, 14 and 22. The same holds for payload; for any other kind a null makes the
     * cast fail at invoke.
     */
    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    constructor(attachment: B2bAttachment, modifier: androidx.compose.ui.Modifier, changed: Int) {
        // Fixes kind to 9. That branch renders AttachmentItem with the attachment taken from
        // target and the modifier taken from payload.
        kind = 9
        target = attachment
        payload = modifier
    }

    /**
     * General form, with kind between the two captured values. Nothing is type-checked here; a
     * value of the wrong type for the chosen kind only fails when invoke casts it.
     */
    constructor(payload: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Sets the same three fields as the previous constructor, but kind comes last, after an extra
     * Int. Callers must keep the argument order straight: swapping payload and target still
     * compiles, but it throws ClassCastException at invoke.
     */
    constructor(payload: Any?, target: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * For composable branches, first is the Composer and second is the changed bitmask. Branch 6
     * takes a c2.a_2 value and an Android Context instead, and branches 28 and else take two
     * Floats. Every branch casts its inputs before using them, so a mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            // Restart lambda for CancellationReasonContinuation.Content. It re-invokes the
            // composable with the captured modifier and text and passes updateChangedFlags(1).
            // That sets the low force bit, the same bit the inline branches below test with
            // changed and 1.
            0 -> {
                val payload = this.payload as androidx.compose.ui.Modifier
                val target = this.target as LocalizedText
                val composer = first as androidx.compose.runtime.Composer
                // The cast only checks the type. The incoming flags are not forwarded; the fixed
                // value below replaces them.
                second as Int
                CancellationReasonContinuation.Content(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Same restart pattern, calling QuickOrderPlaceComposables.PickupPlace with the
            // captured modifier and pickup place.
            1 -> {
                val payload = this.payload as androidx.compose.ui.Modifier
                val target = this.target as QuickOrderPickupPlace
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                QuickOrderPlaceComposables.PickupPlace(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Calls the PaymentMethod entry of the same composables object, with the captured
            // modifier and payment-method state.
            2 -> {
                val payload = this.payload as androidx.compose.ui.Modifier
                val target = this.target as QuickOrderPaymentMethodState
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                QuickOrderPlaceComposables.PaymentMethod(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Inline icon for an inbox entry. A non-empty image URL in payload takes priority over
            // the icon type. target may be null only when that URL is present, because the
            // fallback path dereferences it with !!.
            3 -> {
                val payload = this.payload as String?
                val target = this.target as InboxIconType?
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Worked example: with changed = 2, the low two bits equal 2, so no parameter
                // changed, and the force bit is 0, so the composer may skip and the body goes to
                // skipToGroupEnd. With changed = 3 or changed = 1, the first test is true and the
                // body runs.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // A null URL and an empty URL both take the icon-type path; only a string of
                    // length above zero is loaded as an image.
                    if (payload != null && payload.length != 0) {
                        // Each branch opens a replace group with its own key, so switching between
                        // image and icon replaces the slot content instead of reusing the other
                        // branch's state.
                        composerImpl.startReplaceGroup(-626430389)
                        // rememberAsyncImagePainter runs through runInComposer with this composer
                        // and loads the URL asynchronously. The image is fixed at 40 dp and has a
                        // null content description.
                        app.cart.collect.FoundationCalls.Image(app.cart.collect.runInComposer(composerImpl) { rememberAsyncImagePainter(payload) }, null, androidx.compose.ui.Modifier.Companion.size(40f.dp), null, null, 0.0f,
                                null, composerImpl, 56, 120)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-627079777)
                        // The enum ordinal is translated through
                        // EnumSwitchMapping.iconTypeMapping. Only a mapped value of 1 selects the
                        // state icon in red700; every other mapped value shows the default icon in
                        // brandPrimary.
                        when (EnumSwitchMapping.iconTypeMapping[target!!.ordinal]) {
                            1 -> {
                                composerImpl.startReplaceGroup(-627024132)
                                // The colour is read from the AccountTheme.LocalColorTheme
                                // composition local here, so a theme change causes this icon to
                                // recompose with the new red700.
                                InboxComposablesKt.StateIcon(DrawableResources.INBOX_STATE_ICON.resId,
                                        (composerImpl.consume(AccountTheme.LocalColorTheme) as ColorTheme).red700, composerImpl, 0)
                                composerImpl.endReplaceGroup()
                            }
                            else -> {
                                composerImpl.startReplaceGroup(-626730655)
                                InboxComposablesKt.StateIcon(DrawableResources.INBOX_DEFAULT_ICON.resId,
                                        (composerImpl.consume(AccountTheme.LocalColorTheme) as ColorTheme).brandPrimary, composerImpl, 0)
                                composerImpl.endReplaceGroup()
                            }
                        }
                        // Closes the outer group of the icon-type path after the inner branch
                        // group has closed. Ends must mirror starts, or the composer's group stack
                        // goes out of balance.
                        composerImpl.endReplaceGroup()
                    }
                } else {
                    // When skipped, the image or icon emitted last time stays on screen unchanged.
                    composerImpl.skipToGroupEnd()
                }
            }
            // Inline measured layout for one attachment. It remembers several helper objects in a
            // fixed order, builds a measure policy and a semantics block from them, and gives the
            // attachment and its callback to AttachmentContent as the layout's content.
            4 -> {
                val payload = this.payload as B2bAttachment
                val target = this.target as Function1<*, *>
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                val shouldCompose = composerImpl.shouldExecute((changed and 3) != 2, changed and 1)
                if (shouldCompose) {
                    // The modifier is built again on every pass; only the helper objects below are
                    // kept in remember slots.
                    val modifier = androidx.compose.ui.Modifier.Companion.padding(12f.dp).fillMaxWidth(1.0f)
                    // The group with key -1003410150 wraps the whole layout. The group opened
                    // right after it is closed at once and holds nothing.
                    composerImpl.startReplaceGroup(-1003410150)
                    composerImpl.startReplaceGroup(212064437)
                    composerImpl.endReplaceGroup()
                    // Density is used only when the measurer is first created. A later density
                    // change does not rebuild the measurer, because that slot is filled only while
                    // it is empty.
                    val density = composerImpl.consume(LocalDensity) as androidx.compose.ui.unit.Density
                    // Slots are read by position: each rememberedValue call returns the next slot.
                    // These reads must stay in this order and number, or each helper would receive
                    // another helper's object and the casts below would fail.
                    var measurerSlot = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // Composer.Empty marks a slot that has never been written. Each helper is
                    // therefore created on first composition and reused on every later pass.
                    if (measurerSlot === empty) {
                        measurerSlot = r5.k_2(density)
                        composerImpl.updateRememberedValue(measurerSlot)
                    }
                    val measurer = measurerSlot as r5.k_2
                    var scopeSlot = composerImpl.rememberedValue()
                    if (scopeSlot === empty) {
                        scopeSlot = r5.g_2()
                        composerImpl.updateRememberedValue(scopeSlot)
                    }
                    val layoutScope = scopeSlot as r5.g_2
                    var remeasureSlot = composerImpl.rememberedValue()
                    if (remeasureSlot === empty) {
                        // Starts false. The measure policy and the helpers-changed callback
                        // receive this same state object.
                        remeasureSlot = androidx.compose.runtime.mutableStateOf(false)
                        composerImpl.updateRememberedValue(remeasureSlot)
                    }
                    val remeasureRequested = remeasureSlot as androidx.compose.runtime.MutableState<*>
                    var constraintSetSlot = composerImpl.rememberedValue()
                    if (constraintSetSlot === empty) {
                        // The constraint set is built from the remembered layout scope, so both
                        // are created together and stay paired for the life of this composition.
                        constraintSetSlot = r5.i_2(layoutScope)
                        composerImpl.updateRememberedValue(constraintSetSlot)
                    }
                    val constraintSet = constraintSetSlot as r5.i_2
                    var contentTrackerSlot = composerImpl.rememberedValue()
                    if (contentTrackerSlot === empty) {
                        // neverEqualPolicy makes every write of Unit count as a change. Setting
                        // this state therefore invalidates its readers even though the stored
                        // value never differs.
                        val policy = androidx.compose.runtime.neverEqualPolicy<Unit>()
                        val tracker = androidx.compose.runtime.mutableStateOf(Unit, policy)
                        composerImpl.updateRememberedValue(tracker)
                        contentTrackerSlot = tracker
                    }
                    val contentTracker = contentTrackerSlot as androidx.compose.runtime.MutableState<*>
                    // The measure policy is rebuilt when the measurer instance changes or when the
                    // changed(257) check reports a difference. Otherwise the remembered policy,
                    // built from the same tracker, measurer, constraint set and remeasure flag, is
                    // reused.
                    val measurerChanged = composerImpl.changedInstance(measurer) or composerImpl.changed(257)
                    var measurePolicySlot = composerImpl.rememberedValue()
                    if (measurerChanged || measurePolicySlot === empty) {
                        measurePolicySlot = AttachmentMeasurePolicy(contentTracker, measurer, constraintSet, remeasureRequested, 0)
                        composerImpl.updateRememberedValue(measurePolicySlot)
                    }
                    val measurePolicy = measurePolicySlot as l4.u0_2
                    var helpersSlot = composerImpl.rememberedValue()
                    // Filled only when its slot is empty and never rebuilt afterwards. It captures
                    // the remeasure flag and the constraint set.
                    if (helpersSlot === empty) {
                        helpersSlot = AttachmentHelpersChanged(remeasureRequested, constraintSet, 0)
                        composerImpl.updateRememberedValue(helpersSlot)
                    }
                    val onHelpersChanged = helpersSlot as Function0<*>
                    // changedInstance records its value in a slot of its own, so this second check
                    // of the same measurer uses a separate slot and must stay between the two
                    // remember reads around it.
                    val measurerInvalid = composerImpl.changedInstance(measurer)
                    var semanticsSlot = composerImpl.rememberedValue()
                    if (measurerInvalid || semanticsSlot === empty) {
                        semanticsSlot = AttachmentSemantics(measurer, 0)
                        composerImpl.updateRememberedValue(semanticsSlot)
                    }
                    // The content is wrapped with composableLambda under a fixed key, with change
                    // tracking turned on. It receives the content tracker, layout scope, helpers
                    // callback, attachment and target callback. The remembered semantics block is
                    // attached with mergeDescendants set to false.
                    app.cart.collect.runInComposer(composerImpl) { androidx.compose.ui.layout.MultiMeasureLayout(modifier = modifier.semantics(false, semanticsSlot as androidx.compose.ui.semantics.SemanticsPropertyReceiver.() -> Unit), content = (androidx.compose.runtime.internal.composableLambda(composerImpl, 1200550679, true, AttachmentContent(contentTracker, layoutScope, onHelpersChanged, payload, target, 0))) as @androidx.compose.runtime.Composable () -> Unit, measurePolicy = measurePolicy) }
                    composerImpl.endReplaceGroup()
                } else {
                    // Skipping keeps the layout, its remembered helpers and its content from the
                    // last pass.
                    composerImpl.skipToGroupEnd()
                }
            }
            // Forwards the captured modifier and composable lambda to l2.z0_2.f. It passes
            // updateChangedFlags(49) rather than the 1 used by the other forwarding branches.
            5 -> {
                val payload = this.payload as androidx.compose.ui.Modifier
                val target = this.target as androidx.compose.runtime.internal.ComposableLambda
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                l2.z0_2.f(payload, target, composer, androidx.compose.runtime.updateChangedFlags(49))
            }
            // Not a composable branch. It reads selection data from the captured l2.q1_2 value and
            // passes it, together with the c2.a_2 value and Context given to invoke, to l2.v_2.a.
            6 -> {
                val selectionManager = this.payload as l2.q1_2
                val scope = this.target as kotlinx.coroutines.CoroutineScope
                val menuScope = first as c2.a_2
                val context = second as Context
                val hasSelection = selectionManager.j()
                val selectedText = selectionManager.m()
                // Stays null when w holds no range, and then the call below receives no selection.
                var selection: androidx.compose.ui.text.TextRange? = null
                // Null when m() returns null, so both text and selection can be absent in the call
                // below.
                val text = selectedText?.b
                val range = selectionManager.w
                if (range != null) {
                    // Worked example: for a packed value of (3L shl 32) or 7L, the shift gives 3
                    // and the mask gives 7. Each offset is then translated through offsetMapping.c
                    // before the TextRange is built.
                    val packedRange = range.a
                    val offsetMapping = selectionManager.b
                    // The range packs start in the upper and end in the lower 32 bits.
                    val mappedRange = androidx.compose.ui.text.TextRange(offsetMapping.c((packedRange shr 32).toInt()),
                            offsetMapping.c((packedRange and 0xffffffffL).toInt()))
                    // The mapped TextRange goes through x4.n0_2 before it is stored as the
                    // selection.
                    selection = x4.n0_2(mappedRange)
                }
                // selectionManager.j here is a property, read separately from the j() call above.
                // The last argument is built from the same manager, scope and context, together
                // with the constant 29.
                l2.v_2.a(menuScope, context, hasSelection, text, selection, selectionManager.j,
                        a2.n0_2(selectionManager, scope, context, 29))
            }
            // The only branch that returns its own result. The new text and its ValidationState
            // are wrapped with the captured three-argument callback in a FormValueModifier and
            // sent to the view model's onIntent. The result is cast to Mapper, so onIntent must
            // return one.
            7 -> {
                val viewModel = this.payload as AddressEditViewModel
                val onChange = this.target as kotlin.Function3<Any?, Any?, Any?, Any?>
                val text = first as String
                val state = second as ValidationState
                return viewModel.onIntent.invoke(FormValueModifier(onChange, text, state, 3)) as Mapper<*, *>
            }
            // Restart lambda for AttachmentsScreen, holding the formatted attachments info and its
            // view model.
            8 -> {
                val payload = this.payload as B2bAttachmentsInfoFormatted
                val target = this.target as B2bAttachmentsViewModel
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                AttachmentsScreenKt.AttachmentsScreen(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Pairs with the first constructor, which stores the attachment in target and the
            // modifier in payload. That is the reverse of the payload-first order most branches
            // use.
            9 -> {
                val target = this.target as B2bAttachment
                val payload = this.payload as androidx.compose.ui.Modifier
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                AttachmentsSectionKt.AttachmentItem(target, payload, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Restart lambda for PrivacyServiceItem with the service info and a no-argument
            // callback.
            10 -> {
                val payload = this.payload as PrivacyServiceInfo
                val target = this.target as Function0<*>
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                PrivacyComposablesKt.PrivacyServiceItem(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Restart lambda for FormattedTextRow with the text to format and a one-argument
            // callback.
            11 -> {
                val payload = this.payload as TextToBeFormatted
                val target = this.target as Function1<*, *>
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                OrderComposablesKt.FormattedTextRow(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Restart lambda for ActionButton with the action and its ButtonSettings.
            12 -> {
                val payload = this.payload as AppAction
                val target = this.target as ButtonSettings
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                OrderComposablesKt.ActionButton(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Restart lambda for DocumentItem with the document and a one-argument callback.
            13 -> {
                val payload = this.payload as Document
                val target = this.target as Function1<*, *>
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                OrderComposablesKt.DocumentItem(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Contact address card: a row holding a 50 dp icon and a column of name, address and
            // contact. A change button is added only when target is non-null and changeAction has
            // a non-null name.
            14 -> {
                val payload = this.payload as ContactAddressFormatted
                val target = this.target as Function1<*, *>?
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The bare Modifier companion is reused as the base for the icon size and the
                    // inner column. Only the outer row gets the 20 dp padding.
                    val modifier = androidx.compose.ui.Modifier.Companion
                    val paddedModifier = modifier.padding(20f.dp)
                    // Row children are placed 16 dp apart and aligned to the top.
                    val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(16f.dp), androidx.compose.ui.Alignment.Companion.Top, composerImpl, 6)
                    val rowKeyHash = composerImpl.compositeKeyHashCode
                    // Folds the Long key hash into an Int by xoring its upper half into the lower
                    // half. For 0x0000000100000002 the xor gives 0x0000000100000003, and toInt
                    // keeps the low 32 bits, which is 3.
                    val rowCompositeKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    // materialize resolves composed modifier elements against this composer before
                    // the node stores them.
                    val rowModifier = composerImpl.materialize(paddedModifier)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // The node is created only while inserting, on first composition. On
                    // recomposition, useNode moves to the existing node, and the setters below
                    // update it.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    // Updater.set applies a property only when inserting or when the value differs
                    // from the one stored last time. An unchanged policy, set of locals, key or
                    // modifier therefore does no work.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
                    val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowCompositeKey, setCompositeKey)
                    val updateModifier = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    // Unlike set, reconcile has no value to compare. It hands the callback to the
                    // composer on every pass, between the key update and the modifier update.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(updateModifier)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowModifier, setModifier)
                    // painterResource runs inside this composer. The icon is tinted with the
                    // theme's gray4 and drawn at 50 dp.
                    val iconPainter = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(DrawableResources.ADDRESS_CARD_ICON.resId) }
                    val colors = AccountTheme.LocalColorTheme
                    val gray4 = (composerImpl.consume(colors) as ColorTheme).gray4
                    val tint = app.cart.collect.FoundationCalls.tint(gray4, 5)
                    app.cart.collect.FoundationCalls.Image(iconPainter, null, modifier.size(50f.dp), null, null, 0.0f, tint, composerImpl, 440, 56)
                    // The nested column places its texts 6 dp apart, aligned to the start. It
                    // becomes a child of the row because the row node is still open.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(6f.dp), androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
                    val columnKeyHash = composerImpl.compositeKeyHashCode
                    val columnCompositeKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = composerImpl.materialize(modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(columnCompositeKey, setCompositeKey); reconcile(updateModifier) }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, setModifier)
                    // The name is bold, 14 sp, in gray8. The address and contact below are
                    // resolved through StringResources and styled with the theme's body1Regular.
                    val name = payload.name
                    val gray8 = (composerImpl.consume(colors) as ColorTheme).gray8
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    TextCalls.Text(name, null, gray8, null, 14.sp, null, fontWeight, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 1597440, 0, 262058)
                    val addressText = StringResources.resolve(payload.address, composerImpl)
                    val textColor = (composerImpl.consume(colors) as ColorTheme).text.primary
                    val typography = ThemeTypographyKey.body1Regular
                    TextCalls.Text(addressText, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.consume(typography) as AlzaTextTypography).body1Regular, composerImpl, 0, 0, 131066)
                    TextCalls.Text(StringResources.resolve(payload.contact, composerImpl), null, (composerImpl.consume(colors) as ColorTheme).text.primary, null, 0L,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            (composerImpl.consume(typography) as AlzaTextTypography).body1Regular, composerImpl, 0, 0, 131066)
                    // Both outcomes open a replace group, with keys that differ by one, so the
                    // single endReplaceGroup after this if closes whichever group was opened.
                    if (target == null) {
                        composerImpl.startReplaceGroup(-801961921)
                    } else {
                        composerImpl.startReplaceGroup(-801961920)
                        val changeAction = payload.changeAction
                        val actionName = changeAction?.name
                        // The button needs both a change action and its name. If either is null,
                        // the empty group keyed 1680379505 is opened instead, so the group count
                        // stays balanced.
                        if (payload.changeAction != null && actionName != null) {
                            composerImpl.startReplaceGroup(1691159476)
                            // An 8 dp spacer inside the column separates the texts from the
                            // button.
                            Spacers.VerticalSpacer(androidx.compose.foundation.layout.ColumnScopeInstance, 8f, composerImpl, 54)
                            // changed compares by equals. The click callback is rebuilt when
                            // target or payload differs from the last pass, so it follows the
                            // current address and handler.
                            val invalid = composerImpl.changed(target) or composerImpl.changed(payload)
                            var onClickSlot = composerImpl.rememberedValue()
                            if (invalid || onClickSlot === androidx.compose.runtime.Composer.Empty) {
                                onClickSlot = ClickCallback(17, payload, target)
                                composerImpl.updateRememberedValue(onClickSlot)
                            }
                            val onClick = onClickSlot as Function0<*>
                            val style = ButtonStyle.SECONDARY
                            // The change icon is given by resource id and placed at the start of
                            // the secondary button, before the action name.
                            val image = ResIdImage(DrawableResources.ADDRESS_CHANGE_ICON.resId, null, 0.0f, 0.0f, 30)
                            ButtonKt.Button(null, onClick, style, StartImage(image, actionName, null, false, 12), null, null, false, false,
                                    false, null, null, false, "AddressCard", null, composerImpl, 4480, 384, 12273)
                        } else {
                            composerImpl.startReplaceGroup(1680379505)
                        }
                        composerImpl.endReplaceGroup()
                    }
                    composerImpl.endReplaceGroup()
                    // Closes the column first and then the row, the reverse of the order in which
                    // they were started.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    // Skipping leaves the card as it was emitted last time.
                    composerImpl.skipToGroupEnd()
                }
            }
            // Restart lambda for ArchiveTitleRow with the title and a one-argument callback.
            15 -> {
                val payload = this.payload as ArchiveTitle
                val target = this.target as Function1<*, *>
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                OrderComposablesKt2.ArchiveTitleRow(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Restart lambda for CommodityManualItem with the manual and a no-argument callback.
            16 -> {
                val payload = this.payload as CommodityManual
                val target = this.target as Function0<*>
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                PaymentComposables.CommodityManualItem(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Calls a on the captured m1.d_2 value, passing the captured m1.c_2 value and the
            // composer.
            17 -> {
                val payload = this.payload as m1.d_2
                val target = this.target as m1.c_2
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                payload.a(target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Forwards the captured composable lambda and two-argument function to m2.o_2.a.
            18 -> {
                val payload = this.payload as androidx.compose.runtime.internal.ComposableLambda
                val target = this.target as Function2<*, *, *>
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                m2.o_2.a(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Restart lambda for ConfirmOrderHeader with the order and a string.
            19 -> {
                val payload = this.payload as ConfirmOrder
                val target = this.target as String
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                ConfirmOrderComposables.ConfirmOrderHeader(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Restart lambda for ItemsSection with the order items and the confirm-order view
            // model.
            20 -> {
                val payload = this.payload as ConfirmOrderItems
                val target = this.target as B2bConfirmOrderViewModel
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                ConfirmOrderScreenKt.ItemsSection(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Restart lambda for QuickOrderRow with the captured l1.f2_2 value and a one-argument
            // callback.
            21 -> {
                val payload = this.payload as l1.f2_2
                val target = this.target as Function1<*, *>
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                QuickOrderComposables.QuickOrderRow(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Product suggestion tile. A null target is the loading state: the image is replaced
            // by a square placeholder box, and the placeholder modifier is turned on for the
            // background and the label.
            22 -> {
                val payload = this.payload as androidx.compose.ui.Modifier
                val target = this.target as ProductSuggest?
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The column starts from the caller's modifier and fills the full width; its
                    // children are centred horizontally with no spacing between them.
                    val columnModifier = payload.fillMaxWidth(1.0f)
                    val horizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(0f.dp), horizontalAlignment, composerImpl, 54)
                    val columnKeyHash = composerImpl.compositeKeyHashCode
                    val columnCompositeKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val materializedColumn = composerImpl.materialize(columnModifier)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
                    val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnCompositeKey, setCompositeKey)
                    val updateModifier = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(updateModifier)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedColumn, setModifier)
                    // Loading is derived once from target and drives the placeholder on the
                    // background.
                    val isLoading = target == null
                    val modifier = androidx.compose.ui.Modifier.Companion
                    val backgroundModifier = modifier.placeholder(isLoading).background(ColorPalette.productSuggestBackground, androidx.compose.ui.graphics.RectangleShape)
                    val spacing = 8f
                    // The same 8 dp value is used for the box padding and for the label padding
                    // below.
                    val paddedModifier = backgroundModifier.padding(spacing.dp)
                    // Inlined weight() argument check.
                    if (!(1.0f > 0.0)) {
                        androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // After the 8 dp padding, the box gets LayoutWeightElement(1.0f, false) and
                    // full width. Inside the column it takes a weighted share of the height
                    // without being forced to fill it.
                    val boxModifier = paddedModifier.h(androidx.compose.foundation.layout.LayoutWeightElement(1.0f, false)).fillMaxWidth(1.0f)
                    // Box content is centred and minimum constraints are not propagated to it.
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                    val boxKeyHash = composerImpl.compositeKeyHashCode
                    val boxCompositeKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val materializedBox = composerImpl.materialize(boxModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(boxCompositeKey, setCompositeKey); reconcile(updateModifier) }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedBox, setModifier)
                    val showPlaceholder: Boolean
                    // Replace groups with keys -751879146 and -751651978 keep the placeholder
                    // branch and the image branch apart, so a change from loading to loaded
                    // replaces the slot content.
                    if (target == null) {
                        composerImpl.startReplaceGroup(-751879146)
                        // aspectRatio 1 keeps the placeholder square, the same shape as the loaded
                        // image, so the tile keeps its size when data arrives.
                        val placeholderModifier = modifier.aspectRatio(1.0f).placeholder(true)
                        showPlaceholder = false
                        BoxAlignment.Box(placeholderModifier, composerImpl, 0)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-751651978)
                        val imageModifier = modifier.aspectRatio(1.0f)
                        // The product image is loaded asynchronously from imageUrl into a square
                        // with no content description.
                        app.cart.collect.FoundationCalls.Image(app.cart.collect.runInComposer(composerImpl) { rememberAsyncImagePainter(target.imageUrl) }, null, imageModifier, null, null, 0.0f, null,
                                composerImpl, 440, 120)
                        showPlaceholder = false
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the box before the label, so the text becomes the column's second
                    // child, below the box.
                    composerImpl.endNode()
                    val name = target?.clickAction?.name
                    // A missing target, clickAction or name gives an empty label. It is still laid
                    // out and, while loading, covered by the placeholder.
                    val label = if (name == null) "" else name
                    val fontWeight = b5.w_2.g
                    val lineHeight = 12.sp
                    val fontSize = 12.sp
                    // The label gets the placeholder only while target is null, because
                    // showPlaceholder is false on both branches above. The text is centred, 12 sp
                    // with a 12 sp line height, and padded by 8 dp.
                    TextCalls.Text(label, modifier.placeholder(if (target == null) true else showPlaceholder).padding(spacing.dp), 0L, null, fontSize, null,
                            fontWeight, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, lineHeight, 2, false, 2, 0, null, null, composerImpl, 1597440, 25008, 238508)
                    // Closes the column node opened at the start of this branch.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Restart lambda for DeliveryAddressRow with the address and a no-argument callback.
            23 -> {
                val payload = this.payload as DeliveryAddress
                val target = this.target as Function0<*>
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                PrideRexComposables.DeliveryAddressRow(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Restart lambda for ActionRow with the formatted text and its action.
            24 -> {
                val payload = this.payload as TextFormat
                val target = this.target as AppAction
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                GalsaLixUiKt.ActionRow(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Restart lambda for ProductStateRow with the product state and its formatted text.
            25 -> {
                val payload = this.payload as PrideRexProductInfo.ProductState
                val target = this.target as TextFormat
                val composer = first as androidx.compose.runtime.Composer
                second as Int
                GalsaLixUiKt.ProductStateRow(payload, target, composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            // Navigation row titled with the self action's name from the holder's data. It shows
            // an empty string when the data, self, action or name is null.
            26 -> {
                val payload = this.payload as DataHolder<*>
                val target = this.target as PrideRexViewModel
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // data() may return null. A non-null value of any other type than
                    // PrideRexItems throws ClassCastException here.
                    val items = payload.data() as PrideRexItems?
                    val name = items?.self?.action?.name ?: ""
                    // changedInstance compares by identity, not equals. The click callback is
                    // rebuilt only when a different view model instance arrives.
                    val targetChanged = composerImpl.changedInstance(target)
                    var onClickSlot = composerImpl.rememberedValue()
                    if (targetChanged || onClickSlot === androidx.compose.runtime.Composer.Empty) {
                        onClickSlot = PrideRexCallback(target, 1)
                        composerImpl.updateRememberedValue(onClickSlot)
                    }
                    val onClick = onClickSlot as Function0<*>
                    // The item is a NestedTitleNavItem in STANDARD style, carrying the title and
                    // the remembered click callback.
                    ComponentsKt.NavItem(NestedTitleNavItem(name, onClick, NavItemStyle.STANDARD), null, composerImpl, 0, 6)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Delayed-payment block: a centred column, spaced 8 dp, holding a full-width primary
            // button above a row with an info icon and an info text.
            27 -> {
                val payload = this.payload as VerifiedUserPaymentInfoDetailsFormatted
                val target = this.target as Function1<*, *>
                val composer = first as androidx.compose.runtime.Composer
                val changed = second as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val horizontalAlignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
                    val spacing = 8f
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), horizontalAlignment, composerImpl, 54)
                    val columnKeyHash = composerImpl.compositeKeyHashCode
                    val columnCompositeKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val modifier = androidx.compose.ui.Modifier.Companion
                    val columnModifier = composerImpl.materialize(modifier)
                    val nodeConstructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnLocals, setLocals)
                    val setCompositeKey = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnCompositeKey, setCompositeKey)
                    val updateModifier = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(updateModifier)
                    val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(columnModifier, setModifier)
                    val buttonStyle = ButtonStyle.PRIMARY
                    val buttonModifier = modifier.fillMaxWidth(1.0f)
                    // The button label is continueText, resolved through StringResources in this
                    // composition.
                    val buttonContent = OnlyText(0, 30, StringResources.resolve(payload.continueText, composerImpl), null)
                    // The click callback is rebuilt when target or payload differs by equals from
                    // the previous pass.
                    val invalid = composerImpl.changed(target) or composerImpl.changed(payload)
                    var onClickSlot = composerImpl.rememberedValue()
                    if (invalid || onClickSlot === androidx.compose.runtime.Composer.Empty) {
                        onClickSlot = ClickCallback(24, payload, target)
                        composerImpl.updateRememberedValue(onClickSlot)
                    }
                    // The button fills the width and passes the remembered callback, with the
                    // string DelayedPaymentBuyButton as one of its arguments.
                    ButtonKt.Button(buttonModifier, onClickSlot as Function0<*>, buttonStyle, buttonContent, null, null, false, false, false, null, null, false,
                            "DelayedPaymentBuyButton", null, composerImpl, 390, 384, 12272)
                    val verticalAlignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    // The row reuses the 8 dp spacing and centres its icon and text vertically.
                    val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), verticalAlignment, composerImpl, 54)
                    val rowKeyHash = composerImpl.compositeKeyHashCode
                    val rowCompositeKey = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    // The row and the column both materialize the bare modifier, so neither has
                    // padding or a size of its own.
                    val rowModifier = composerImpl.materialize(modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).run { set(rowCompositeKey, setCompositeKey); reconcile(updateModifier) }
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowModifier, setModifier)
                    val iconPainter = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(DrawableResources.DELAYED_PAYMENT_ICON.resId) }
                    val iconModifier = modifier.size(20f.dp)
                    val colors = AccountTheme.LocalColorTheme
                    val iconColor = (composerImpl.consume(colors) as ColorTheme).text.secondary
                    // The 20 dp icon is tinted text.secondary, the same colour as the info text
                    // beside it.
                    app.cart.collect.FoundationCalls.Image(iconPainter, null, iconModifier, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(iconColor, 5), composerImpl, 440, 56)
                    TextCalls.Text(StringResources.resolve(UiStrings.DELAYED_PAYMENT_INFO, composerImpl), null, (composerImpl.consume(colors) as ColorTheme).text.secondary, null, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138)
                    // Closes the row and then the column, the reverse of their start order.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Float branch: passes both values to a on the captured n1.u_2 value, then records the
            // first value in the shared FloatRef, where any other holder of that reference can
            // read it.
            28 -> {
                val animation = this.payload as n1.u_2
                val previous = this.target as Ref.FloatRef
                val value = first as Float
                animation.a(value, second as Float)
                previous.element = value
            }
            else -> {
                // Handles kind 29 and every other unlisted value. The FloatRef holds the last
                // position; only the difference from it goes to scrollable.a, and the result plus
                // the old position becomes the new one. With last at 10, value at 25 and a result
                // of 12, the difference is 15 and 22 is stored.
                val previous = this.payload as Ref.FloatRef
                val scrollable = this.target as s2_2
                val value = first as Float
                second as Float
                val last = previous.element
                previous.element = scrollable.a(value - last) + last
            }
        }
        // Every branch except kind 7 ends here, because branch 7 returns its own result.
        return Unit
    }
}
