/*
 * Holds the bodies of many composable lambdas in one class. Its invoke takes a scope or item
 * argument, a Compose Composer and an Int of change flags, then runs the body that kind selects on
 * the two captured values first and second. Each branch casts first and second to the types it
 * needs, so the kind given to a constructor must match those values. Most branches test the flags,
 * ask composer.shouldExecute and otherwise call skipToGroupEnd. Several branches build layout
 * nodes by hand and cache callbacks in remembered slots. Kind 24 returns a Modifier; kind 5 can
 * throw, and every other path returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package dynamicform.ui

import actions.IntentAction
import actions.IntentLambda
import address.AddressComposables
import androidx.compose.ui.platform.testTag
import attachments.AttachmentsComposables
import button.ButtonComposables
import app.alza.button.OnlyText
import button.ButtonLambda
import app.alza.button.ButtonSize
import app.alza.button.ButtonStyle
import callbacks.IntentFunctionReference
import callbacks.StateUpdateLambda
import cartsummary.CartSummaryFooter
import cartsummary.CartSummaryLambda
import cart.summary.ui.CartSummarySections
import cartsummary.ModifierLambda
import components.ErrorStates
import components.FormattedTextComposables
import components.StyledTextComposables
import components.StyledTextRemember
import controls.ControlComposables
import crosssell.CrossSellActions
import app.crosssell.ui.CrossSellComposables
import cz.pridador.base.api.catalog.api.model.data.ProductQuantityDiscounts
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.api.order.api.model.data.AcceptMethod
import cz.pridador.base.lib.account.model.address.data.LoadedState
import cz.pridador.base.lib.account.model.address.data.ZipInfo
import cz.pridador.base.lib.account.model.news.data.UserNewsItems
import cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo
import cz.pridador.base.lib.account.viewmodel.address.edit.AddressEditViewModel
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyViewModel
import cz.pridador.base.lib.oblavel.model.data.OblaVelContentState
import cz.pridador.base.lib.oblavel.model.data.OblaVelTransactions
import cz.pridador.base.lib.oblavel.viewmodel.SubscriptionViewModel
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel
import cz.pridador.base.lib.cart.summary.model.data.BillingInfo
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.DeliveryInfo
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.crosssell.model.CrossSellData
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItem
import cz.pridador.base.lib.detail.discussion.model.data.Filters
import cz.pridador.base.lib.order.checkout.locker.model.data.WrongValroTecInfo
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecViewModel
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodOption
import cz.pridador.base.lib.payment.model.oblavel.data.PaymentMethod
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentDetailsState
import cz.pridador.base.lib.payment.viewmodel.oblavel.SubscriptionPaymentViewModel
import cz.pridador.base.style.res.model.data.ColorBaseTheme
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import io.QuantityDiscountActions
import discounts.QuantityDiscountComposables
import discussion.ActionForwardingLambda
import discussion.DiscussionComposables
import discussion.DiscussionContentLambda
import discussion.DiscussionFilterActions
import discussion.DiscussionPostActions
import effects.StateEffectLambda
import app.resourcestate.ResourceStateBase
import formatted.FormattedText
import formatted.HtmlFormattedText
import html.HtmlTextHandler
import locker.LockerActionLambda
import locker.LockerComposables
import locker.LockerIntentLambda
import locker.LockerSelectionLambda
import motion.OffsetLambda
import mvi.ErrorViewState
import mvi.LoadedViewState
import mvi.ViewState
import payment.FocusEffectLambda
import payment.PaymentClickLambda
import payment.PaymentMethodComposables
import payment.SubscriptionOptionComposables
import app.privacy.ui.PrivacyComposables
import quickorder.QuickOrderTopBarState
import quickorder.SearchTopBarState
import resources.QuickOrderStrings
import richtext.StyledText
import sheets.SheetComposables
import spacing.Spacers
import strings.PrivacyStrings
import subscription.SubscriptionComposables
import subscription.SubscriptionContentLambda
import subscription.SubscriptionSelectorLambda
import subscriptionpayment.PaymentMethodLambda
import swipe.SwipeLambda
import text.TextRes
import text.TextResFactory
import app.theme.style.LocalColorTheme
import theme.LocalThemeTypography
import app.theme.color.ColorTheme
import voucher.VoucherInputState
import widgets.IconResource
import widgets.TextFieldComposables
import widgets.WidgetComposables
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.focus.focusRequester
import resources.StringResources

/** Composable bodies of several screens; [kind] selects the one this instance runs. */
class ComposeContentLambda : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke. Kinds 0 to 28 have their own bodies. Any other value falls to
     * the else branch, which casts first to m1.c_2 and second to a one-argument function.
     */
    @JvmField
    val kind: Int

    /**
     * The second captured value. The first constructor only accepts a Function1 here, while the
     * other constructors accept anything. Each branch casts it to its own type, for example a
     * State, a view model, a color theme or a function of no arguments.
     */
    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    constructor(kind: Int, first: Any?, callback: Function1<*, *>) {
        // Parameter order here is kind, first, callback. The general constructor at the end takes
        // first, kind, second, so callers must use the order of the constructor they call.
        this.kind = kind
        this.second = callback
        this.first = first
    }

    /**
     * Kind 17 shows the quick-order search field only when first is a SearchTopBarState and a
     * remembered visibility flag is true. Any other state type produces an empty group. second is
     * the action callback that the query changes are forwarded to.
     */
    private fun searchTopBar(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val topBarState = first as QuickOrderTopBarState
        val onAction = second as (Any?) -> Any?
        val flags = changed as Int
        // Masking with 0x11 keeps bits 0 and 4, and the test is false only when bit 4 is set and
        // bit 0 is clear. For example, flags 16 gives 16 and allows skipping, while 17 gives 17
        // and 0 gives 0, and both of those render.
        val shouldRender = (flags and 0x11) != 16
        // Bit 0 alone is passed as the first argument of composer.inserting, separately from the masked
        // check above.
        val force = flags and 1
        val composer = composerArg as androidx.compose.runtime.Composer
        // The whole body depends on this result; when it is false only composer.skipToGroupEnd() runs.
        val rendered = composer.shouldExecute(shouldRender, force)
        // The same Unit value is passed as the first argument of both LaunchedEffect calls below
        // and is also what every path of this method returns.
        val unit = Unit
        if (rendered) {
            if (topBarState is SearchTopBarState) {
                // The outer group uses a key that differs from the non-search branch. Switching
                // between a SearchTopBarState and any other state therefore replaces this subtree
                // together with its remembered slots. The endReplaceGroup just before the return
                // closes it.
                composer.startReplaceGroup(260848584)
                // Remembered slots are read in a fixed order: the visibility state, then its
                // effect, then, inside the visible branch, the focus requester, its effect and the
                // query callback. Reordering these reads would hand each read the value stored for
                // another slot.
                var visibleSlot = composer.rememberedValue()
                val empty = androidx.compose.runtime.Composer.Empty
                // Composer.Empty marks a slot that has never been written. Only then is a fresh
                // mutableStateOf(false) stored, so the field starts hidden and later
                // recompositions keep the same state object.
                if (visibleSlot === empty) {
                    visibleSlot = androidx.compose.runtime.mutableStateOf(false)
                    composer.updateRememberedValue(visibleSlot)
                }
                val visible = visibleSlot as androidx.compose.runtime.MutableState<*>
                var showEffect = composer.rememberedValue()
                if (showEffect === empty) {
                    // The effect captures the visibility state. It is built once and never
                    // replaced, because no changing input is checked for it.
                    showEffect = StateEffectLambda(visible, null, 4)
                    composer.updateRememberedValue(showEffect)
                }
                app.cart.collect.EffectCalls.LaunchedEffect(unit, showEffect as Function2<Any?, Any?, Any?>, composer)
                // Reading visible.value during composition makes this body depend on it, so the
                // field shows up once something sets the state to true.
                if (visible.value as Boolean) {
                    composer.startReplaceGroup(261127553)
                    var focusSlot = composer.rememberedValue()
                    if (focusSlot === empty) {
                        // Created once and then passed both to the focus effect and to the
                        // focusRequester modifier, so both refer to the same instance across
                        // recompositions.
                        focusSlot = s3.z_2()
                        composer.updateRememberedValue(focusSlot)
                    }
                    val focusRequester = focusSlot as s3.z_2
                    var focusEffect = composer.rememberedValue()
                    if (focusEffect === empty) {
                        focusEffect = FocusEffectLambda(focusRequester, null, 0)
                        composer.updateRememberedValue(focusEffect)
                    }
                    app.cart.collect.EffectCalls.LaunchedEffect(unit, focusEffect as Function2<Any?, Any?, Any?>, composer)
                    // Modifier order: first the focus target, then wrap-content height, then 16 dp
                    // padding on start, end and bottom (none on top), and last the test tag
                    // QuickOrderTitleSearch.
                    val focusable = androidx.compose.ui.Modifier.Companion.focusRequester(focusRequester).wrapContentHeight()
                    val padding = 16f
                    val fieldModifier = focusable.padding(start = padding.dp, end = padding.dp, bottom = padding.dp).testTag("QuickOrderTitleSearch")
                    val query = topBarState.query
                    val hint = StringResources.stringResource(QuickOrderStrings.searchHint, composer)
                    // When onAction is a different instance, the forwarding callback is rebuilt,
                    // so query changes never go to an old action. ActionForwardingLambda with code
                    // 26 wraps the current one.
                    val actionChanged = composer.changed(onAction)
                    var onQueryChange = composer.rememberedValue()
                    if (actionChanged || onQueryChange === empty) {
                        onQueryChange = ActionForwardingLambda(onAction, 26)
                        composer.updateRememberedValue(onQueryChange)
                    }
                    // Apart from the query, modifier, hint and change callback, the field receives
                    // null or 0L for its options. The trailing Int arguments belong with this
                    // argument list and change whenever the list changes.
                    ControlComposables.SearchField(
                        query, fieldModifier, null, hint, 0L, onQueryChange as (Any?) -> Any?, null, null, null, null,
                        null, composer, 0, 0, 16116
                    )
                } else {
                    // The hidden case still opens a group, under its own key. This keeps the two
                    // endReplaceGroup calls below balanced whether or not the field is shown.
                    composer.startReplaceGroup(257258412)
                }
                composer.endReplaceGroup()
                composer.endReplaceGroup()
                return unit
            }
            // Any state other than SearchTopBarState opens and closes an empty group, so nothing
            // is drawn and no slots are used.
            composer.startReplaceGroup(-407185766)
            composer.endReplaceGroup()
            return unit
        }
        // On the skip path nothing above runs, and the composer keeps the content this group
        // emitted before.
        composer.skipToGroupEnd()
        return unit
    }

    /**
     * Kind 18 is the voucher text field. Its text is the String held in the MutableState captured
     * as second, and edits are written back to that state through StateUpdateLambda code 16.
     */
    private fun voucherItem(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val voucherState = first as VoucherInputState
        val code = second as androidx.compose.runtime.MutableState<*>
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val force = flags and 1
        val composer = composerArg as androidx.compose.runtime.Composer
        if (composer.shouldExecute(shouldRender, force)) {
            val fillWidth = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f)
            // The modifier callback depends on the voucher state instance. changedInstance
            // rebuilds it whenever a different VoucherInputState is captured.
            val stateChanged = composer.changedInstance(voucherState)
            var modifierCallback = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (stateChanged || modifierCallback === empty) {
                modifierCallback = ModifierLambda(voucherState, 1)
                composer.updateRememberedValue(modifierCallback)
            }
            val fieldModifier = l4.z_2.k(fillWidth, modifierCallback as (Any?) -> Any?)
            // code.value must hold a String. The cast throws for any other value, including null.
            val value = code.value as String
            val focusRequester = voucherState.focusRequester
            var onValueChange = composer.rememberedValue()
            // This callback is remembered without any change check, so it is only built while the
            // slot is still Empty and then keeps the MutableState it captured first.
            if (onValueChange === empty) {
                onValueChange = StateUpdateLambda(code, 16)
                composer.updateRememberedValue(onValueChange)
            }
            // Besides the modifier, value, focus requester, the test tag QuickOrderAddVoucher and
            // the change callback, every argument is null, 0, 0L or false.
            TextFieldComposables.TextField(
                fieldModifier, null, value, null, null, null, null, 0L, false, null, false, null, false, false, false,
                false, false, 0, null, null, focusRequester, null, null, null, 0, null, null, 0, "QuickOrderAddVoucher",
                null, onValueChange as (Any?) -> Any?, composer, 24576, 0, 805306368, 48, 1609564138
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 19 draws the red card behind a swiped item. first is the dismiss state, which drives
     * the draw callback, and second is the color theme, whose red500 colors the card.
     */
    private fun swipeBackground(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val dismissState = first as u2.za_2
        val colors: ColorBaseTheme = second as ColorTheme
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val force = flags and 1
        val composer = composerArg as androidx.compose.runtime.Composer
        if (composer.shouldExecute(shouldRender, force)) {
            val fillMax = androidx.compose.ui.Modifier.fillMaxSize()
            // The draw callback wraps the dismiss state through SwipeLambda code 3. It is rebuilt
            // only when a different dismiss-state instance arrives.
            val stateChanged = composer.changedInstance(dismissState)
            var drawCallback = composer.rememberedValue()
            if (stateChanged || drawCallback === androidx.compose.runtime.Composer.Empty) {
                drawCallback = SwipeLambda(3, dismissState)
                composer.updateRememberedValue(drawCallback)
            }
            val backgroundModifier = u3.c0_2.n(fillMax, drawCallback as (Any?) -> Any?)
            val cardColors = j9.f_2.m(colors.red500, 0L, composer, 0, 14)
            val cardElevation = j9.f_2.n(2f, 62)
            // The card gets 12 dp rounded corners. Its last composable lambda is made with
            // composableLambda under key -776592594 from SubscriptionContentLambda(16, colors), so
            // the same theme object reaches that content.
            me1.a_2.J(
                backgroundModifier, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(12f)), cardColors, cardElevation, null,
                androidx.compose.runtime.internal.composableLambda(composer, -776592594, true, SubscriptionContentLambda(16, colors)), composer, 196608, 16
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 20 builds a Row that holds header and then a Column that holds content. Both are
     * created as nested layout nodes by hand instead of through Row and Column calls.
     */
    private fun stripeContent(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val header = first as androidx.compose.runtime.internal.ComposableLambda
        val content = second as androidx.compose.runtime.internal.ComposableLambda
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val force = flags and 1
        val composer = composerArg as androidx.compose.runtime.Composer
        if (composer.shouldExecute(shouldRender, force)) {
            val spacing = 12f
            // The 12 dp value is both the gap between the header and the column and the padding on
            // top, end and bottom. The start padding is 8 dp.
            val rowArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp)
            val root = androidx.compose.ui.Modifier.Companion
            val rowModifier = root.padding(start = 8f.dp, top = spacing.dp, end = spacing.dp, bottom = spacing.dp).fillMaxWidth(1f)
            val rowPolicy = app.ui3.RowCalls.rowMeasurePolicy(rowArrangement, androidx.compose.ui.Alignment.Companion.Top, composer, 6)
            // The key hash, the composition locals and the materialized modifier are gathered
            // first. They are written into the node through Updater only after the node is created
            // or reused.
            val keyHash = composer.compositeKeyHashCode
            // folds the 64-bit composite key hash into an int
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composer.startReusableNode()
            // On composer.inserting the node is created from nodeFactory; otherwise the existing node is
            // reused through q0. The same setters run in both cases.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
            // The setters always run in this order: measure policy, resolved locals, composite
            // key, reconcile, and the modifier last. Every node built in this class follows the
            // same sequence.
            androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(composer).set(locals, setLocals)
            val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, setKeyHash)
            val applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyNode)
            val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
            androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, setModifier)
            // header is called with change flags 0 and becomes the first child of the row. The
            // nested column that holds content comes after it.
            header.invoke(composer, 0)
            // The inner column spaces its children 4 dp apart, aligns them to the start and gets
            // the plain Modifier with no padding.
            val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
            val columnKeyHash = composer.compositeKeyHashCode
            val columnKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(root)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, setLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).run { set(columnKey, setKeyHash); reconcile(applyNode) }
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, setModifier)
            // content receives ColumnScopeInstance as its scope and 6 as its change flags.
            content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance, composer, 6)
            // The first endNode closes the column and the second closes the row. Together they
            // mirror the two startReusableNode calls above.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 21 is a small flat secondary button labeled with the name of the news item's privacy
     * policy action. When that name is null, the label is empty.
     */
    private fun newsletterPolicyItem(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val news = first as UserNewsItems
        val onAction = second as (Any?) -> Any?
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val force = flags and 1
        val composer = composerArg as androidx.compose.runtime.Composer
        if (composer.shouldExecute(shouldRender, force)) {
            val size = ButtonSize.SMALL
            val style = ButtonStyle.FLAT_SECONDARY
            val buttonContent = OnlyText(0, 30, news.privacyPolicyAction.name ?: "", null)
            // The or operator is used instead of || so that both changed calls always run. Each
            // call reads a composer slot, so skipping one would shift the slots read after it.
            val argsChanged = composer.changed(onAction) or composer.changed(news)
            var onClick = composer.rememberedValue()
            if (argsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                // PaymentClickLambda code 7 captures both the news item and onAction. It is
                // rebuilt when either of them changes.
                onClick = PaymentClickLambda(7, news, onAction)
                composer.updateRememberedValue(onClick)
            }
            ButtonComposables.ActionButton(
                null, onClick as () -> Any?, style, buttonContent, size, null, false, false, false, null, null, false,
                "NewsletterPolicyButton", null, composer, 24960, 384, 12257
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 23 shows the quantity discount list with 12 dp padding on every side and forwards the
     * discounts and actions unchanged.
     */
    private fun quantityDiscountsItem(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val discounts = first as ProductQuantityDiscounts
        val actions = second as QuantityDiscountActions
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val force = flags and 1
        val composer = composerArg as androidx.compose.runtime.Composer
        if (composer.shouldExecute(shouldRender, force)) {
            QuantityDiscountComposables.QuantityDiscounts(androidx.compose.ui.Modifier.Companion.padding(12f.dp), discounts, actions, null, composer, 6, 8)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 24 returns a Modifier instead of Unit. It derives a target offset from the provider in
     * first and keeps an animation object that follows that target. It then gives second a
     * provider of the animated offset to build the modifier.
     */
    private fun animatedOffsetModifier(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val targetProvider = first as () -> Any?
        val modifierFactory = second as (Any?) -> Any?
        val composer = composerArg as androidx.compose.runtime.Composer
        // This branch has no skip check. It always runs inside its own replace group and must
        // reach endReplaceGroup before it returns the modifier.
        composer.startReplaceGroup(759876635)
        var targetSlot = composer.rememberedValue()
        val empty = androidx.compose.runtime.Composer.Empty
        if (targetSlot === empty) {
            // The derived state is created once. After that it recomputes only when state read by
            // targetProvider changes.
            targetSlot = androidx.compose.runtime.derivedStateOf(targetProvider)
            composer.updateRememberedValue(targetSlot)
        }
        val target = targetSlot as androidx.compose.runtime.State<*>
        var animatableSlot = composer.rememberedValue()
        if (animatableSlot === empty) {
            // The start value comes from the current target, so at first the animation already
            // sits on the target. packedValue round-trips into a new Offset.
            val initialOffset = (target.value as androidx.compose.ui.geometry.Offset).packedValue
            val initial = androidx.compose.ui.geometry.Offset(initialOffset)
            val converter = l2.u0_2.b
            val thresholdOffset = l2.u0_2.c
            val threshold = androidx.compose.ui.geometry.Offset(thresholdOffset)
            // Built once from the initial offset plus the converter and threshold read from
            // l2.u0_2, then kept for as long as this group stays in composition.
            animatableSlot = j1.c_2(initial, converter, threshold, 8)
            composer.updateRememberedValue(animatableSlot)
        }
        val animatable = animatableSlot as j1.c_2
        val animatableChanged = composer.changedInstance(animatable)
        var animateEffect = composer.rememberedValue()
        // The effect captures the target state and the animation object. It is rebuilt when the
        // animation object is a different instance, and it is launched with Unit as its key.
        if (animatableChanged || animateEffect === empty) {
            animateEffect = l2.t0_2(target, animatable, null, 0)
            composer.updateRememberedValue(animateEffect)
        }
        val effect = animateEffect as Function2<Any?, Any?, Any?>
        app.cart.collect.EffectCalls.LaunchedEffect(Unit, effect, composer)
        // The provider captures animatable.c. It is rebuilt whenever that value differs from the
        // one seen in the previous composition.
        val animationState = animatable.c
        val stateChanged = composer.changed(animationState)
        var offsetProvider = composer.rememberedValue()
        if (stateChanged || offsetProvider === empty) {
            offsetProvider = OffsetLambda(animationState, 1)
            composer.updateRememberedValue(offsetProvider)
        }
        // second must accept the offset provider and return a Modifier. Otherwise the cast fails,
        // since the result is taken as androidx.compose.ui.Modifier.
        val result = modifierFactory.invoke(offsetProvider as () -> Any?) as androidx.compose.ui.Modifier
        composer.endReplaceGroup()
        return result
    }

    /**
     * Kind 25 shows the attachments section built from the formatted attachments info and the B2B
     * attachments view model.
     */
    private fun b2bAttachmentsItem(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val attachments = first as B2bAttachmentsInfoFormatted
        val viewModel = second as B2bAttachmentsViewModel
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val force = flags and 1
        val composer = composerArg as androidx.compose.runtime.Composer
        if (composer.shouldExecute(shouldRender, force)) {
            AttachmentsComposables.AttachmentsSection(attachments, viewModel, attachments, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 26 has no skip check. It always composes a padded column with the service description,
     * a consent category block and a clickable privacy policy block.
     */
    private fun privacyServiceDetail(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val service = first as PrivacyServiceInfo
        val onLinkClick = second as () -> Any?
        val composerBase = composerArg as androidx.compose.runtime.Composer
        val root = androidx.compose.ui.Modifier.Companion
        // Padding is 16 dp horizontally, then 12 dp at the bottom. Children are spaced 8 dp apart
        // and aligned to the start.
        val columnModifier = root.padding(horizontal = 16f.dp).padding(bottom = 12f.dp)
        val spacedArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp)
        val start = androidx.compose.ui.Alignment.Companion.Start
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(spacedArrangement, start, composerBase, 6)
        val composer = composerBase as androidx.compose.runtime.Composer
        val keyHash = composer.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composer.currentCompositionLocalMap
        val materialized = composerBase.materialize(columnModifier)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(locals, setLocals)
        val setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(compositeKey, setKeyHash)
        val applyNode = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
        androidx.compose.runtime.Updater<Nothing>(composerBase).reconcile(applyNode)
        val setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(materialized, setModifier)
        val description = service.description
        val descriptionText: String?
        if (description == null) {
            composer.startReplaceGroup(267665099)
            composer.endReplaceGroup()
            descriptionText = null
        } else {
            composer.startReplaceGroup(8634358)
            descriptionText = StringResources.stringResource(description, composerBase)
            composer.endReplaceGroup()
        }
        val shownDescription = descriptionText ?: ""
        val typographyLocal = LocalThemeTypography
        // Typography and colors are read from the theme composition locals each time a style or
        // color is needed, so a theme change shows up on the next recomposition.
        val body1Regular = (composer.consume(typographyLocal) as AlzaTextTypography).body1Regular
        val colorsLocal = LocalColorTheme
        app.cart.collect.TextCalls.Text(
            shownDescription, null, (composer.consume(colorsLocal) as ColorTheme).text.secondary(), null, 0L, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, body1Regular, composerBase, 0, 0, 131066
        )
        // The two inner columns stack their texts with no spacing. The outer 8 dp gap separates
        // the description, the category block and the link block.
        val noSpacing = androidx.compose.foundation.layout.Arrangement.Top
        val categoryPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(noSpacing, start, composerBase, 0)
        val categoryKeyHash = composer.compositeKeyHashCode
        val categoryKey = (categoryKeyHash xor (categoryKeyHash ushr 32)).toInt()
        val categoryLocals = composer.currentCompositionLocalMap
        val categoryModifier = composerBase.materialize(root)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(categoryPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(categoryLocals, setLocals)
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(categoryKey, setKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerBase).reconcile(applyNode)
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(categoryModifier, setModifier)
        // The category title uses body2Medium in the primary text color and its label uses
        // body2Regular in the secondary color. The link block below uses the same pairing.
        val categoryTitle = StringResources.stringResource(PrivacyStrings.consentCategoryTitle, composerBase)
        val body2Medium = (composer.consume(typographyLocal) as AlzaTextTypography).body2Medium
        app.cart.collect.TextCalls.Text(
            categoryTitle, null, (composer.consume(colorsLocal) as ColorTheme).text.primary(), null, 0L, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, body2Medium, composerBase, 0, 0, 131066
        )
        val categoryLabel = StringResources.stringResource(service.consentCategory.label, composerBase)
        val body2Regular = (composer.consume(typographyLocal) as AlzaTextTypography).body2Regular
        app.cart.collect.TextCalls.Text(
            categoryLabel, null, (composer.consume(colorsLocal) as ColorTheme).text.secondary(), null, 0L, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, body2Regular, composerBase, 0, 0, 131066
        )
        // This closes only the category column. The link column opens next as its sibling inside
        // the outer column.
        composer.endNode()
        val clickChanged = composer.changed(onLinkClick)
        var onClick = composer.rememberedValue()
        // The handler is rebuilt when onLinkClick changes. ButtonLambda code 25 wraps it, and the
        // whole link column becomes clickable, not only the link text.
        if (clickChanged || onClick === androidx.compose.runtime.Composer.Empty) {
            onClick = ButtonLambda(25, onLinkClick)
            composer.updateRememberedValue(onClick)
        }
        val linkModifier = root.clickable(onClick = onClick as () -> Any?)
        val linkPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(noSpacing, start, composerBase, 0)
        val linkKeyHash = composer.compositeKeyHashCode
        val linkKey = (linkKeyHash xor (linkKeyHash ushr 32)).toInt()
        val linkLocals = composer.currentCompositionLocalMap
        val linkMaterialized = composerBase.materialize(linkModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(linkPolicy, setMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(linkLocals, setLocals)
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(linkKey, setKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerBase).reconcile(applyNode)
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(linkMaterialized, setModifier)
        val policyTitle = StringResources.stringResource(PrivacyStrings.privacyPolicyTitle, composerBase)
        val policyTitleStyle = (composer.consume(typographyLocal) as AlzaTextTypography).body2Medium
        app.cart.collect.TextCalls.Text(
            policyTitle, null, (composer.consume(colorsLocal) as ColorTheme).text.primary(), null, 0L, null, null, 0L,
            null, null, 0L, 0, false, 0, 0, null, policyTitleStyle, composerBase, 0, 0, 131066
        )
        // The link is shown as plain Text. Clicks are handled by the clickable modifier on the
        // column around it.
        val privacyPolicyLink = service.privacyPolicyLink
        val policyLinkStyle = (composer.consume(typographyLocal) as AlzaTextTypography).body2Regular
        app.cart.collect.TextCalls.Text(
            privacyPolicyLink, null, (composer.consume(colorsLocal) as ColorTheme).text.secondary(), null, 0L, null, null,
            0L, null, null, 0L, 0, false, 0, 0, null, policyLinkStyle, composerBase, 0, 0, 131066
        )
        // The first endNode closes the link column and the second closes the outer column opened
        // at the start of this method.
        composer.endNode()
        composer.endNode()
        return Unit
    }

    /**
     * Kind 27 is a box holding the privacy screen. It is driven by the ViewState in the State
     * captured as second, and its intents go to the view model's acceptIntent.
     */
    private fun privacyContent(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val viewModel = first as PrivacyViewModel
        val state = second as androidx.compose.runtime.State<*>
        val flags = changed as Int
        val shouldRender = (flags and 0x11) != 16
        val force = flags and 1
        val composer = composerArg as androidx.compose.runtime.Composer
        if (composer.shouldExecute(shouldRender, force)) {
            val boxModifier = r1.m_2.B(androidx.compose.ui.Modifier.Companion)
            val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
            val keyHash = composer.compositeKeyHashCode
            val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(boxModifier)
            val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
            // state.value is read during composition, so a new ViewState in that State recomposes
            // this body. The value must be a ViewState.
            val value = state.value as ViewState
            val viewModelChanged = composer.changedInstance(viewModel)
            var intentHandler = composer.rememberedValue()
            if (viewModelChanged || intentHandler === androidx.compose.runtime.Composer.Empty) {
                // The function reference points at PrivacyViewModel.acceptIntent. It is rebuilt
                // only when a different view model instance is captured, so the screen keeps the
                // same callback object across recompositions.
                val reference = IntentFunctionReference(
                    1, viewModel, PrivacyViewModel::class.java, "acceptIntent",
                    "acceptIntent(Lcz/pridador/base/utils/mvi/MviIntent;)V", 0, 26
                )
                composer.updateRememberedValue(reference)
                intentHandler = reference
            }
            PrivacyComposables.PrivacyScreen(value, intentHandler as (Any?) -> Any?, composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 28 has no skip check. It is a column that lists the text of each step of the accept
     * method as formatted text, and links in that text go to onLinkClick.
     */
    private fun acceptMethodSteps(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val method = first as AcceptMethod
        val onLinkClick = second as (Any?) -> Any?
        val composerBase = composerArg as androidx.compose.runtime.Composer
        val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerBase, 0)
        val composer = composerBase as androidx.compose.runtime.Composer
        val keyHash = composer.compositeKeyHashCode
        val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
        val locals = composer.currentCompositionLocalMap
        val root = androidx.compose.ui.Modifier.Companion
        val materialized = composerBase.materialize(root)
        val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerBase).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerBase).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
        // The loop sits inside one replace group, so a change in the number of steps only changes
        // what this group contains.
        composer.startReplaceGroup(-294365484)
        for (step in method.steps) {
            // Each step is indented 28 dp from the start and placed 10 dp below the item before
            // it. An empty steps list leaves an empty column.
            val stepModifier = root.padding(top = 10f.dp).padding(start = 28f.dp)
            FormattedTextComposables.FormattedText(
                step.text, stepModifier, null, 0L, 0, 0, false, onLinkClick, null, null, composerBase, 48, 892
            )
        }
        composer.endReplaceGroup()
        composer.endNode()
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 17 to 21 and 23 to 28 delegate to private methods, and the rest
     * run inline. Only kinds 0, 5, 10 and 15 read scope, and they fold it into the change flags.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        when (this.kind) {
            0 -> {
                // Kind 0 is the title line of a dynamic form field. It is built from the HTML in
                // the title, followed by a red asterisk for required fields and an error line when
                // the error message resolves to non-empty text.
                val value = first as DynamicFormValue
                val onLinkClick = second as (Any?) -> Any?
                val flowScope = scope as r1.u0_2
                val composerBase = composerArg as androidx.compose.runtime.Composer
                var flags = changed as Int
                // When bits 1 and 2 are both clear, the flags are completed from the scope: 4 is
                // added if composer.f(flowScope) returns true, and 2 otherwise. Flags that already
                // carry either bit are kept unchanged.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composerBase as androidx.compose.runtime.Composer).f(flowScope)) 4 else 2)
                }
                // Example: flags 16 with f false becomes 18, and 18 masked with 0x13 is 18, so the
                // body may skip. With f true the flags become 20, masked 16, and the body runs.
                // With bit 0 set it always runs.
                val shouldRender = (flags and 0x13) != 18
                val force = flags and 1
                val composer = composerBase as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    val centerVertically = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val alignModifier = r1.v2_2(centerVertically)
                    // The value must be a DynamicFormValue.ValueWithTitle. A value of any other
                    // subtype fails this cast before anything is emitted.
                    val title = (value as DynamicFormValue.ValueWithTitle).title
                    val titleChanged = composer.changed(title)
                    var formattedSlot = composer.rememberedValue()
                    // The HTML is parsed only when the title changes. The plain text and its list
                    // of formats are then kept together as one HtmlFormattedText in a single slot.
                    if (titleChanged || formattedSlot === androidx.compose.runtime.Composer.Empty) {
                        val handler = HtmlTextHandler(title)
                        ll.d_2(handler, ll.b_2()).b(title.text)
                        // The plain text and the format list are read from the handler after the
                        // parse call above, so this order must stay as it is.
                        val plainText = (handler.builder as StringBuilder).toString()
                        val textFormats = handler.textFormats as ArrayList<*>
                        val rawText = TextResFactory.raw(plainText)
                        formattedSlot = HtmlFormattedText(false, rawText, textFormats)
                        composer.updateRememberedValue(formattedSlot)
                    }
                    val formattedText = formattedSlot as FormattedText
                    val colorsLocal = LocalColorTheme
                    // Links inside the title are colored with the theme's normal link color.
                    val styled = StyledTextRemember.rememberStyledText(
                        formattedText, (composer.consume(colorsLocal) as ColorTheme).link().normal(), composer, 384, 0
                    )
                    composer.startReplaceGroup(330526681)
                    val suffixBuilder = androidx.compose.ui.text.AnnotatedString.Builder()
                    // The asterisk is added only for required fields whose title text does not
                    // already end with an asterisk, so a title such as Name* gets no second one.
                    // Passing false makes endsWith case-sensitive.
                    if (value.isRequired && !value.title.text.endsWith("*", false)) {
                        composer.startReplaceGroup(1542376246)
                        suffixBuilder.append(" ")
                        val red500 = (composer.consume(colorsLocal) as ColorTheme).red500
                        // pushStyle returns an index, and the finally block pops it even if append
                        // throws. The red style therefore covers only the asterisk, not the space
                        // appended before it.
                        val styleIndex = suffixBuilder.pushStyle(
                            app.cart.collect.TextStyleCalls.spanStyle(
                                red500, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534
                            )
                        )
                        try {
                            suffixBuilder.append("*")
                        } finally {
                            suffixBuilder.pop(styleIndex)
                        }
                    } else {
                        composer.startReplaceGroup(1540546502)
                    }
                    composer.endReplaceGroup()
                    // For optional fields this suffix is an empty AnnotatedString, so appending it
                    // leaves the title unchanged.
                    val suffix = suffixBuilder.toAnnotatedString()
                    composer.endReplaceGroup()
                    val annotated = styled.annotated
                    val combinedBuilder = androidx.compose.ui.text.AnnotatedString.Builder(annotated)
                    combinedBuilder.append(suffix)
                    val combined = combinedBuilder.toAnnotatedString()
                    val annotations = vd1.z_2.s0(styled.annotations, kotlin.collections.emptyMap<Any?, Nothing>())
                    // The combined text keeps the title's annotations, so link clicks inside the
                    // title still reach onLinkClick. The base style is LocalTextStyle recolored to
                    // the primary text color.
                    StyledTextComposables.ClickableStyledText(
                        StyledText(combined, annotations), alignModifier,
                        app.cart.collect.TextStyleCalls.copy(
                            composer.consume(androidx.compose.material3.LocalTextStyle) as androidx.compose.ui.text.TextStyle, (composer.consume(colorsLocal) as ColorTheme).text.primary(),
                            0L, null, null, 0L, 0, 0L, null, null, 16777214
                        ),
                        0, 0, false, false, null, onLinkClick, null, null, composer, 8, 0, 1784
                    )
                    val errorMessage = value.errorMessage
                    val errorText: String?
                    if (errorMessage == null) {
                        composer.startReplaceGroup(1656901261)
                        composer.endReplaceGroup()
                        errorText = null
                    } else {
                        errorText = xe1.j1_2.m(composer, 330543092, errorMessage, composer, false)
                    }
                    // An error line is emitted only for a non-null, non-empty string. A message
                    // that resolves to an empty string shows nothing.
                    if (errorText != null && errorText.length != 0) {
                        composer.startReplaceGroup(1656973833)
                        app.cart.collect.TextCalls.Text(
                            errorText, r1.v2_2(centerVertically), (composer.consume(colorsLocal) as ColorTheme).status().error(),
                            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262136
                        )
                    } else {
                        composer.startReplaceGroup(1654662039)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Kind 1 is the delivery info section of the cart summary, with two click handlers
                // built from the view model.
                val delivery = first as DeliveryInfo
                val viewModel = second as CartSummaryViewModel
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    val sectionModifier = androidx.compose.ui.Modifier.fillMaxSize().padding(horizontal = CartSummarySections.HorizontalPadding.dp)
                    // Both handlers depend only on the view model instance and sit in two separate
                    // slots read in this order. CartSummaryLambda codes 3 and 4 tell them apart.
                    val firstChanged = composer.changedInstance(viewModel)
                    var firstClick = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (firstChanged || firstClick === empty) {
                        firstClick = CartSummaryLambda(viewModel, 3)
                        composer.updateRememberedValue(firstClick)
                    }
                    val onFirstClick = firstClick as () -> Any?
                    val secondChanged = composer.changedInstance(viewModel)
                    var secondClick = composer.rememberedValue()
                    if (secondChanged || secondClick === empty) {
                        secondClick = CartSummaryLambda(viewModel, 4)
                        composer.updateRememberedValue(secondClick)
                    }
                    CartSummarySections.DeliveryInfoSection(
                        delivery, sectionModifier, onFirstClick, secondClick as () -> Any?, composer, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Kind 2 is the billing info section, with one click handler built from
                // CartSummaryLambda code 2 and rebuilt per view model instance.
                val billing = first as BillingInfo
                val viewModel = second as CartSummaryViewModel
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    val sectionModifier = androidx.compose.ui.Modifier.fillMaxSize().padding(horizontal = CartSummarySections.HorizontalPadding.dp)
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (viewModelChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = CartSummaryLambda(viewModel, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    CartSummarySections.BillingInfoSection(billing, sectionModifier, onClick as () -> Any?, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Kind 3 is the cart summary footer: a column with an 8 dp spacer and an optional
                // divider, followed by the payment info section outside that column.
                val summary = first as CartSummaryLoadedState
                val state = second as ViewState
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentCompositionLocalMap
                    val root = androidx.compose.ui.Modifier.Companion
                    val materialized = composer.materialize(root)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    val gap = 8f
                    Spacers.VerticalSpacer(androidx.compose.foundation.layout.ColumnScopeInstance, gap, composer, 54)
                    // state must be a LoadedViewState whose data is a List. The divider appears
                    // only when there is more than one entry: two entries show it, while one or
                    // zero do not.
                    if (((state as LoadedViewState).data as List<*>).size > 1) {
                        composer.startReplaceGroup(1914147867)
                        val padding = 16f
                        // The divider has 16 dp of padding at start, end and bottom and 8 dp on
                        // top.
                        WidgetComposables.Divider(root.padding(start = padding.dp, top = gap.dp, end = padding.dp, bottom = padding.dp), false, null, composer, 0, 14)
                    } else {
                        composer.startReplaceGroup(1894060301)
                    }
                    composer.endReplaceGroup()
                    // The column is closed before the payment info section, so that section is a
                    // sibling of the column rather than a child of it.
                    composer.endNode()
                    CartSummaryFooter.PaymentInfoSection(
                        summary.summaryFooter.paymentInfo,
                        root.fillMaxWidth(1f).padding(horizontal = CartSummarySections.HorizontalPadding.dp), composer, 48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Kind 4 shows a price in green700 with headline3Bold, optionally followed by a
                // note in the secondary text color with headline4Medium.
                val price = first as String
                val note = second as TextRes?
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    val typographyLocal = LocalThemeTypography
                    val headline3Bold = (composer.consume(typographyLocal) as AlzaTextTypography).headline3Bold
                    val colorsLocal = LocalColorTheme
                    app.cart.collect.TextCalls.Text(
                        price, null, (composer.consume(colorsLocal) as ColorTheme).green700, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, headline3Bold, composer, 0, 0, 131066
                    )
                    // A null note still opens and closes a group, with a key one apart from the
                    // note branch, so both cases close through the same endReplaceGroup.
                    if (note == null) {
                        composer.startReplaceGroup(-382936963)
                    } else {
                        composer.startReplaceGroup(-382936962)
                        val headline4Medium = (composer.consume(typographyLocal) as AlzaTextTypography).headline4Medium
                        app.cart.collect.TextCalls.Text(
                            StringResources.stringResource(note, composer), null, (composer.consume(colorsLocal) as ColorTheme).text.secondary(),
                            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headline4Medium, composer,
                            0, 0, 131066
                        )
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                // Kind 5 is the subscription screen. The content state passed as scope selects
                // loading, error, success or processing, and any other state throws.
                val onAction = second as (Any?) -> Any?
                val viewModel = first as SubscriptionViewModel
                val state = scope as OblaVelContentState
                val composerBase = composerArg as androidx.compose.runtime.Composer
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    // This is the same flag completion as kind 0, but it tests the content state
                    // itself, so whether the body may skip depends on that state value.
                    flags = flags or (if ((composerBase as androidx.compose.runtime.Composer).f(state)) 4 else 2)
                }
                val shouldRender = (flags and 0x13) != 18
                val force = flags and 1
                val composer = composerBase as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    if (state is OblaVelContentState.Loading) {
                        composer.startReplaceGroup(-402736014)
                        SubscriptionComposables.SubscriptionLoading(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        val isError = state is OblaVelContentState.Error
                        val empty = androidx.compose.runtime.Composer.Empty
                        // The error branch builds three handlers from onAction: IntentLambda codes
                        // 14 and 17, and IntentAction code 25, which takes no argument and is
                        // passed last.
                        if (isError) {
                            composer.startReplaceGroup(-402733382)
                            val error = (state as OblaVelContentState.Error).error
                            val firstChanged = composer.changed(onAction)
                            var firstSlot = composer.rememberedValue()
                            if (firstChanged || firstSlot === empty) {
                                firstSlot = IntentLambda(onAction, 14)
                                composer.updateRememberedValue(firstSlot)
                            }
                            val firstHandler = firstSlot as (Any?) -> Any?
                            val secondChanged = composer.changed(onAction)
                            var secondSlot = composer.rememberedValue()
                            if (secondChanged || secondSlot === empty) {
                                secondSlot = IntentLambda(onAction, 17)
                                composer.updateRememberedValue(secondSlot)
                            }
                            val secondHandler = secondSlot as (Any?) -> Any?
                            val retryChanged = composer.changed(onAction)
                            var retrySlot = composer.rememberedValue()
                            if (retryChanged || retrySlot === empty) {
                                retrySlot = IntentAction(onAction, 25)
                                composer.updateRememberedValue(retrySlot)
                            }
                            SubscriptionComposables.SubscriptionError(
                                error, firstHandler, secondHandler, retrySlot as () -> Any?, composer, 0
                            )
                            composer.endReplaceGroup()
                        } else if (state is OblaVelContentState.Success) {
                            composer.startReplaceGroup(-402718796)
                            val data = state.data
                            val viewState = viewModel.viewState
                            val selector = SubscriptionSelectorLambda(4)
                            // The view state and selector 4 go through b71.d_2 and are collected
                            // as state. The collected value must be OblaVelTransactions.
                            val transactions = app.cart.collect.EffectCalls.collectAsState(b71.d_2(selector, viewState), composer).value as OblaVelTransactions
                            // Eight handlers are remembered in a fixed order, and each is rebuilt
                            // when onAction changes: IntentLambda codes 18 to 23, then
                            // IntentAction 26, then IntentLambda 15. They are passed to
                            // SubscriptionContent in that same order.
                            val changed1 = composer.changed(onAction)
                            var slot1 = composer.rememberedValue()
                            if (changed1 || slot1 === empty) {
                                slot1 = IntentLambda(onAction, 18)
                                composer.updateRememberedValue(slot1)
                            }
                            val handler1 = slot1 as (Any?) -> Any?
                            val changed2 = composer.changed(onAction)
                            var slot2 = composer.rememberedValue()
                            if (changed2 || slot2 === empty) {
                                slot2 = IntentLambda(onAction, 19)
                                composer.updateRememberedValue(slot2)
                            }
                            val handler2 = slot2 as (Any?) -> Any?
                            val changed3 = composer.changed(onAction)
                            var slot3 = composer.rememberedValue()
                            if (changed3 || slot3 === empty) {
                                slot3 = IntentLambda(onAction, 20)
                                composer.updateRememberedValue(slot3)
                            }
                            val handler3 = slot3 as (Any?) -> Any?
                            val changed4 = composer.changed(onAction)
                            var slot4 = composer.rememberedValue()
                            if (changed4 || slot4 === empty) {
                                slot4 = IntentLambda(onAction, 21)
                                composer.updateRememberedValue(slot4)
                            }
                            val handler4 = slot4 as (Any?) -> Any?
                            val changed5 = composer.changed(onAction)
                            var slot5 = composer.rememberedValue()
                            if (changed5 || slot5 === empty) {
                                slot5 = IntentLambda(onAction, 22)
                                composer.updateRememberedValue(slot5)
                            }
                            val handler5 = slot5 as (Any?) -> Any?
                            val changed6 = composer.changed(onAction)
                            var slot6 = composer.rememberedValue()
                            if (changed6 || slot6 === empty) {
                                slot6 = IntentLambda(onAction, 23)
                                composer.updateRememberedValue(slot6)
                            }
                            val handler6 = slot6 as (Any?) -> Any?
                            val changed7 = composer.changed(onAction)
                            var slot7 = composer.rememberedValue()
                            if (changed7 || slot7 === empty) {
                                slot7 = IntentAction(onAction, 26)
                                composer.updateRememberedValue(slot7)
                            }
                            val action7 = slot7 as () -> Any?
                            val changed8 = composer.changed(onAction)
                            var slot8 = composer.rememberedValue()
                            if (changed8 || slot8 === empty) {
                                slot8 = IntentLambda(onAction, 15)
                                composer.updateRememberedValue(slot8)
                            }
                            SubscriptionComposables.SubscriptionContent(
                                data, transactions, handler1, handler2, handler3, handler4, handler5, handler6, action7,
                                slot8 as (Any?) -> Any?, composer, 0
                            )
                            composer.endReplaceGroup()
                        } else {
                            // A state that is not Loading, Error, Success or Processing opens and
                            // closes an empty group and then throws NoWhenBranchMatchedException.
                            if (state !is OblaVelContentState.Processing) {
                                composer.startReplaceGroup(-402736704)
                                composer.endReplaceGroup()
                                throw NoWhenBranchMatchedException()
                            }
                            composer.startReplaceGroup(-402683278)
                            // processing is the state itself, smart-cast to Processing. Its logo
                            // URL and state description are shown together with one IntentLambda
                            // code 16 handler.
                            val processing = state
                            val logoUrl = processing.logoUrl
                            val stateDescription = processing.stateDescription
                            val actionChanged = composer.changed(onAction)
                            var handlerSlot = composer.rememberedValue()
                            if (actionChanged || handlerSlot === empty) {
                                handlerSlot = IntentLambda(onAction, 16)
                                composer.updateRememberedValue(handlerSlot)
                            }
                            SubscriptionComposables.SubscriptionProcessing(
                                logoUrl, stateDescription, handlerSlot as (Any?) -> Any?, composer, 0
                            )
                            composer.endReplaceGroup()
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                // Kind 6 is the discussion filter row. The filter values and their change
                // callbacks are passed on field by field, with false as the fifth argument.
                val filters = first as Filters
                val actions = second as DiscussionFilterActions
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    DiscussionComposables.DiscussionFilters(
                        filters.showOnlyWithoutAnswer, filters.orderBy, actions.onShowOnlyWithoutAnswerChange,
                        actions.onOrderByChange, false, composer, 0, 16
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Kind 7 shows one discussion post, always with true as its second argument.
                val post = first as DiscussionPostItem
                val actions = second as DiscussionPostActions
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    DiscussionComposables.DiscussionPost(post, true, actions, composer, 48)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Kind 8 is a full-size error view for the locker screen. first must be an
                // ErrorViewState, or the cast throws.
                val state = first as ViewState
                val viewModel = second as ValroTecViewModel
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    val fillMax = androidx.compose.ui.Modifier.fillMaxSize()
                    val error = (state as ErrorViewState).error
                    // Three LockerActionLambda handlers, codes 1 to 3, are each rebuilt per view
                    // model instance and passed to errorState in that order.
                    val firstChanged = composer.changedInstance(viewModel)
                    var firstSlot = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (firstChanged || firstSlot === empty) {
                        firstSlot = LockerActionLambda(viewModel, 1)
                        composer.updateRememberedValue(firstSlot)
                    }
                    val firstAction = firstSlot as () -> Any?
                    val secondChanged = composer.changedInstance(viewModel)
                    var secondSlot = composer.rememberedValue()
                    if (secondChanged || secondSlot === empty) {
                        secondSlot = LockerActionLambda(viewModel, 2)
                        composer.updateRememberedValue(secondSlot)
                    }
                    val secondAction = secondSlot as () -> Any?
                    val thirdChanged = composer.changedInstance(viewModel)
                    var thirdSlot = composer.rememberedValue()
                    if (thirdChanged || thirdSlot === empty) {
                        thirdSlot = LockerActionLambda(viewModel, 3)
                        composer.updateRememberedValue(thirdSlot)
                    }
                    ControlComposables.StateView(
                        fillMax, ErrorStates.errorState(error, firstAction, secondAction, thirdSlot as () -> Any?),
                        composer, 6, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                // Kind 9 shows the wrong-locker info. Its intent handler, LockerIntentLambda code
                // 0, is rebuilt when a different view model instance is captured.
                val info = first as WrongValroTecInfo
                val viewModel = second as ValroTecViewModel
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var intentHandler = composer.rememberedValue()
                    if (viewModelChanged || intentHandler === androidx.compose.runtime.Composer.Empty) {
                        intentHandler = LockerIntentLambda(viewModel, 0)
                        composer.updateRememberedValue(intentHandler)
                    }
                    LockerComposables.WrongLockerInfo(info, intentHandler as (Any?) -> Any?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // Kind 10 emits one selectable chip per address type, in list order, and each chip
                // takes a weighted share of the width.
                val state = first as LoadedState
                val viewModel = second as AddressEditViewModel
                val flowScope = scope as r1.u0_2
                val composerBase = composerArg as androidx.compose.runtime.Composer
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composerBase as androidx.compose.runtime.Composer).f(flowScope)) 4 else 2)
                }
                val shouldRender = (flags and 0x13) != 18
                val force = flags and 1
                val composer = composerBase as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    for (type in state.addressTypes) {
                        var weight = 1.0f
                        // The weight checks run against the constant 1.0f and pass, so weight
                        // stays 1.0f and every chip gets an equal share through
                        // LayoutWeightElement with fill set to true.
                        if (!(1.0f > 0.0)) {
                            androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        if (1.0f > Float.MAX_VALUE) {
                            weight = Float.MAX_VALUE
                        }
                        val weightModifier = androidx.compose.foundation.layout.LayoutWeightElement(weight, true)
                        val label = StringResources.stringResource(type.label, composer)
                        val resId = type.icon.resId
                        val icon = IconResource(resId, null, 14)
                        // A chip is selected when its type equals the state's selected address
                        // type.
                        val selected = state.selectedAddressType == type.type
                        // Both change checks run on every iteration. LockerSelectionLambda code 5
                        // captures the view model and this chip's type, so each chip reports its
                        // own type.
                        val argsChanged = composer.changedInstance(viewModel) or composer.changed(type)
                        var onClick = composer.rememberedValue()
                        if (argsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = LockerSelectionLambda(viewModel, 5, type)
                            composer.updateRememberedValue(onClick)
                        }
                        WidgetComposables.SelectableChip(
                            weightModifier, label, selected, icon, null, onClick as () -> Any?, composer, 0, 16
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                // Kind 11 is a zip info row, and onClick is passed through as it is.
                val zipInfo = first as ZipInfo
                val onClick = second as () -> Any?
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    AddressComposables.ZipInfoItem(zipInfo, null, onClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Kind 12 is the sheet content. It receives the first State object as it is, and
                // unwraps only the second, whose value must be a ViewState.
                val sheetState = first as androidx.compose.runtime.State<*>
                val state = second as androidx.compose.runtime.State<*>
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    SheetComposables.SheetContent(sheetState, state.value as ViewState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            13 -> {
                // Kind 13 is a centered, full-width box holding an error state view. Only the
                // retry action is given, and the other two actions are null.
                val error = first as ResourceStateBase
                val onRetry = second as () -> Any?
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    val boxModifier = androidx.compose.ui.Modifier.Companion.fillMaxWidth(1f)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.Center, false)
                    val keyHash = composer.compositeKeyHashCode
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(boxModifier)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    ControlComposables.StateView(null, ErrorStates.errorState(error, null, null, onRetry), composer, 0, 1)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                // Kind 14 is a payment method row. PaymentMethodLambda code 5 handles the
                // selection and is rebuilt per view model instance.
                val method = first as PaymentMethod
                val viewModel = second as SubscriptionPaymentViewModel
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onSelect = composer.rememberedValue()
                    if (viewModelChanged || onSelect === androidx.compose.runtime.Composer.Empty) {
                        onSelect = PaymentMethodLambda(viewModel, 5)
                        composer.updateRememberedValue(onSelect)
                    }
                    PaymentMethodComposables.PaymentMethodRow(method, onSelect as (Any?) -> Any?, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                // Kind 15 is one animated subscription option in a lazy list. first may be null,
                // which gives no title, no icon URL and an unselected option.
                val option = first as OblaVelPaymentMethodOption?
                val onAction = second as (Any?) -> Any?
                val itemScope = scope as androidx.compose.foundation.lazy.LazyItemScope
                val composerBase = composerArg as androidx.compose.runtime.Composer
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    // This completes the flags from the LazyItemScope in the same way kind 0 uses
                    // its scope.
                    flags = flags or (if ((composerBase as androidx.compose.runtime.Composer).f(itemScope)) 4 else 2)
                }
                val notSelected = false
                val shouldRender = (flags and 0x13) != 18
                val force = flags and 1
                val composer = composerBase as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    val noIcon: String? = null
                    // The fade-in, placement and fade-out springs all use stiffness 400.
                    val fadeIn = androidx.compose.animation.core.spring<Float>(stiffness = 400f)
                    val one = 1L
                    // packs (1, 1) as the placement visibility threshold
                    val placement = androidx.compose.animation.core.spring(stiffness = 400f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((one and 0xffffffffL) or (one shl 32)))
                    val fadeOut = androidx.compose.animation.core.spring<Float>(stiffness = 400f)
                    val itemAnimation = app.cart.collect.LazyItemCalls.animateItem(fadeIn, placement, fadeOut)
                    val title: TextRes?
                    if (option != null) {
                        title = option.title
                    } else {
                        title = null
                    }
                    val titleText: String?
                    if (title == null) {
                        composer.startReplaceGroup(-388234354)
                        composer.endReplaceGroup()
                        titleText = null
                    } else {
                        titleText = xe1.j1_2.m(composer, -151071021, title, composer, false)
                    }
                    val iconUrl = if (option != null) option.iconUrl else noIcon
                    val selected = if (option != null) option.selected else notSelected
                    // The click handler is rebuilt when either the option or onAction changes.
                    // PaymentClickLambda code 0 captures both, even when the option is null.
                    val argsChanged = composer.changed(option) or composer.changed(onAction)
                    var onClick = composer.rememberedValue()
                    if (argsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = PaymentClickLambda(option, 0, onAction)
                        composer.updateRememberedValue(onClick)
                    }
                    SubscriptionOptionComposables.SubscriptionOption(
                        itemAnimation, titleText, iconUrl, selected, onClick as () -> Any?, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                // Kind 16 has no skip check. It is a column spaced 12 dp apart that holds an
                // installment details block and then each legal info text.
                val details = first as InstallmentDetailsState.StaticDetails
                val onLinkClick = second as (Any?) -> Any?
                val composerBase = composerArg as androidx.compose.runtime.Composer
                val corner = 12f
                val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(corner.dp), androidx.compose.ui.Alignment.Companion.Start, composerBase, 6)
                val composer = composerBase as androidx.compose.runtime.Composer
                val keyHash = composer.compositeKeyHashCode
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composer.currentCompositionLocalMap
                val root = androidx.compose.ui.Modifier.Companion
                val materialized = composerBase.materialize(root)
                val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composerBase).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composerBase).set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composerBase).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composerBase).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composerBase).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                // u2.xa_2.a receives 12 dp rounded corners, the theme's surface background color
                // and a composable lambda keyed 1793864025 that wraps DiscussionContentLambda kind
                // 12 with the details.
                u2.xa_2.a(
                    null, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(corner)), (composer.consume(LocalColorTheme) as ColorTheme).background().surface(), 0L,
                    0f, 0f, null, androidx.compose.runtime.internal.composableLambda(composerBase, 1793864025, true, DiscussionContentLambda(12, details)),
                    composerBase, 12582912, 121
                )
                composer.startReplaceGroup(-1691509653)
                // Each legal text uses body2Regular in the secondary color and adds 8 dp of top
                // padding on top of the column's 12 dp spacing. All of them send link clicks to
                // onLinkClick.
                for (legalInfo in details.legalInfo) {
                    FormattedTextComposables.FormattedText(
                        legalInfo, root.padding(top = 8f.dp),
                        app.cart.collect.TextStyleCalls.copy(
                            (composer.consume(LocalThemeTypography) as AlzaTextTypography).body2Regular,
                            (composer.consume(LocalColorTheme) as ColorTheme).text.secondary(), 0L, null, null, 0L, 0,
                            0L, null, null, 16777214
                        ),
                        0L, 0, 0, false, onLinkClick, null, null, composerBase, 48, 888
                    )
                }
                composer.endReplaceGroup()
                composer.endNode()
                return Unit
            }
            // Delegating kinds pass all three arguments through unchanged. None of these helpers
            // read scope.
            17 -> return searchTopBar(scope, composerArg, changed)
            18 -> return voucherItem(scope, composerArg, changed)
            19 -> return swipeBackground(scope, composerArg, changed)
            20 -> return stripeContent(scope, composerArg, changed)
            21 -> return newsletterPolicyItem(scope, composerArg, changed)
            22 -> {
                // Kind 22 shows a cross-sell product card built from the product inside
                // CrossSellData and the cross-sell actions.
                val crossSell = first as CrossSellData
                val actions = second as CrossSellActions
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    CrossSellComposables.CrossSellProduct(crossSell.product, actions, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> return quantityDiscountsItem(scope, composerArg, changed)
            24 -> return animatedOffsetModifier(scope, composerArg, changed)
            25 -> return b2bAttachmentsItem(scope, composerArg, changed)
            26 -> return privacyServiceDetail(scope, composerArg, changed)
            27 -> return privacyContent(scope, composerArg, changed)
            28 -> return acceptMethodSteps(scope, composerArg, changed)
            else -> {
                // Any kind without its own branch lands here. second is invoked on a remembered
                // builder, and first is cast to m1.c_2 and handed to that builder.
                val content = second as (Any?) -> Any?
                val layout = first as m1.c_2
                val flags = changed as Int
                val shouldRender = (flags and 0x11) != 16
                val force = flags and 1
                val composer = composerArg as androidx.compose.runtime.Composer
                if (composer.shouldExecute(shouldRender, force)) {
                    // The builder is created once and reused. Clearing builder.a before content is
                    // invoked means each composition fills a builder emptied in that same pass, so
                    // nothing carries over from the previous one.
                    var builderSlot = composer.rememberedValue()
                    if (builderSlot === androidx.compose.runtime.Composer.Empty) {
                        builderSlot = m1.d_2()
                        composer.updateRememberedValue(builderSlot)
                    }
                    val builder = builderSlot as m1.d_2
                    builder.a.clear()
                    content.invoke(builder)
                    builder.a(layout, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * This constructor always selects kind 0 and stores the title value as first, so it only fits
     * the dynamic form title branch.
     */
    constructor(title: DynamicFormValue.ValueWithTitle, callback: Function1<*, *>) {
        kind = 0
        first = title as DynamicFormValue
        this.second = callback
    }

    /**
     * In this general constructor first comes before kind. Each branch of invoke casts first and
     * second to its own types, so a mismatched pair fails at the first cast inside that branch.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }
}
