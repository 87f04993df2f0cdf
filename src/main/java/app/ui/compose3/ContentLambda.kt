/*
 * Backs one reusable two-argument function object that several screens create with a screen index
 * and a payload. invoke switches on that index, casts the payload and both arguments to the types
 * that branch expects, and then either returns a plain value or emits Compose UI into the Composer
 * passed as the first argument. Many branches follow the same Compose sequence: decide from the
 * changed flags whether to run or skip, read remembered values from the Composer's slots, open and
 * close layout nodes and groups in matching pairs, and return Unit. Branches 0, 16, 17 and 18
 * touch no Composer and build a value, a copied view state or a reduced state instead. The
 * file-level suppressions let the code reach library members that are not visible to this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose3

import app.cart.collect.runInComposer
import accountactions.AccountFragmentAction
import account.menu.compose.AccountMenuComposables
import addressdelivery.AddressDeliveryComposables
import addressdelivery.AddressDeliveryViewState

import android.app.RemoteAction
import android.view.textclassifier.TextClassification

import androidx.compose.ui.platform.testTag

import badges.AmountBadgeComposables
import badges.AmountBadgeStyle

import bottomsheet.BottomSheetComposables

import bundledecoding.BundleDecoding
import bundleformat.BundleFormat
import bundleutils.BundleExtensions

import cartsummary.CartSummaryComposables

import cashbackreducers.CashbackReducer

import app.ui2.AuthUiUtils
import commonui.FormattedTextComposables
import commonui.ImageComposables

import app.comparison.ComparisonComposables

import cz.pridador.base.android.account.menu.ui.fragment.BaseAccountFragment
import cz.pridador.base.android.address.delivery.ui.fragment.AddressDeliveryFragment
import cz.pridador.base.android.address.delivery.ui.fragment.AddressDeliveryFragmentContentLambdaInlinedMapNotNullClosure0x1x1
import cz.pridador.base.android.comparison.ui.fragment.ComparisonFragment
import cz.pridador.base.android.order.ui.fragment.OrdersPerProductDialogFragment
import cz.pridador.base.android.order.ui.fragment.SwitchSupplier
import cz.pridador.base.android.product.detail.ui.fragment.CompleteProductDetailFragment
import cz.pridador.base.android.product.detail.ui.fragment.CompleteProductDetailFragmentContentLambdaInlinedCollectAsStateClosure0x1
import cz.pridador.base.android.product.detail.ui.fragment.ShowroomBranchListPopupFragment
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemService
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrNull
import cz.pridador.base.lib.oblavel.model.data.OblaVelAction
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.oblavel.model.data.OblaVelOverview
import cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavingsFormatted
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoInfo
import cz.pridador.base.lib.oblavel.model.data.OblaVelSavings
import cz.pridador.base.lib.oblavel.model.data.OblaVelTrial
import cz.pridador.base.lib.box2box.viewmodel.newsinfo.Box2BoxNewsInfoViewModel
import cz.pridador.base.lib.cart.common.model.data.PaymentInfo
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanOption
import cz.pridador.base.lib.deliverypayment.model.data.group.CreditInfoData
import cz.pridador.base.lib.deliverypayment.model.data.group.ProductInCart
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryPaymentGroupsInfoItem
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel
import cz.pridador.base.lib.identity.model.register.data.RegisterContentState
import cz.pridador.base.lib.vision.model.data.BarcodeOverlay
import cz.pridador.base.lib.vision.model.data.ScanOption
import cz.pridador.base.paymentcard.common.model.data.PaymentCard
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted

import app.resources2.DrawableResources

import app.cache.MappedFlow

import newsinfostate.NewsInfoViewState

import productdetail.ProductDetailComposables
import productdetail.ShowroomBranchComposables

import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailViewModel

import app.ui3.ColumnCalls
import app.ui3.RowCalls
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.LayoutWeightElement

import reducers.DeliveryPaymentReducer

import register.RegisterComposables

import app.ui.content.ScreenContentRenderer
import renderers.SheetContentRenderer

import screencontent.ComposableContent

import servicedrawables.ServiceDrawableResources

import subscription.SubscriptionActionLambda
import subscription.SubscriptionPromoComposables
import subscription.SubscriptionSavingsComposables

import app.theme.color.ColorTheme

import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey

import app.cart.collect.BottomSheetCalls
import app.cart.collect.TextCalls

import app.auth.storage.UserSessionController

import viewstate.ContentState
import viewstate.FooterState
import viewstate.StateReducers

import app.vision.VisionComposables

import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.border
import androidx.compose.ui.unit.sp
import modifiers.placeholder
import app.cart.collect.TextStyleCalls

/**
 * Two-argument function shared by several screens; [screenIndex] selects which body runs
 * with the captured [payload].
 */
