/*
 * Dispatches one two-argument function object to one of many behaviours chosen by an integer id,
 * using a single captured value as context. Ids that render UI read p1 as a Compose Composer and
 * p2 as a changed-flags Int, then either emit layout nodes and text directly or hand off to other
 * composables. Ids that reduce state read p1 as a view state and p2 as an event payload, and
 * return a modified copy. Every case casts captured, p1 and p2 to the types its id expects, so the
 * caller must pair each id with matching arguments or a ClassCastException follows. Rendering
 * cases return Unit; reducing cases return the new state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.order.ui2

import app.cart.collect.runInComposer
import app.obroren.PrideRexComposables
import app.detail.ui.dropShipmentBanner
import app.detail.ui.showIcon
import app.detail.ui.showText
import app.detail.ui.showTitle
import app.cart.collect.TextCalls
import app.catalog.screen.TooltipViews
import androidx.compose.runtime.Composer
import app.crosssell.AdditionalServicesViewModel
import app.crosssell.impl.DefaultAdditionalServicesViewModel
import app.crosssell.state.CrossSellViewState
import app.deliveryaddresses.DeliveryAddressesState
import app.feedback.marker.SuggestCommandFactory
import app.inbox.FinishDialog
import app.marker3.EmptyResult
import app.navigation.result.SelectedResult
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.messaging.internal.CoroutineHelpers
import app.payment.ui2.QuickOrderConfirmationContent
import app.quickorder.flow.QuickOrderViewState
import app.suggest.DefaultSuggestCommandFactory
import app.ui.compose2.NestedTitleNavItem
import app.ui.compose2.SectionCard
import app.ui.compose2.showFormattedMessage
import app.ui.message.EventMessage
import app.ui.strings.UiStrings
import app.ui2.ComposeUtils
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.RowScopeInstance
import app.ui3.Padding
import app.viewintent.ViewInitIntentFactory
import app.productdetail.flow.ProductDetailViewState
import app.flow16.DisclaimerViewState
import account.address.list.AddressListViewState
import cart.content.ui.CartContentScreen
import cart.content.ui.UnavailableProductsUi
import complaint.guide.ui.MelmeTecScreens
import complaint.guide.ui.ProductListContent
import delayedpayment.DelayedPaymentAction
import discussion2.DiscussionNavigation
import discussion2.navigation.DefaultDiscussionNavigation
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import resources.StringResources
import foundation.NodeHashUpdater
import app.common.util.ErrorHandler
import cz.pridador.base.android.inbox.ui.fragment.InboxFragment
import cz.pridador.base.android.payment.ui.fragment.quickorder.QuickOrderConfirmationFragment
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.api.catalog.navigation.model.SuggestParams
import cz.pridador.base.api.catalog.navigation.model.data.Competition
import cz.pridador.base.api.catalog.navigation.model.data.TooltipContent
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddress
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import cz.pridador.base.cart.content.model.data.CartContentList
import cz.pridador.base.cart.content.model.data.WarningInfo
import cz.pridador.base.lib.crosssell.navigation.command.AdditionalServicesCommand
import cz.pridador.base.lib.detail.misc.model.data.galsalix.DropShipmentBanner
import cz.pridador.base.lib.detail.misc.model.data.priderex.PrideRexConfirmation
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.DeliveryAddressesViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.BasicProduct
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.MelmeTecItems
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.DefectState
import cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.data.DeliveryMethod
import cz.pridador.base.lib.order.complaint.guide.model.guide.gift.data.Gift
import cz.pridador.base.lib.payment.viewmodel.quickorder.QuickOrderViewModel
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationViewModel
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import androidx.compose.ui.unit.dp

/**
 * Holds the case selector and the one value the chosen case closes over; both are vals fixed at
 * construction, so one instance always runs the same branch.
 */
