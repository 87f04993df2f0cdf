/*
 * Builds one function object whose behaviour is chosen by caseIndex when it is constructed. Case 0
 * fills a LazyListScope with the rows of the delivery and payment screen, taken from a DataHolder.
 * Case 1 draws a DrawSource image over a node's content, mirrored when asked. Case 2 returns a
 * copy of a PersonalDataState with a boolean pushed into its summary forms and footer. Any other
 * index places two lists of DrawItem in an ItemPlacementScope. Constructors fill four untyped
 * slots that invoke casts back per case, so the slot types must match the index or invoke throws
 * ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui.compose3

import app.flow.continuation2.CartFooterState
import app.flow.continuation2.PersonalDataState
import composecontent.AddInfoContent
import composecontent.GroupActionContent
import composecontent.SectionContent
import androidx.compose.runtime.internal.ComposableLambda
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.HeaderState
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryPaymentItems
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentViewModel
import drawhelpers.restoreCanvas
import drawnode.NodeDrawScope
import drawtransform.CanvasTransform
import androidx.compose.ui.graphics.ColorFilter
import graphics.DrawSource
import intents.IntentDispatcher
import itemcontent.AlzaPlusContent
import app.productdetail.ui.ListItemSelector
import itemcontent.OptionListContent
import itemcontent.PaymentListContent
import app.buyback.ui.ItemKeySelector
import itemkeys.PaymentKeySelector
import itemkeys.SafeListActionCallback
import lazylist.DrawItem
import androidx.compose.foundation.lazy.LazyListScope
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.SuccessResult
import placement.ItemPlacementScope
import androidx.compose.runtime.State
import util.concatStringAndInt
import util.drawImageWithDefaults

/**
 * Calling invoke returns Unit for cases 0, 1 and the placement case, and a new PersonalDataState
 * for case 2; the argument must be the receiver type the chosen case casts to.
 */
class DeliveryPaymentScreenLambda : (Any?) -> Any? {
    /**
     * Only 0, 1 and 2 have their own branches; every other value, including the 3 set by the
     * placement constructor, reaches the placement branch.
     */
    val caseIndex: Int
    /**
     * These untyped slots and flag mean different things per case; each branch of invoke names
     * them locally after casting.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val flag: Boolean

    /**
     * Nothing here checks that the slot types fit caseIndex; a mismatch only shows up as a
     * ClassCastException once invoke runs.
     */
    constructor(first: Any?, second: Any?, third: Any?, flag: Boolean, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.first = first
        this.flag = flag
        this.second = second
        this.third = third
    }

    /**
     * Fixes caseIndex to 3, so invoke takes the placement branch; items are placed before
     * extraItems, and the state is read after placing.
     */
    constructor(state: State<*>, items: ArrayList<*>, extraItems: List<*>, flag: Boolean) {
        this.caseIndex = 3
        this.first = state
        this.second = items
        this.third = extraItems
        this.flag = flag
    }

    /**
     * Fixes caseIndex to 2; the enabled value is the flag that invoke applies to every summary
     * part and to the footer.
     */
    constructor(enabled: Boolean, email: String, state: HeaderState.NewUserEmail.State, viewModel: CartSummaryViewModel) {
        this.caseIndex = 2
        this.flag = enabled
        this.first = email
        this.second = state
        this.third = viewModel
    }