class ContentLambda(
    val screenIndex: Int,
    val payload: Any?,
) : kotlin.Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(unusedIndex: Int, screenIndex: Int, payload: Any?) : this(screenIndex, payload)

    /**
     * Dispatches on screenIndex. An index outside 0..28 falls to the else branch, which casts
     * payload to OblaVelTrial, so a wrong index fails with ClassCastException rather than
     * being ignored.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Copied into a local so the when below dispatches on one value; screenIndex is a val, so
        // it cannot change after construction.
        val index = screenIndex
        // Composer.Empty is the sentinel that rememberedValue returns for a slot that holds
        // nothing yet. Each remember block below compares against it to decide whether to compute
        // and store a fresh value.
        val emptySlot = androidx.compose.runtime.Composer.Empty
        // Typed null that branch 19 uses when the arguments bundle has no "Form" entry.
        val nullValue: Any? = null
        // Start of every Modifier chain in the branches. Each padding, width, size or testTag call
        // builds a new modifier from it, so branches cannot affect each other's chains.
        val modifier = androidx.compose.ui.Modifier.Companion
        // Each branch casts this to its own type, so the payload must match the index it was
        // created with, or the cast throws.
        val b = payload
        // Returned by the branches that only emit UI, so the Function2 caller still receives a
        // non-null result.
        val unit = Unit
        // Branches 0, 16, 17 and 18 take plain data arguments. Every other branch takes a Composer
        // first and a changed-flags Int second. An argument of the wrong type fails at its cast
        // before any UI is emitted.
        when (index) {
            0 -> {
                // The payload supplies the delivery group id, and the second argument supplies the
                // item id.
                val item = b as DeliveryGroupItem
                (first as Int)
                val item1 = second as DeliveryItem
                // Needs no Composer. The result is what k returns for the group id, the item id
                // and the literal strings "deliveryItem-" and "-". The first argument must still
                // be an Int, because its cast runs before this call.
                return f0.p0_2.k(item.deliveryGroupId, item1.id, "deliveryItem-", "-")
            }
            // Composable body that lays out the delivery option's children in a wrapping row.
            1 -> {
                val option = b as CalmeVanOption
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                // The low two bits equal to 2 mean the caller reported no change, so z4 is false
                // and the body may be skipped. Example: intValue 6 has low bits 2, so z4 is false;
                // intValue 0, 1 or 3 gives true and the body runs.
                val z4 = (intValue and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                // shouldExecute decides from z4 and the composer's own skipping state whether the
                // body runs. Bit 0 of intValue is passed along as its flags.
                if (impl.shouldExecute(z4, intValue and 1)) {
                    // The FlowRow has 16 dp side padding, 8 dp top and bottom padding and 4 dp
                    // between items. Its content is ScreenContentRenderer(18, option) wrapped by
                    // composableLambda under a fixed key, so the composer can keep and restart
                    // that lambda across recompositions.
                    app.cart.collect.runInComposer(impl) { androidx.compose.foundation.layout.FlowRow(modifier = modifier.padding(horizontal = 16f.dp, vertical = 8f.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), content = (androidx.compose.runtime.internal.composableLambda(impl, 1815000248, true, ScreenContentRenderer(18, option))) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit) }
                } else {
                    // When skipping, skipToGroupEnd keeps the UI emitted earlier and moves the
                    // composer past this group, so nothing else may be emitted on this path.
                    impl.skipToGroupEnd()
                }
                return unit
            }
            // Delegates to productInCart. The incoming changed flags are not forwarded; a mask
            // built by updateChangedFlags(1) is passed instead. The second argument must still be
            // an Int for its cast.
            2 -> {
                val cart = b as ProductInCart
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                DeliveryPaymentComposables.productInCart(cart, composer, androidx.compose.runtime.updateChangedFlags(1))
                return unit
            }
            // Same delegation shape as branch 2, for credit information.
            3 -> {
                val data = b as CreditInfoData
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                DeliveryPaymentComposables.creditInfo(data, composer, androidx.compose.runtime.updateChangedFlags(1))
                return unit
            }
            // Same delegation shape as branch 2, for the registration content state.
            4 -> {
                val state = b as RegisterContentState
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                RegisterComposables.registerContent(state, composer, androidx.compose.runtime.updateChangedFlags(1))
                return unit
            }
            // Passes the composer and the raw changed flags straight through and returns whatever
            // renderContent returns, which need not be Unit.
            5 -> return OrdersPerProductDialogFragment.renderContent(b as OrdersPerProductDialogFragment, first as androidx.compose.runtime.Composer, second as Int)
            // Account menu, shown either inline or inside a modal bottom sheet, depending on the
            // fragment.
            6 -> {
                val fragment = b as BaseAccountFragment
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, intValue and 1)) {
                    // The two paths open replace groups with different keys. The composer
                    // therefore treats a switch between inline and sheet as replacing the whole
                    // subtree instead of reusing the other layout's slots.
                    if (!fragment.isShownAsBottomSheet()) {
                        impl.startReplaceGroup(-1753643682)
                        // Inline path: renders the menu directly from the fragment's view model,
                        // header and footer.
                        AccountMenuComposables.accountMenu(fragment.viewModel, false, fragment.getHeader(), fragment.getFooter(), impl, 8)
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1753390164)
                        // The sheet state comes from rememberModalBottomSheetState, so it is
                        // created inside this group and kept while the group stays in place.
                        val o4 = BottomSheetCalls.rememberModalBottomSheetState(true, null, impl, 6, 2)
                        // The dismiss action is rebuilt only when the fragment instance changes or
                        // the slot is still empty. Otherwise the stored AccountFragmentAction is
                        // reused, so the sheet sees the same function object across
                        // recompositions.
                        val h1 = impl.changedInstance(fragment)
                        var o5 = impl.rememberedValue()
                        if (h1 || o5 == emptySlot) {
                            o5 = AccountFragmentAction(fragment, 0)
                            impl.updateRememberedValue(o5)
                        }
                        // The sheet content lambda receives the same state object o4 as the sheet
                        // itself, so both read and drive one sheet state.
                        BottomSheetComposables.modalBottomSheet(
                            null, o4, o5 as kotlin.Function0<Any?>, 0L, 0L, null, false, true, false, false,
                            androidx.compose.runtime.internal.composableLambda(impl, -433040093, true, SheetContentRenderer(fragment, 26, o4)),
                            impl, 12582912, 6, 889
                        )
                        // Must pair with the startReplaceGroup on the same path. An unbalanced
                        // group would misalign every later slot this composer reads.
                        impl.endReplaceGroup()
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            // Product detail screen driven by the view model's state flow.
            7 -> {
                val fragment = b as CompleteProductDetailFragment
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, intValue and 1)) {
                    // The view model is read through the fragment's first delegated property; only
                    // its state flow is used here.
                    val g1 = (fragment.viewModelProvider.getValue(fragment, CompleteProductDetailFragment.delegatedProperties[0]) as ProductDetailViewModel).state
                    // Remembered with no key: the MappedFlow is built the first time this slot is
                    // empty and then reused for as long as the slot lives. It is not rebuilt if
                    // the view model's state would be a different flow later.
                    var o4 = impl.rememberedValue()
                    if (o4 == emptySlot) {
                        o4 = MappedFlow(CompleteProductDetailFragmentContentLambdaInlinedCollectAsStateClosure0x1(), g1)
                        impl.updateRememberedValue(o4)
                    }
                    // The current value read through collectAsStateWithLifecycle must be a List,
                    // or the cast throws. It is passed to productDetailContent with 0 and a
                    // changed mask of 0.
                    ProductDetailComposables.productDetailContent(
                        app.cart.collect.EffectCalls.collectAsStateWithLifecycle(o4 as kotlinx.coroutines.flow.StateFlow<Any?>, impl).value as List<*>, 0, impl, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            // Showroom branch list read from the fragment's arguments.
            8 -> {
                val fragment = b as ShowroomBranchListPopupFragment
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, intValue and 1)) {
                    // Serializer argument for reading the list: the value d returns for
                    // AppAction's serializer.
                    val e_ = wd.e_2.d(AppAction.Companion.serializer())
                    // requireArguments throws IllegalStateException when the fragment has no
                    // arguments bundle.
                    val bundle = fragment.requireArguments()
                    // The "branches" entry is read back with that serializer, and the result must
                    // be a List.
                    ShowroomBranchComposables.showroomBranchList(BundleExtensions.getSerializable(bundle, "branches", e_) as List<*>, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            // Address delivery screen, built from the view model's state and the fragment's
            // factory.
            9 -> {
                val fragment = b as AddressDeliveryFragment
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, intValue and 1)) {
                    // The address text is recomputed only when changed reports a different view
                    // model. It reads the state's current value at that moment, so later state
                    // updates on the same view model do not refresh s.
                    val f1 = impl.changed(fragment.viewModel)
                    var o4 = impl.rememberedValue()
                    if (f1 || o4 == emptySlot) {
                        o4 = (fragment.viewModel.state.a.value as AddressDeliveryViewState).addressSource.get().resolve()
                        impl.updateRememberedValue(o4)
                    }
                    val s = o4 as String
                    val f3 = impl.changed(fragment.viewModel)
                    var o5 = impl.rememberedValue()
                    // The mapped flow over the view model's state is likewise rebuilt only for a
                    // new view model. The same Flow instance is therefore handed down across
                    // recompositions.
                    if (f3 || o5 == emptySlot) {
                        val g1 = fragment.viewModel.state
                        o5 = AddressDeliveryFragmentContentLambdaInlinedMapNotNullClosure0x1x1(g1)
                        impl.updateRememberedValue(o5)
                    }
                    val j_ = o5 as kotlinx.coroutines.flow.Flow<Any?>
                    val viewModelFactory = fragment.viewModelFactory
                    // The callback is rebuilt only when the fragment instance changes.
                    // SwitchSupplier(20, fragment) is the function passed as the content's fourth
                    // argument.
                    val h1 = impl.changedInstance(fragment)
                    var o6 = impl.rememberedValue()
                    if (h1 || o6 == emptySlot) {
                        o6 = SwitchSupplier(20, fragment)
                        impl.updateRememberedValue(o6)
                    }
                    AddressDeliveryComposables.addressDeliveryContent(s, j_, viewModelFactory, o6 as kotlin.Function0<Any?>, impl, 512, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            // Reads the payload's b between a start and an end of one replace group keyed
            // 666084174, then returns it instead of Unit.
            10 -> {
                val d_ = b as d2.d_2
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                val impl = composer as androidx.compose.runtime.Composer
                impl.startReplaceGroup(666084174)
                val b1 = d_.b
                impl.endReplaceGroup()
                return b1
            }
            // The changed flags are cast but not passed on. The branch returns what a returns for
            // the classification and this composer.
            11 -> {
                val classification = b as TextClassification
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                return f2.t_2.a(classification, composer)
            }
            // Same shape as branch 11, returning what c returns for the remote action.
            12 -> {
                val action = b as RemoteAction
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                return f2.t_2.c(action, composer)
            }
            // Cart item card: one column holding a product row, then one extra row for each
            // checked additional service.
            13 -> {
                val item = b as CartItem
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                // Vertical centering shared by every row in this branch.
                val k = androidx.compose.ui.Alignment.Companion.CenterVertically
                val z4 = (intValue and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, intValue and 1)) {
                    val f1 = 4f
                    // The column spaces its children 4 dp apart and aligns them at the start. f3 =
                    // 12 is reused below for the card padding, the gap after the image and the
                    // service icon size.
                    val i_ = androidx.compose.foundation.layout.Arrangement.spacedBy(f1.dp)
                    val f3 = 12f
                    val r_ = modifier.padding(f3.dp)
                    val c0_ = ColumnCalls.columnMeasurePolicy(i_, androidx.compose.ui.Alignment.Companion.Start, impl, 6)
                    val l3 = impl.compositeKeyHashCode
                    // Folds the 64-bit composite key into an Int by xoring the high and low
                    // halves. Example: l3 = 0x0000000100000002 gives 3.
                    val i1 = (l3 xor (l3 ushr 32)).toInt()
                    val m1_ = impl.currentCompositionLocalMap
                    // materialize resolves composed modifiers against this composer before the
                    // node receives its modifier.
                    val r_1 = impl.materialize(r_)
                    val b1 = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // When the composer is inserting, a new layout node is created; when it is
                    // recomposing, the existing node at this position is reused. Each
                    // startReusableNode must later be closed by an endNode, in reverse order of
                    // opening.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(b1)
                    } else {
                        impl.useNode()
                    }
                    val f4 = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    // Updater writes each property into the node: measure policy, resolved
                    // composition locals, key hash and, last, the modifier.
                    androidx.compose.runtime.Updater<Nothing>(impl).set(c0_, f4)
                    val e1 = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(impl).set(m1_, e1)
                    val integer = i1
                    val g1 = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(impl).set(integer, g1)
                    val h1 = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    // reconcile applies the deactivated-node assertion to the node on this pass.
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(h1)
                    val d1 = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(impl).set(r_1, d1)
                    // Inner row for the product, with children start-aligned and vertically
                    // centered.
                    val h2_ = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, k, impl, 48)
                    val l4 = impl.compositeKeyHashCode
                    val i2 = (l4 xor (l4 ushr 32)).toInt()
                    val m1_1 = impl.currentCompositionLocalMap
                    val r_3 = impl.materialize(modifier)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(b1)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(h2_, f4)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(m1_1, e1)
                    androidx.compose.runtime.Updater<Nothing>(impl).run { set(i2, g1); reconcile(h1) }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(r_3, d1)
                    // Product image labelled with the cart amount, built from the product's image
                    // URL and name.
                    CartSummaryComposables.productImageWithAmount(item.amountInCart.amount, 0, item.product.imgUrl, item.product.name, null, impl)
                    // 12 dp gap between the image and the name.
                    runInComposer(impl) { androidx.compose.foundation.layout.Spacer(modifier.width(f3.dp)) }
                    val weight = 1.0
                    if (weight <= 0.0) {
                        androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill makes the name take all the width left after the image,
                    // the two spacers and the price.
                    val n1_ = LayoutWeightElement(1.0f, true)
                    val name = item.product.name
                    val q0 = 12.sp
                    val a5 = AccountTheme.localColors
                    // The name uses the theme's primary text color at 12 sp. Theme colors are read
                    // from AccountTheme.localColors through consume.
                    TextCalls.Text(
                        name, n1_, (impl.consume(a5) as ColorTheme).text.primary, null, q0, null, null, 0L, null, null, 0L, 2,
                        false, 2, 0, null, null, impl, 24576, 24960, 241640
                    )
                    runInComposer(impl) { androidx.compose.foundation.layout.Spacer(modifier.width(16f.dp)) }
                    val price = item.price
                    // A null price renders as empty text instead of failing.
                    val s = price ?: ""
                    val q01 = 12.sp
                    val h2 = (impl.consume(a5) as ColorTheme).price.standard
                    // The "ProductCard_Price" tag lets UI tests find the price text.
                    TextCalls.Text(
                        s, modifier.testTag("ProductCard_Price"), h2, null, q01, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, null, impl, 24576, 24576, 245736
                    )
                    // Closes the product row node. The outer column stays open for the service
                    // rows.
                    impl.endNode()
                    // The varying number of service rows sits inside one replace group, so rows
                    // can be added or dropped as the list changes. An empty list leaves the group
                    // with no children.
                    impl.startReplaceGroup(-528074991)
                    for (group in item.additionalServices.checkedServices) {
                        val h2_1 = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, k, impl, 48)
                        val l6 = impl.compositeKeyHashCode
                        val i4 = (l6 xor (l6 ushr 32)).toInt()
                        val m1_2 = impl.currentCompositionLocalMap
                        val r_4 = impl.materialize(modifier)
                        val b2 = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(b2)
                        } else {
                            impl.useNode()
                        }
                        val f5 = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                        androidx.compose.runtime.Updater<Nothing>(impl).set(h2_1, f5)
                        val e2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                        androidx.compose.runtime.Updater<Nothing>(impl).set(m1_2, e2)
                        val integer1 = i4
                        val g2 = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                        androidx.compose.runtime.Updater<Nothing>(impl).set(integer1, g2)
                        val h4 = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                        androidx.compose.runtime.Updater<Nothing>(impl).reconcile(h4)
                        val d4 = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                        androidx.compose.runtime.Updater<Nothing>(impl).set(r_4, d4)
                        // Each row shows the service's displayed item, not the group object
                        // itself.
                        val displayedItem: OrderItemService = group.displayedItem
                        runInComposer(impl) { androidx.compose.foundation.layout.Spacer(modifier.width(f1.dp)) }
                        // Service icon, drawn 12 dp wide and tinted with gray5.
                        val b_ = runInComposer(impl) { androidx.compose.ui.res.painterResource(DrawableResources.serviceItem.resId) }
                        val a6 = AccountTheme.localColors
                        val gray5 = (impl.consume(a6) as ColorTheme).gray5
                        val o_ = app.cart.collect.FoundationCalls.tint(gray5, 5)
                        app.cart.collect.FoundationCalls.Image(b_, null, modifier.size(f3.dp), null, null, 0.0f, o_, impl, 440, 56)
                        runInComposer(impl) { androidx.compose.foundation.layout.Spacer(modifier.width(f1.dp)) }
                        val f6 = 28f
                        // A 28 by 28 dp box that stacks the badge icon and the amount badge.
                        val r_5 = modifier.height(f6.dp).width(f6.dp)
                        // Box measure policy with TopStart alignment and no propagation of minimum
                        // constraints.
                        val u0_ = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)
                        val l7 = impl.compositeKeyHashCode
                        val i5 = (l7 xor (l7 ushr 32)).toInt()
                        val m1_3 = impl.currentCompositionLocalMap
                        val r_6 = impl.materialize(r_5)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(b2)
                        } else {
                            impl.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(impl).set(u0_, f5)
                        androidx.compose.runtime.Updater<Nothing>(impl).set(m1_3, e2)
                        androidx.compose.runtime.Updater<Nothing>(impl).run { set(i5, g2); reconcile(h4) }
                        androidx.compose.runtime.Updater<Nothing>(impl).set(r_6, d4)
                        val b_1 = runInComposer(impl) { androidx.compose.ui.res.painterResource(ServiceDrawableResources.serviceBadge.resId) }
                        val d5 = androidx.compose.ui.Alignment.Companion.CenterStart
                        val a7 = androidx.compose.foundation.layout.BoxScopeInstance
                        // The badge icon is aligned to the box's centre-left, with a 2 dp green500
                        // border on 4 dp rounded corners. It is sized 20 dp and then padded 4 dp,
                        // so the drawn icon is 20 − 2 × 4 = 12 dp.
                        val r_7 = (with(a7) { modifier.align(d5) }).border(2f.dp, (impl.consume(a6) as ColorTheme).green500, androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(f1))).size(20f.dp).padding(f1.dp)
                        val green500 = (impl.consume(a6) as ColorTheme).green500
                        app.cart.collect.FoundationCalls.Image(b_1, null, r_7, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(green500, 5), impl, 56, 56)
                        // The amount badge sits in the box's bottom-end corner and shows the
                        // service's cart amount over the icon.
                        AmountBadgeComposables.amountBadge(displayedItem.amountInCart.amount, with(a7) { modifier.align(androidx.compose.ui.Alignment.Companion.BottomEnd) }, AmountBadgeStyle.SECONDARY, null, impl, 384, 8)
                        // Closes the box node before the row continues with text.
                        impl.endNode()
                        runInComposer(impl) { androidx.compose.foundation.layout.Spacer(modifier.width(8f.dp)) }
                        if (weight <= 0.0) {
                            androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                        }
                        // The service name takes the remaining width, with 4 dp padding on each
                        // side.
                        val r_8 = LayoutWeightElement(1.0f, true).padding(horizontal = f1.dp)
                        TextCalls.Text(
                            displayedItem.name, r_8, (impl.consume(a6) as ColorTheme).text.primary, null, 12.sp,
                            null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, impl, 24576, 24960, 241640
                        )
                        val r_9 = modifier.padding(vertical = f1.dp)
                        val price1 = displayedItem.price
                        // A null service price becomes empty text.
                        val s2 = price1 ?: ""
                        val q02 = 12.sp
                        TextCalls.Text(
                            s2, r_9, (impl.consume(a6) as ColorTheme).price.standard, null, q02, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, impl, 24624, 0, 262120
                        )
                        // Closes this service row. It must run once per loop pass to balance that
                        // pass's startReusableNode.
                        impl.endNode()
                    }
                    // Closes the service group and then the outer column, in reverse order of
                    // opening.
                    impl.endReplaceGroup()
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            // Payment summary row: an icon, a weighted column with the payment name and an
            // optional card name, then the price.
            14 -> {
                val info = b as PaymentInfo
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, intValue and 1)) {
                    val r_ = modifier.padding(12f.dp)
                    val k = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val h2_ = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, k, impl, 48)
                    val l3 = impl.compositeKeyHashCode
                    val i1 = (l3 xor (l3 ushr 32)).toInt()
                    val m1_ = impl.currentCompositionLocalMap
                    val r_1 = impl.materialize(r_)
                    val b1 = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(b1)
                    } else {
                        impl.useNode()
                    }
                    val f1 = androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(impl).set(h2_, f1)
                    val e1 = androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(impl).set(m1_, e1)
                    val integer = i1
                    val g1 = androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(impl).set(integer, g1)
                    val h1 = androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(h1)
                    val d1 = androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(impl).set(r_1, d1)
                    // Remote image of the payment method at 42 dp.
                    ImageComposables.remoteImage(null, info.imgUrl, androidx.compose.ui.unit.Dp(42), null, impl, 24960, 9)
                    runInComposer(impl) { androidx.compose.foundation.layout.Spacer(modifier.width(20f.dp)) }
                    if (!(1.0f > 0.0f)) {
                        androidx.compose.foundation.layout.internal.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // The column takes the width left after the image, the 20 dp spacer, the 16 dp
                    // spacer and the price. It spaces its texts 4 dp apart.
                    val n1_ = LayoutWeightElement(1.0f, true)
                    val c0_ = ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), androidx.compose.ui.Alignment.Companion.Start, impl, 6)
                    val l4 = impl.compositeKeyHashCode
                    val i2 = (l4 xor (l4 ushr 32)).toInt()
                    val m1_1 = impl.currentCompositionLocalMap
                    val r_3 = impl.materialize(n1_)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(b1)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(c0_, f1)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(m1_1, e1)
                    androidx.compose.runtime.Updater<Nothing>(impl).run { set(i2, g1); reconcile(h1) }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(r_3, d1)
                    val q0 = 12.sp
                    val paymentName = info.paymentName
                    // A null payment name renders as empty text.
                    val s = paymentName ?: ""
                    val a5 = AccountTheme.localColors
                    TextCalls.Text(
                        s, null, (impl.consume(a5) as ColorTheme).text.secondary, null, q0, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, impl, 24576, 0, 262122
                    )
                    val selectedCard: PaymentCard? = info.selectedCard
                    // The two keys differ by one, so the composer can tell the no-card case from
                    // the card case. The no-card path opens an empty group that is still closed
                    // after the if.
                    if (selectedCard == null) {
                        impl.startReplaceGroup(-837636925)
                    } else {
                        impl.startReplaceGroup(-837636924)
                        val name: HtmlToBeFormatted = selectedCard.name
                        // The card name keeps the current LocalTextStyle and overrides only its
                        // color and its 12 sp size.
                        val o0_ = impl.consume(androidx.compose.material3.LocalTextStyle) as TextStyle
                        val q01 = 12.sp
                        FormattedTextComposables.htmlText(
                            name, null,
                            TextStyleCalls.copy(o0_, (impl.consume(a5) as ColorTheme).text.secondary, q01, null, null, 0L, 0, 0L, null, null, 16777212),
                            0L, 0, 0, false, false, impl, 0, 2042
                        )
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                    runInComposer(impl) { androidx.compose.foundation.layout.Spacer(modifier.width(16f.dp)) }
                    val paymentPrice = info.paymentPrice
                    val s2 = paymentPrice ?: ""
                    val q01 = 12.sp
                    val paymentPriceAmount: Float? = info.paymentPriceAmount
                    val b2: Long
                    // The price uses the free color only when an amount is present and equals 0;
                    // otherwise it uses the standard color. Example: 0.0 gives free, while 49.9 or
                    // null gives standard.
                    if (paymentPriceAmount != null && paymentPriceAmount.toFloat() == 0.0f) {
                        // Each color path opens its own replace group, and both are closed by the
                        // single endReplaceGroup after the if.
                        impl.startReplaceGroup(-1975455147)
                        b2 = (impl.consume(a5) as ColorTheme).price.free
                    } else {
                        impl.startReplaceGroup(-1975453994)
                        b2 = (impl.consume(a5) as ColorTheme).price.standard
                    }
                    impl.endReplaceGroup()
                    TextCalls.Text(
                        s2, modifier.testTag("CartSummaryPaymentCard_Price"), b2, null, q01, null, null, 0L, null,
                        null, 0L, 0, false, 1, 0, null, null, impl, 24624, 24576, 245736
                    )
                    // Closes the payment row node opened at the start of this branch.
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            15 -> {
                val e_ = b as kotlin.time.Instant
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                // Renders the instant through AuthUiUtils with a fixed mask from
                // updateChangedFlags instead of the incoming flags.
                AuthUiUtils.render(e_, composer, androidx.compose.runtime.updateChangedFlags(49))
                return unit
            }
            16 -> {
                val a_ = b as Box2BoxNewsInfoViewModel
                val e_ = first as NewsInfoViewState
                // Not composable: returns a copy of the news-info state whose flag is true only
                // when the session's current authorization yields non-null from authorizedOrNull.
                // The second argument is never cast here, so any value is accepted.
                return e_.copy(
                    ((a_.userCommonRepository as UserSessionController).authorization.value as Authorization<*>).authorizedOrNull() != null
                )
            }
            17 -> {
                val a_ = b as DeliveryPaymentViewModel
                val item = first as DeliveryPaymentGroupsInfoItem
                val booleanValue = second as Boolean
                // Returns what reduceState yields for the delivery-payment view model, using a
                // reducer built from the item, the boolean and 1.
                return StateReducers.reduceState(a_, DeliveryPaymentReducer(item, booleanValue, 1))
            }
            18 -> {
                val a_ = b as CashbackViewModel
                val n_ = first as ContentState
                val e1_ = second as FooterState
                // Returns what reduceState yields for the cashback view model, using a reducer
                // built from the content state, 16 and the footer state.
                return StateReducers.reduceState(a_, CashbackReducer(n_, 16, e1_))
            }
            19 -> {
                val fragment = b as ComparisonFragment
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, intValue and 1)) {
                    val bundle = fragment.requireArguments()
                    val b1 = kc.e_2.b
                    // The form is stored as a nested bundle under "Form". When that entry is
                    // absent, null is passed; otherwise the bundle is decoded into Form through a
                    // BundleFormat built from b.
                    val bundle1 = bundle.getBundle("Form")
                    ComparisonComposables.comparisonContent(
                        (if (bundle1 != null) BundleFormat(b1).let { BundleDecoding.decodeFromBundle(it, bundle1, Form::class) } else nullValue) as Form?,
                        impl,
                        0
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            20 -> {
                val overlay = b as BarcodeOverlay
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                // Same delegation shape as branch 2, for a barcode overlay.
                VisionComposables.barcodeOverlay(overlay, composer, androidx.compose.runtime.updateChangedFlags(1))
                return unit
            }
            21 -> {
                val option = b as ScanOption
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                // Same delegation shape as branch 2, for a scan option.
                VisionComposables.scanOption(option, composer, androidx.compose.runtime.updateChangedFlags(1))
                return unit
            }
            22 -> {
                val f_ = b as ComposableContent
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                // The payload carries its own content function, which is invoked with this
                // composer and the mask from updateChangedFlags(1).
                f_.content(composer, androidx.compose.runtime.updateChangedFlags(1))
                return unit
            }
            23 -> {
                // The reason may be null, and this branch renders that case as a placeholder
                // instead of failing.
                val reason = b as OblaVelCancellationReasons.Reason?
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val i1 = intValue and 1
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, i1)) {
                    val r_ = modifier.padding(16f.dp)
                    // Top-aligned row with 16 dp padding around the text.
                    val h2_ = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.Top, impl, 0)
                    val l3 = impl.compositeKeyHashCode
                    val i2 = (l3 xor (l3 ushr 32)).toInt()
                    val m1_ = impl.currentCompositionLocalMap
                    val r_1 = impl.materialize(r_)
                    val b1 = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(b1)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(h2_, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(m1_, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(i2, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(r_1, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    val description: String? = reason?.description
                    // A null reason, or one with no description, renders as empty text.
                    val s = description ?: ""
                    val gray8 = (impl.consume(AccountTheme.localColors) as ColorTheme).gray8
                    val body1Regular = (impl.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).body1Regular
                    // A minimum width of 120 dp keeps the text wide even when it is empty.
                    // placeholder receives true exactly when reason is null.
                    TextCalls.Text(
                        s, modifier.defaultMinSize(minWidth = 120f.dp).placeholder(reason == null),
                        gray8, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        body1Regular, impl, 0, 0, 131064
                    )
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            24 -> {
                val formatted = b as OblaVelPotentialSavingsFormatted
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val i1 = intValue and 1
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, i1)) {
                    val formattedTitle = formatted.formattedTitle
                    val p = ThemeTypographyKey.localTypography
                    val headline1Bold = (impl.consume(p) as AlzaTextTypography).headline1Bold
                    // White, as a packed Long color value, used to recolor both copied styles.
                    val c = androidx.compose.ui.graphics.Color.White.value.toLong()
                    // The title and the subtitle both use headline1Bold recolored white. The
                    // title's copy also passes 3 in a position that the subtitle's copy leaves at
                    // 0.
                    FormattedTextComposables.formattedText(
                        formattedTitle, null,
                        TextStyleCalls.copy(headline1Bold, c, 0L, null, null, 0L, 3, 0L, null, null, 16744446), 0L, 0, 0,
                        false, null, null, null, impl, 0, 1018
                    )
                    FormattedTextComposables.formattedText(
                        formatted.formattedSubtitle, null,
                        TextStyleCalls.copy((impl.consume(p) as AlzaTextTypography).headline1Bold, c, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                        0L, 0, 0, false, null, null, null, impl, 0, 1018
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            25 -> {
                val info = b as OblaVelPromoInfo
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                // Same delegation shape as branch 2, for the subscription promo info.
                SubscriptionPromoComposables.promoInfo(info, composer, androidx.compose.runtime.updateChangedFlags(1))
                return unit
            }
            26 -> {
                val savings = b as OblaVelSavings
                val composer = first as androidx.compose.runtime.Composer
                (second as Int)
                // Same delegation shape as branch 2, for the subscription savings.
                SubscriptionSavingsComposables.savings(savings, composer, androidx.compose.runtime.updateChangedFlags(1))
                return unit
            }
            27 -> {
                val action = b as OblaVelAction
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val i1 = intValue and 1
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, i1)) {
                    // Wrapping row with 16 dp side padding, 12 dp vertical padding and 4 dp
                    // between items. Its children come from SubscriptionActionLambda(0, action).
                    app.cart.collect.runInComposer(impl) { androidx.compose.foundation.layout.FlowRow(modifier = modifier.padding(horizontal = 16f.dp, vertical = 12f.dp), horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), content = (androidx.compose.runtime.internal.composableLambda(impl, 974444242, true, SubscriptionActionLambda(0, action))) as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.FlowRowScope.() -> Unit) }
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            28 -> {
                val overview = b as OblaVelOverview
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val i1 = intValue and 1
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, i1)) {
                    // Reuses the savings composable from branch 26 with the overview's nested
                    // savings and a changed mask of 0.
                    SubscriptionSavingsComposables.savings(overview.savings, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val trial = b as OblaVelTrial
                val composer = first as androidx.compose.runtime.Composer
                val intValue = second as Int
                val z4 = (intValue and 3) != 2
                val i1 = intValue and 1
                val impl = composer as androidx.compose.runtime.Composer
                if (impl.shouldExecute(z4, i1)) {
                    val title: String? = trial.title
                    // A null trial title renders as empty text.
                    val s = title ?: ""
                    val c = androidx.compose.ui.graphics.Color.White.value.toLong()
                    val headline1Bold = (impl.consume(ThemeTypographyKey.localTypography) as AlzaTextTypography).headline1Bold
                    // The title is centered and drawn in white with the headline1Bold style.
                    TextCalls.Text(
                        s, null, c, null, 0L, null, null, 0L, null, androidx.compose.ui.text.style.TextAlign.Center, 0L, 0, false, 0, 0, null,
                        headline1Bold, impl, 384, 0, 130042
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