class LambdaDispatch(
    val switchId: Int,
    val captured: Any?,
) : Function2<Any, Any, Any> {

    // The first argument is ignored; the switch id comes second.
    constructor(ignored: Int, switchId: Int, captured: Any?) : this(switchId, captured)

    /**
     * Returns either Unit after emitting composition for a UI case, or a copied state object for a
     * reducer case; ids 0 to 28 have their own branches and every other id, negative ones
     * included, falls to the suggest-command branch.
     */
    override operator fun invoke(p1: Any, p2: Any): Any {
        // The Modifier companion is Compose's empty modifier, used here as the base for paddings
        // and as the modifier of nodes that need none.
        val emptyModifier = Modifier
        // Compared by identity with remembered slot values below to decide whether a cached
        // callback must be built.
        val emptySlot = Composer.Companion
        val result: Any = when (this.switchId) {
            // Renders the order item groups from the captured list, passing updateChangedFlags(1)
            // as the changed mask.
            0 -> {
                OrderItemsGroups(this.captured as ArrayList<*>, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            1 -> {
                // Renders one order product row from the captured OrderProductItemData, with the
                // same changed mask as case 0.
                ItemRow(this.captured as OrderProductItemData, p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            // Reducer for picking a delivery address: p1 is the current state, p2 the chosen
            // address. The choice is stored on the view model's result sender before the returned
            // copy is built with a FinishCommand, so the screen can close with the result already
            // set.
            2 -> {
                val vm = this.captured as DeliveryAddressesViewModel
                val state = p1 as DeliveryAddressesState
                val address = p2 as DeliveryAddress
                vm.resultSender.secondary = SelectedResult(address)
                state.copy(FinishCommand())
            }
            3 -> {
                val vm = this.captured as DelayedPaymentViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // Reads the low two bits of the changed mask: dirty is false only when they equal
                // 2. For example changed = 6 gives 6 and 3 = 2, so dirty is false, while changed =
                // 1 gives 1 and 3 = 1, so dirty is true. Bit 1 alone is passed as the second
                // argument to shouldExecute.
                val dirty = changed and 3 != 2
                val modifier = changed and 1
                val impl = composer as Composer
                // When the composer reports no need to run, skipToGroupEnd skips the whole group,
                // so the previously emitted content stays in place.
                if (impl.shouldExecute(dirty, modifier)) {
                    val label = StringResources.resolve(UiStrings.buyForOneThird, impl)
                    val callback = impl.changed(vm)
                    var cached = impl.rememberedValue()
                    // The action is rebuilt only when the captured view model differs from the
                    // remembered one or the slot matches emptySlot; otherwise the same
                    // DelayedPaymentAction instance is reused across recompositions, keeping the
                    // card's click callback stable.
                    if (callback || cached === emptySlot) {
                        cached = DelayedPaymentAction(vm, 4)
                        impl.updateRememberedValue(cached)
                    }
                    // Shows a section card whose nested nav item uses the resolved
                    // buy-for-one-third label as its title and the cached action as its click
                    // handler.
                    SectionCard(NestedTitleNavItem(cached as () -> Unit, label), null, impl, 0, 6)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Draws one delivery address as a row: an icon first, then a column with the address
            // label as title and its description below it. Uses the same skip test as case 3.
            4 -> {
                val address = this.captured as DeliveryAddress
                val composer = p1 as Composer
                val changed = p2 as Int
                val dirty = changed and 3 != 2
                val modifier = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(dirty, modifier)) {
                    var modifier1 = Padding(emptyModifier, 0f, 8f, 1)
                    modifier1 = Padding(modifier1, 12f, 0f, 2)
                    // Children of the row are spaced 12 dp apart horizontally and start-aligned.
                    val spacedByX = androidx.compose.foundation.layout.Arrangement.spacedBy(12f.dp)
                    val start = Alignment.Start
                    val measurePolicy = BoxLayoutBuilder.rememberRowPolicy(spacedByX, start, impl, 6)
                    val compositeKey = impl.compositeKeyHashCode
                    // Folds the 64-bit composite key into an Int by xoring its upper half into its
                    // lower half. For key 0x0000000100000002 the shift gives 1, the xor gives 3,
                    // and toInt keeps 3.
                    val hash = (compositeKey xor (compositeKey ushr 32)).toInt()
                    val compositionLocalMap = impl.currentCompositionLocalMap
                    val resolved = ErrorHandler.resolveModifier(modifier1, impl)
                    val node = ComposeUiNode.Constructor
                    // startNode must come before createNode or useNode. While inserting, on the
                    // first composition of this group, a new layout node is built from the
                    // constructor; otherwise the existing node at this position is reused.
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(node)
                    } else {
                        impl.useNode()
                    }
                    // Measure policy, composition locals, key hash and modifier are applied
                    // through the Updater, which writes a value when the node is new or the value
                    // differs from the stored one. initNode is reconciled before the modifier is
                    // set.
                    androidx.compose.runtime.Updater<Nothing>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val hashed = hash
                    androidx.compose.runtime.Updater<Nothing>(impl).set(hashed, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.initNode)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(resolved, ComposeUiNode.SetModifier)
                    // The icon is emitted while the row node is open, so it becomes the row's
                    // first child.
                    showIcon(impl, 0)
                    // The column's measure policy stacks its children 4 dp apart vertically.
                    val policy = BoxLayout.rememberColumnPolicy(
                        androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp),
                        Alignment.Default,
                        impl,
                        6,
                    )
                    // The column reads its own key hash and composition locals, because the
                    // composer's position is now inside the row.
                    val innerKey = impl.compositeKeyHashCode
                    val innerHash = (innerKey xor (innerKey ushr 32)).toInt()
                    val innerLocals = impl.currentCompositionLocalMap
                    val innerModifier = ErrorHandler.resolveModifier(emptyModifier, impl)
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(node)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(innerLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    // Key hash and initNode go through NodeHashUpdater here, rather than through
                    // separate Updater calls as for the row.
                    NodeHashUpdater.updateCompositeKeyHash(innerHash, impl, ComposeUiNode.SetCompositeKeyHash, impl, ComposeUiNode.initNode)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(innerModifier, ComposeUiNode.SetModifier)
                    // Title and text become children of the column, so they stack vertically
                    // beside the icon.
                    showTitle(null, address.label, impl, 0, 2)
                    showText(address.description, impl, 0)
                    // The two endNode calls close the column and then the row, matching the two
                    // startNode calls in reverse order; dropping either would leave the composer's
                    // node stack unbalanced.
                    impl.endNode()
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val suggest = this.captured as DeliverySuggest
                val composer = p1 as Composer
                val changed = p2 as Int
                val dirty = changed and 3 != 2
                val modifier = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(dirty, modifier)) {
                    // Shows a delivery suggestion as a single row holding the zip code and, when
                    // present, the city.
                    val policy = BoxLayoutBuilder.rememberRowPolicy(
                        Arrangement.Default,
                        Alignment.Start,
                        impl,
                        0,
                    )
                    val key = impl.compositeKeyHashCode
                    val keyHash = (key xor (key ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap
                    val modifier = ErrorHandler.resolveModifier(emptyModifier, impl)
                    val node = ComposeUiNode.Constructor
                    impl.startNode()
                    if (impl.inserting) {
                        impl.createNode(node)
                    } else {
                        impl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(impl).set(policy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(impl).reconcile(ComposeUiNode.initNode)
                    androidx.compose.runtime.Updater<Nothing>(impl).set(modifier, ComposeUiNode.SetModifier)
                    TextCalls.Text(
                        suggest.zip, null,
                        0L, null, 0L, null,
                        null, 0L, null,
                        null, 0L, 0, false,
                        0, 0, null, null,
                        impl, 0, 0, 262142,
                    )
                    // The two branches open replaceable groups with different keys. Switching
                    // between a city and no city therefore makes the composer treat them as
                    // different groups instead of trying to match their slots.
                    val city = suggest.city
                    var group: Int
                    if (city == null) {
                        group = 1558496815
                        impl.startReplaceableGroup(group)
                    } else {
                        group = 1558496816
                        impl.startReplaceableGroup(group)
                        // The 8 spacer and the city text exist only in the non-null branch; a null
                        // city yields an empty group and a row with just the zip.
                        ComposeUtils.SpacerComposable(RowScopeInstance, 8f, impl, 54)
                        TextCalls.Text(
                            city, null,
                            0L, null, 0L, null,
                            null, 0L, null,
                            null, 0L, 0, false,
                            0, 0, null, null,
                            impl, 0, 0, 262142,
                        )
                    }
                    // Closes whichever group was opened above, before the row node itself is
                    // ended.
                    impl.endReplaceGroup()
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Shows the captured option's label in medium font weight, skipping when the composer
            // allows it.
            6 -> {
                val option = this.captured as Value.SetValue.Option
                val composer = p1 as Composer
                val changed = p2 as Int
                val dirty = changed and 3 != 2
                val modifier = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(dirty, modifier)) {
                    TextCalls.Text(
                        option.label, null,
                        0L, null, 0L, null,
                        FontWeight.Medium,
                        0L, null, null,
                        0L, 0, false,
                        0, 0, null, null,
                        impl, 1572864, 0, 262078,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // From here, most UI cases delegate to another composable with the captured value and
            // updateChangedFlags(1) as the changed mask, without running the skip test used in the
            // cases above.
            7 -> {
                val data = this.captured as DropShipmentBanner
                val composer = p1 as Composer
                val changed = p2 as Int
                dropShipmentBanner(data, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            8 -> {
                val value = this.captured as Value.SetValue
                val composer = p1 as Composer
                val changed = p2 as Int
                PrideRexComposables.renderSetValue(value, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            9 -> {
                val data = this.captured as PrideRexConfirmation
                val composer = p1 as Composer
                val changed = p2 as Int
                PrideRexComposables.renderConfirmation(data, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            // Shows the inbox finish dialog. Its callback is a ViewInitIntentFactory bound to the
            // fragment, remembered and rebuilt only when the fragment instance changes or the slot
            // matches emptySlot.
            10 -> {
                val fragment = this.captured as InboxFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val dirty = changed and 3 != 2
                val modifier = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(dirty, modifier)) {
                    val callback = impl.changed(fragment)
                    var cached = impl.rememberedValue()
                    if (callback || cached === emptySlot) {
                        cached = ViewInitIntentFactory(17, fragment)
                        impl.updateRememberedValue(cached)
                    }
                    FinishDialog(cached as () -> Unit, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Reducer for a picker selection. With no picker in the state, updated is null and the
            // copy keeps picker null; otherwise the picker is replaced by the view model's
            // copyState result for the given id.
            11 -> {
                val vm = this.captured as QuickOrderViewModel
                val state = p1 as QuickOrderViewState
                val pickerId = p2 as String
                val updated = state.picker?.let {
                    vm.copyState(it, pickerId, EmptyDataHolder<Nothing>(), PrilaNorEmpty, null)
                }
                state.copy(picker = updated)
            }
            // Shows the warning's formatted message only when the composer does not skip this
            // group.
            12 -> {
                val warningInfo = this.captured as WarningInfo
                val composer = p1 as Composer
                val changed = p2 as Int
                val dirty = changed and 3 != 2
                val modifier = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(dirty, modifier)) {
                    showFormattedMessage(warningInfo.message, impl, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Hands rendering of the cart items list to runInComposer with the given composer.
            13 -> {
                val list = this.captured as CartContentList
                val composer = p1 as Composer
                val changed = p2 as Int
                runInComposer(composer) { CartContentScreen.CartItemsList(list) }
                Unit
            }
            14 -> {
                val products = this.captured as QuariFenProducts
                val composer = p1 as Composer
                val changed = p2 as Int
                UnavailableProductsUi.UnavailableProductsScreen(
                    products,
                    composer,
                    androidx.compose.runtime.updateChangedFlags(1),
                )
                Unit
            }
            // Reducer for choosing a saved address. When the view model has a result holder, the
            // address id is published on it; with no holder nothing is published, yet the returned
            // state still carries a FinishCommand.
            15 -> {
                val vm = this.captured as AddressListViewModel
                val state = p1 as AddressListViewState
                val address = p2 as UserDeliveryAddress
                vm.selectedResultFlowHolder?.let {
                    it.secondary = SelectedResult(address.id)
                }
                state.copy(command = FinishCommand())
            }
            // Reducer that sets EmptyResult on the result sender and returns a state copy carrying
            // the incoming side effect.
            16 -> {
                val vm = this.captured as DisclaimerViewModel
                val state = p1 as DisclaimerViewState
                val effect = p2 as SideEffect
                vm.resultSender.secondary = EmptyResult
                state.copy(sideEffect = effect)
            }
            17 -> {
                val tooltip = this.captured as TooltipContent
                val composer = p1 as Composer
                val changed = p2 as Int
                TooltipViews.renderTooltipContent(tooltip, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            18 -> {
                val competition = this.captured as Competition
                val composer = p1 as Composer
                val changed = p2 as Int
                TooltipViews.renderCompetition(competition, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            19 -> {
                val eventMessage = this.captured as EventMessage
                val composer = p1 as Composer
                val changed = p2 as Int
                CoroutineHelpers.showEventMessage(eventMessage, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            // Cases 20 to 25 each forward one captured guide model to its own render function.
            20 -> {
                val gift = this.captured as Gift
                val composer = p1 as Composer
                val changed = p2 as Int
                MelmeTecScreens.renderGift(gift, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            21 -> {
                val attachments = this.captured as Attachments
                val composer = p1 as Composer
                val changed = p2 as Int
                MelmeTecScreens.renderAttachments(attachments, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            22 -> {
                val defect = this.captured as DefectState
                val composer = p1 as Composer
                val changed = p2 as Int
                MelmeTecScreens.renderDefectDescription(defect, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            23 -> {
                val method = this.captured as DeliveryMethod
                val composer = p1 as Composer
                val changed = p2 as Int
                MelmeTecScreens.renderDeliveryMethod(method, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            24 -> {
                val items = this.captured as MelmeTecItems
                val composer = p1 as Composer
                val changed = p2 as Int
                MelmeTecScreens.renderGuideTopBar(items, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            25 -> {
                val basicProduct = this.captured as BasicProduct
                val composer = p1 as Composer
                val changed = p2 as Int
                ProductListContent.productImage(basicProduct, composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            // Resolves the confirmation view model at render time through the fragment's property
            // delegate, using the first delegated property as the key, then shows the confirmation
            // content for it.
            26 -> {
                val fragment = this.captured as QuickOrderConfirmationFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                val dirty = changed and 3 != 2
                val modifier = changed and 1
                val impl = composer as Composer
                if (impl.shouldExecute(dirty, modifier)) {
                    val vm = fragment.vmProvider.getValue(
                        fragment,
                        QuickOrderConfirmationFragment.delegatedProperties[0],
                    ) as QuickOrderConfirmationViewModel
                    QuickOrderConfirmationContent.showConfirmation(vm, impl, 8)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }
            // Reducer that wraps the submitted form into an AdditionalServicesCommand. The cast
            // below requires the captured view model to be the default implementation; any other
            // implementation throws ClassCastException before the state is copied.
            27 -> {
                val vm = this.captured as AdditionalServicesViewModel
                val state = p1 as CrossSellViewState
                val form = p2 as Form
                vm as DefaultAdditionalServicesViewModel
                state.copy(command = AdditionalServicesCommand(form, null))
            }
            // Reducer that opens the discussion post list for the shown product. The product id is
            // turned into a string before the command is created, and the navigation must be the
            // default implementation or the cast throws.
            28 -> {
                val navigation = this.captured as DiscussionNavigation
                val oldProductDetail = p2 as OldProductDetail
                val state = p1 as ProductDetailViewState
                val productId = oldProductDetail.product.id.toString()
                state.copy(command = (navigation as DefaultDiscussionNavigation).createPostListCommand(productId))
            }
            else -> {
                // Fallback for every id not listed above. It builds a suggest command for a search
                // started from the detail source and stores it on the copied state.
                val factory = this.captured as SuggestCommandFactory
                val state = p1 as ProductDetailViewState
                state.copy(
                    command = (factory as DefaultSuggestCommandFactory).createSuggestCommand(
                        SuggestParams(SearchSource.DETAIL, null, null, 6, null),
                    ),
                )
            }
        }
        return result
    }
}