    /**
     * Dispatches on caseIndex; no branch changes the slots, so the same object can be invoked
     * repeatedly with the same setup.
     */
    override fun invoke(param: Any?): Any? {
        when (this.caseIndex) {
            0 -> {
                // Case 0 slots: first is the screen data, second the event dispatcher, third the
                // view model used only by the error row, and flag marks utilities as still
                // loading.
                val currentState = (this.first as DataHolder<DeliveryPaymentItems>)
                val onEvent = (this.second as IntentDispatcher)
                val viewModel = (this.third as DeliveryPaymentViewModel)
                val utilitiesLoading = this.flag
                val receiver = (param as LazyListScope)
                // PrilaNorEmpty adds one loading row, SuccessResult builds the full list,
                // ErrorResult adds one error row, EmptyDataHolder adds nothing and any other
                // subtype throws.
                when (currentState) {
                    is PrilaNorEmpty -> {
                        (receiver as LazyListScope).item("loading", "loading", DeliveryPaymentSingletons.loading)
                    }
                    is SuccessResult -> {
                        val deliveryPaymentItems = (currentState.data as DeliveryPaymentItems)
                        // Each callback wraps onEvent with an index that picks the event;
                        // SingleEventIntentMapper, DualEventIntentMapper and IntentSenderLambda
                        // are separate classes, so the same index in two of them is not the same
                        // callback.
                        val onTipsExpandableClicked = SingleEventIntentMapper(onEvent, 0)
                        val onBackPressed = SingleEventIntentMapper(onEvent, 6)
                        val onShowPopup = DualEventIntentMapper(onEvent, 0)
                        val onMicroAppClicked = SingleEventIntentMapper(onEvent, 7)
                        val onMicroAppViewed = SingleEventIntentMapper(onEvent, 8)
                        val onMicroAppFendaViewed = SingleEventIntentMapper(onEvent, 9)
                        val onImageClicked = DualEventIntentMapper(onEvent, 1)
                        val onMicroAppZboziViewed = SingleEventIntentMapper(onEvent, 10)
                        val onDeliveryItemCartClicked = SingleEventIntentMapper(onEvent, 11)
                        val onZboziInfoClick = SingleEventIntentMapper(onEvent, 12)
                        val onCheckInfo = SingleEventIntentMapper(onEvent, 1)
                        val onAddInfoClicked = SingleEventIntentMapper(onEvent, 2)
                        val onAddressClicked = IntentSenderLambda(onEvent, 1)
                        val onExpandableClicked = SingleEventIntentMapper(onEvent, 3)
                        val onAddInfoFinish = SingleEventIntentMapper(onEvent, 4)
                        val onDeliveryWidgetClicked = IntentSenderLambda(onEvent, 2)
                        val onChangeDeliveryClicked = IntentSenderLambda(onEvent, 3)
                        val onAddressUpdated = SingleEventIntentMapper(onEvent, 5)

                        // Fixed rows use literal keys, and group rows add deliveryGroupId through
                        // concatStringAndInt; lazy list keys must be unique, so group ids must not
                        // repeat.
                        val host = receiver as LazyListScope
                        val it = deliveryPaymentItems.deliveryTip
                        if (it != null) {
                            // Both tip rows share one content type, so the list can reuse a
                            // composition between them; a null tip adds no row.
                            host.item("deliveryTip", "deliveryPaymentTipInfo", androidx.compose.runtime.internal.composableLambdaInstance(-180992478, true, TipInfoContent(it, 1)))
                        }
                        val it2 = deliveryPaymentItems.paymentTip
                        if (it2 != null) {
                            host.item("paymentTip", "deliveryPaymentTipInfo", androidx.compose.runtime.internal.composableLambdaInstance(-598716839, true, TipInfoContent(it2, 0)))
                        }
                        // The add-info row is skipped when its item list is empty.
                        if (!deliveryPaymentItems.addInfo.items.isEmpty()){
                            host.item("deliveryPaymentAddInfo", "deliveryPaymentAddInfo", androidx.compose.runtime.internal.composableLambdaInstance(-146732827, true, AddInfoContent(deliveryPaymentItems, onAddInfoClicked, onCheckInfo, onBackPressed, 7)))
                        }
                        // The calmeVan row is added only when calmeVanInfo is not null.
                        deliveryPaymentItems.calmeVanInfo?.let { calmeVan ->
                            host.item("calmeVanInfo", "calmeVanInfo", androidx.compose.runtime.internal.composableLambdaInstance(-1171142613, true, AlzaPlusContent(calmeVan, deliveryPaymentItems, onZboziInfoClick, onAddressClicked, onBackPressed, onExpandableClicked, 2)))
                        }
                        // The delivery title row is always present in the success state, even when
                        // no delivery rows follow it.
                        host.item("chooseDeliveryTitle", "deliveryPaymentTitle", DeliveryPaymentSingletons.chooseDeliveryTitle)
                        // With zero or one delivery option, no option rows are added at all; for
                        // example, three options give three rows, one option gives none.
                        if (deliveryPaymentItems.deliveryOption.size > 1) {
                            val deliveries = deliveryPaymentItems.deliveryOption
                            // Keys and content types come from selector objects applied per index
                            // through SafeListActionCallback over the same deliveries list.
                            val key = ItemKeySelector(8)
                            val contentType = ItemKeySelector(9)
                            host.items(deliveries.size, SafeListActionCallback(key, 10, deliveries), SafeListActionCallback(contentType, 11, deliveries), androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, OptionListContent(deliveries, onTipsExpandableClicked, onBackPressed, 2)))
                        }
                        // For each group, rows are added in a fixed order: title, cart items,
                        // deliveries, change-delivery and spacer; the index from withIndex is not
                        // used.
                        for ((_, groupItem) in deliveryPaymentItems.deliveryGroups.withIndex()) {
                            host.item(concatStringAndInt("deliveryGroupTitle", groupItem.deliveryGroupId), "deliveryGroupTitle", androidx.compose.runtime.internal.composableLambdaInstance(857269649, true, DeliveryGroupContent(groupItem, 0)))
                            // The cart items row for a group is shown only when there is more than
                            // one group; with a single group it is left out.
                            if (deliveryPaymentItems.deliveryGroups.size > 1) {
                                host.item(concatStringAndInt("deliveryGroupCartItems", groupItem.deliveryGroupId), "deliveryGroupCartItems", androidx.compose.runtime.internal.composableLambdaInstance(531255830, true, DeliveryGroupContent(groupItem, 1)))
                            }
                            val deliveryItems = groupItem.deliveries
                            // The key selector is built around the current group, so delivery rows
                            // of different groups get keys from their own group.
                            val key2 = ContentLambda(0, groupItem)
                            host.items(deliveryItems.size, SafeListActionCallback(key2, 15, deliveryItems), ListItemSelector(deliveryItems, 13), androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, DeliveryItemsContent(deliveryItems, groupItem, onShowPopup, onImageClicked, onMicroAppFendaViewed, 0)))
                            // The change-delivery row appears only after a delivery in this group
                            // has been selected.
                            if (groupItem.isDeliveryInGroupSelected) {
                                host.item(concatStringAndInt("changeDelivery", groupItem.deliveryGroupId), "changeDelivery", androidx.compose.runtime.internal.composableLambdaInstance(-295651073, true, GroupActionContent(groupItem, 25, onAddInfoFinish)))
                            }
                            host.item(concatStringAndInt("deliveryGroupSpacer", groupItem.deliveryGroupId), "deliveryGroupSpacer", DeliveryPaymentSingletons.deliveryGroupSpacer)
                        }
                        val payments = deliveryPaymentItems.payments
                        // The payment title row is skipped when there are no payments, but the
                        // payment items call below still runs and adds zero rows.
                        if (!payments.isEmpty()) {
                            host.item("choosePaymentTitle", "deliveryPaymentTitle", DeliveryPaymentSingletons.choosePaymentTitle)
                        }
                        // take clamps to the list size, so 4 payments with the flag set still show
                        // 4, while 9 payments show 6.
                        var paymentsCount = payments.size
                        // Only the first six payments are listed while "more payments" is offered
                        if (deliveryPaymentItems.isShowMorePaymentsVisible) {
                            paymentsCount = 6
                        }
                        val visiblePayments = payments.take(paymentsCount)
                        // Payment rows get keys from PaymentKeySelector and content types from
                        // ListItemSelector, both over the truncated list so indexes match.
                        val key3 = PaymentKeySelector(12)
                        host.items(visiblePayments.size, SafeListActionCallback(key3, 14, visiblePayments), ListItemSelector(visiblePayments, 12), androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, PaymentListContent(visiblePayments, onMicroAppClicked, onMicroAppViewed, onMicroAppZboziViewed, onMicroAppFendaViewed, onDeliveryItemCartClicked, 1)))
                        // The change-payment row is added only when a payment is selected.
                        if (deliveryPaymentItems.isPaymentSelected) {
                            host.item("changePayment", "changePayment", androidx.compose.runtime.internal.composableLambdaInstance(612415070, true, SectionContent(15, onDeliveryWidgetClicked)))
                        }
                        // The "more payments" row appears only when the flag is set, no payment is
                        // selected and more than six payments exist, so it never sits under a short
                        // list that is already fully shown.
                        if (deliveryPaymentItems.isShowMorePaymentsVisible && (!deliveryPaymentItems.isPaymentSelected) && deliveryPaymentItems.payments.size > 6) {
                            host.item("morePayments", "morePayments", androidx.compose.runtime.internal.composableLambdaInstance(-211395745, true, SectionContent(16, onChangeDeliveryClicked)))
                        }
                        // While utilities load, one placeholder row stands in for the whole
                        // utilities list.
                        if (utilitiesLoading) {
                            host.item("utilitiesLoading", "utilitiesLoading", DeliveryPaymentSingletons.utilitiesLoading)
                        } else {
                            val utilities = deliveryPaymentItems.utilities
                            // Utilities use their own selector indexes, separate from the delivery
                            // option selectors, though both lists render through
                            // OptionListContent.
                            val key4 = ItemKeySelector(6)
                            val contentType4 = ItemKeySelector(7)
                            host.items(utilities.size, SafeListActionCallback(key4, 12, utilities), SafeListActionCallback(contentType4, 13, utilities), androidx.compose.runtime.internal.composableLambdaInstance(802480018, true, OptionListContent(utilities, onAddressUpdated, onBackPressed, 3)))
                        }
                        // The price spacer, price section and footer spacer always close the
                        // success list, in this order.
                        host.item("priceSpacer", "priceSpacer", DeliveryPaymentSingletons.priceSpacer)
                        host.item("priceSection", "priceSection", androidx.compose.runtime.internal.composableLambdaInstance(1687179202, true, SectionContent(17, deliveryPaymentItems)))
                        host.item("footerSpacer", "footerSpacer", DeliveryPaymentSingletons.footerSpacer)
                    }
                    is ErrorResult -> {
                        (receiver as LazyListScope).item("deliveryPaymentError", "deliveryPaymentError", androidx.compose.runtime.internal.composableLambdaInstance(1084796149, true, SectionContent(19, viewModel)))
                    }
                    is EmptyDataHolder<*> -> return Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                // Unit is returned for every state that did not throw.
                return Unit
            }
            1 -> {
                // Case 1 slots: first is a condition checked on every draw, second the image,
                // third an optional color filter, and flag requests the mirrored drawing.
                val condition = (this.first as () -> Boolean)
                val source = (this.second as DrawSource)
                val paint = (this.third as ColorFilter?)
                val drawScope = (param as NodeDrawScope)
                // Content is drawn first, so the image is painted over it rather than under it.
                drawScope.drawContent()
                val canvasScope = drawScope.canvasScope
                // When the condition is false, only the node's content is drawn.
                if (condition()) {
                    if (this.flag) {
                        // Draw mirrored horizontally around the center
                        val center = canvasScope.centerPosition()
                        // The current size is saved with the canvas so restoreCanvas can put both
                        // back after the transform.
                        val drawContext = canvasScope.drawContext
                        val previousSize = drawContext.currentSize()
                        // The save is paired with restoreCanvas in finally, so the mirror is
                        // undone even if drawing throws and later draws are not flipped.
                        drawContext.canvas().save()
                        try {
                            (drawContext.transform as CanvasTransform).scale(-1.0f, 1.0f, center)
                            drawImageWithDefaults(drawScope, source, 0L, paint, 46)
                        } finally {
                            restoreCanvas(drawContext, previousSize)
                        }
                    } else {
                        // Without the flag the same image call is made with no transform.
                        drawImageWithDefaults(drawScope, source, 0L, paint, 46)
                    }
                }
                return Unit
            }
            2 -> {
                // Case 2 slots: first is the email, second the email field state, third the view
                // model whose contentRouter maps display states.
                val email = (this.first as String)
                val emailState = (this.second as HeaderState.NewUserEmail.State)
                val viewModel = (this.third as CartSummaryViewModel)
                val personalDataState = (param as PersonalDataState)
                // The holder is replaced only when its data is a CartSummaryLoadedState; null data
                // leaves the original holder in the result.
                var dataHolder = personalDataState.summaryState
                val state = dataHolder.data as CartSummaryLoadedState?
                val contentSummaryState = this.flag
                if (state != null) {
                    // Only a NewUserEmail header is rebuilt with the stored email and state; any
                    // other header is kept as it is.
                    val contentView = if (state.headerState is HeaderState.NewUserEmail) HeaderState.NewUserEmail(email, emailState) else state.headerState
                    val nullSafeMiddleInfo = state.shortInfoWithPhone
                    // A missing short info stays null; otherwise it is copied with the flag.
                    val middleInfoState = if (nullSafeMiddleInfo != null) nullSafeMiddleInfo.copy(contentSummaryState) else null
                    // contentRouter takes the flag and a form's current displayState and yields
                    // the new CheckBoxState; it is applied to the billing, delivery, ISIC and
                    // consents forms.
                    val useDefaults = viewModel.contentRouter
                    val billingFormFields = state.userBillingForm
                    val billingFormContent = billingFormFields.copy(
                        useDefaults.invoke(
                            contentSummaryState,
                            state.userBillingForm.displayState
                        ) as CheckBoxState
                    )
                    val deliveryForm = state.deliveryForm
                    // The delivery form is optional and stays null when absent, unlike billing and
                    // consents, which are always copied.
                    val modifiedDeliveryForm = if (deliveryForm != null) {
                        deliveryForm.copy(
                            useDefaults.invoke(
                                contentSummaryState,
                                deliveryForm.displayState
                            ) as CheckBoxState
                        )
                    } else null
                    val isicForm = state.isicForm
                    // The ISIC form follows the same rule: null stays null, otherwise its display
                    // state is remapped.
                    val modifiedIsicForm = if (isicForm != null) {
                        isicForm.copy(
                            useDefaults.invoke(
                                contentSummaryState,
                                isicForm.displayState
                            ) as CheckBoxState
                        )
                    } else null
                    val consentsForm = state.consentsForm
                    val consentsFormFields = consentsForm.copy(
                        useDefaults.invoke(
                            contentSummaryState,
                            consentsForm.displayState
                        ) as CheckBoxState
                    )
                    // Every part that depends on the flag is replaced in one copy, including cart
                    // items and the summary footer.
                    val statesNullable = state.copy(
                        headerState = contentView,
                        shortInfoWithPhone = middleInfoState,
                        userBillingForm = billingFormContent,
                        deliveryForm = modifiedDeliveryForm,
                        isicForm = modifiedIsicForm,
                        consentsForm = consentsFormFields,
                        cartItems = state.cartItems.copy(contentSummaryState),
                        summaryFooter = state.summaryFooter.copy(contentSummaryState)
                    )
                    // The rebuilt state is wrapped as a SuccessResult.
                    dataHolder = SuccessResult(statesNullable)
                }
                // The footer is rebuilt with the flag even when the summary data was null, copying
                // title, description, active state and button text.
                val cartFooterData = personalDataState.footer
                val footerState = CartFooterState(
                    contentSummaryState,
                    cartFooterData.title,
                    cartFooterData.description,
                    cartFooterData.isActive,
                    cartFooterData.buttonText
                )
                // A copy is returned with the new summary holder and footer; the PersonalDataState
                // passed in is not changed here.
                return personalDataState.copy(summaryState = dataHolder, footer = footerState)
            }
            else -> {
                // Placement slots: first is a Compose State, second and third are lists of
                // DrawItem, and flag is passed to each place call.
                val composeState = (this.first as State<*>)
                val drawItems = (this.second as ArrayList<*>)
                val textPaint = this.flag
                val receiver = (param as ItemPlacementScope)
                // isPlacing is true only while the two loops run, and it is set back to false once
                // both lists are placed.
                receiver.isPlacing = true
                // Items from the second slot are placed before those from the third, so that order
                // is kept.
                for (item in drawItems) {
                    val it = (item as DrawItem)
                    it.place(receiver, textPaint)
                }
                for (item in (this.third as List<*>)) {
                    val it2 = (item as DrawItem)
                    it2.place(receiver, textPaint)
                }
                receiver.isPlacing = false
                // Reading the state subscribes this placement to its changes
                composeState.value
                // Unit is returned after all items are placed and the state has been read.
                return Unit
            }
        }
    }
}
