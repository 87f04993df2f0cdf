/*
 * Bundles three captured values with an opcode into one zero-argument function, so UI and
 * coroutine code can pass a single object around as a callback. On each call, invoke casts first,
 * second and third to the types that its opcode expects and then runs that branch. Most branches
 * hand the values to a callback, a state holder or a view model. A few return a built value
 * instead: branch 0 returns an m3.a_2, 13 a StateItem and 27 a ContactsNavCommand. The class keeps
 * no mutable state of its own, so everything it changes lives in the captured MutableState, view
 * model or coroutine objects.
 */
package app.lambdas

import android.content.ActivityNotFoundException
import android.content.Context
import android.view.View

import androidx.compose.ui.platform.w1_2

import app.productdetail.ui.ProductDetailLoadCoroutine

import app.delivery.ui.HomepageVisibilityRetryContinuation

import c4.CartQuantityAlertSubViewModel

import app.ui.compose2.OrderTypeItem

import app.ui.compose3.DualEventIntentMapper

import cz.pridador.base.android.order.ui.compose.onReasonSelected
import cz.pridador.base.android.order.ui.compose.ordersScreenCallback
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataService
import cz.pridador.base.api.cart.content.api.model.data.OrderItemDataServiceGroup
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.delivery.personal.navigation.model.data.QuaviDexParams
import cz.pridador.base.api.dynamicform.navigation.model.Attachments
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryAddress
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliverytime.DeliveryTimeViewModel
import cz.pridador.base.lib.catalog.model.param.data.FilterParamGroup
import cz.pridador.base.lib.catalog.model.param.data.GroupParamInfo
import cz.pridador.base.lib.catalog.model.param.data.WearTypeItem
import cz.pridador.base.lib.comparison.model.data.ComparisonTab
import cz.pridador.base.lib.comparison.model.data.ComparisonTabs
import cz.pridador.base.lib.crosssell.model.CrossSellData
import cz.pridador.base.lib.delivery.personal.navigation.command.ContactsNavCommand
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.base.feedback.model.data.form.FeedbackFormItems
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.lib.order.model.data.order.action.CancelReason
import cz.pridador.base.lib.order.utils.PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure7x1
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value

import app.intent.payment.MultiInvokeFunction1
import app.intent.payment.TransferPaymentAppLaunch

import e.k_2

import app.ui2.ClipboardActions
import app.ui2.DateTimeFactory

import app.state2.StateItem
import app.state2.StateSource

import app.util.i6

import resources.StringResources

import j1.SelectionSink

import app.crosssell.ui.ServiceActions

import app.ui.strings2.LanguageStrings

import app.richtext.TextFormat

import contact.menu.ContactMenuInteractor

import s8.UserMessages

import androidx.compose.material3.TimePickerState

import featureflag.ContactsNavigationImpl

import androidx.compose.runtime.MutableState

import java.util.NoSuchElementException

import kotlin.coroutines.resume; import kotlinx.coroutines.launch

/**
 * The three fields mean nothing until the opcode is known. Any opcode outside 0 to 28, negative
 * ones included, falls through to the else branch.
 */
class LambdaDispatcher(val first: Any?, val second: Any?, val third: Any?, val opcode: Int) : () -> Any? {
    /**
     * The when returns the last expression of the chosen branch. A trailing Unit makes that branch
     * return Unit, whatever its final call returns.
     */
    override fun invoke(): Any? = when (opcode) {
        0 -> {
            // 0: moves the writer to the anchor, then joins the entries for the last item's key with the collected items
            val appDispatchers = first as z2.a_2?
            val provider = second as z2.k2_2
            val localDelivery = third as DeliveryAddressCache
            // A null first skips the move. Otherwise a receives c of the anchor minus t, so a c of
            // 10 and a t of 4 pass 6.
            if (appDispatchers != null) {
                provider.a(provider.c(appDispatchers) - provider.t)
            }
            // t is read only after the optional a call, so i6.b gets the value as it stands after
            // that step.
            val networkInstant = provider.t
            val items = i6.b(provider, null, networkInstant, null)
            // Only the last collected item supplies the key. An empty result gives a null eta,
            // which is passed on to entriesFor as null.
            val validEta = (items).lastOrNull() as m3.b_2?
            val eta: Int? = validEta?.b
            var entries = localDelivery.entriesFor(eta)
            // With a key and at least one entry, the first entry moves to the end, keeps its a,
            // loses its middle field and takes eta as its third field. For example, [A, B] becomes
            // [B, A'].
            if (eta != null && entries.isNotEmpty()) {
                val head = (entries).first() as m3.b_2
                val rest = (entries).drop(1)
                val replaced = kotlin.collections.listOf(m3.b_2(head.a, null, eta)) as Collection<*>
                entries = (rest).plus(replaced)
            }
            // The result lists the adjusted entries first and then every collected item.
            m3.a_2((entries).plus(items as Collection<*>))
        }
        1 -> {
            // 1: selects the tab whose form href matches the given form, otherwise the first tab
            val navigateTo = first as (ComparisonTab) -> Unit
            val form = second as Form?
            val tabs = third as ComparisonTabs
            // Tabs are matched only by meta.href. A non-null form that matches no tab falls back
            // to the same J0 choice that a null form gets.
            val selectedTab = if (form != null) {
                tabs.firstOrNull { it.group.form.meta.href == form.meta.href }
                    ?: vd1.o_2.J0(tabs) as ComparisonTab
            } else {
                vd1.o_2.J0(tabs) as ComparisonTab
            }
            navigateTo(selectedTab)
        }
        2 -> {
            // 2: resets the alert state and confirms the amount in cart
            val cartQuantityAlertSubViewModel = first as CartQuantityAlertSubViewModel
            val confirmationEmitter = second as (AmountInCart) -> Unit
            val amountInCart = third as AmountInCart
            // The sub view model is reset to 0 before the confirmation callback fires, so the
            // reset always comes first.
            cartQuantityAlertSubViewModel.update(0)
            confirmationEmitter(amountInCart)
        }
        3 -> {
            // 3: copies the text with the given platform helper and view
            val signInContinuation = first as w1_2
            val annotatedString = second as androidx.compose.ui.text.AnnotatedString
            val view = third as View
            ClipboardActions.copyText(signInContinuation, annotatedString, view)
            Unit
        }
        4 -> {
            // 4: sends the address click to the view model and stores the address
            val deliveryTimeVM = first as DeliveryTimeViewModel
            val deliveryAddress = second as DeliveryAddress
            val state = third as MutableState<DeliveryAddress?>
            // The intent goes to the view model before the local state is written, and both
            // receive the same address instance.
            deliveryTimeVM.onIntent(DeliveryTimeIntent.OnAddressClicked(deliveryAddress))
            state.value = deliveryAddress
            Unit
        }
        5 -> {
            // 5: in multi-select mode toggles the variant, otherwise always selects it
            val signInNavigation = first as (DeliveryVariant, Boolean) -> Unit

            val variant = second as DeliveryVariant
            val selectionMode = third as HomepageVisibilityRetryContinuation

            // Every mode other than MULTI_SELECT is treated as single select. An already selected
            // variant therefore gets false in multi-select, which deselects it, but true in single
            // select.
            val isMultiSelect = selectionMode == HomepageVisibilityRetryContinuation.MULTI_SELECT

            val isSelecting = if (isMultiSelect) {
                !variant.isSelected
            } else {
                true
            }

            signInNavigation(variant, isSelecting)
        }
        6 -> {
            // 6: OrderTypeOption
            val editable = first as SelectionSink
            val item = second as OrderTypeItem
            val onSelect = third as (Any?) -> Unit

            val orderType = item.orderType
            // The sink gets the order type before the callback does. Both get the item's
            // orderType, not the item itself.
            editable.select(orderType)
            onSelect(orderType)
        }
        7 -> {
            // 7: stores the string together with its format
            val url = first as String
            val type = second as TextFormat
            val state = third as MutableState<Pair<String, TextFormat>?>
            // Both values are written in one assignment, so the state never holds the string
            // without its format.
            state.value = Pair(url, type)
            Unit
        }
        8 -> {
            // 8: forwards the delivery group and item
            val delivery = first as DualEventIntentMapper
            val group = second as DeliveryGroupItem
            val item = third as DeliveryItem
            delivery.invoke(group, item)
            Unit
        }
        9 -> {
            // 9: forwards the delivery group and item
            val delivery = first as DualEventIntentMapper
            val group = second as DeliveryGroupItem
            val item = third as DeliveryItem
            delivery.invoke(group, item)
            Unit
        }
        10 -> {
            // 10: OrderCancel reason selection
            onReasonSelected(first as OrderCancelViewModel, second as List<CancelReason>, third as CancelReason)
        }
        11 -> {
            // 11: OrdersScreen
            ordersScreenCallback(first as s3.m_2, second as () -> Any?, third as MutableState<Any?>)
        }
        12 -> {
            // 12: side effect of the payment type resolution
            PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure7x1(
                first as TransferPaymentAppLaunch,
                second as String,
                third as MultiInvokeFunction1,
            )
        }
        13 -> {
            // 13: StateSource item
            val stateSource = first as StateSource
            val callback = second as (Any?, Any?) -> Any?
            val eventSource = stateSource.eventSource
            val defaultValue = third
            // This branch returns the new StateItem instead of Unit. The third value is passed
            // untyped as its default, and the event source is read from the StateSource when
            // invoke runs.
            StateItem(eventSource, callback, defaultValue)
        }
        14 -> {
            // 14: combines the current date with the picked time and passes it on in the system time zone
            val callback = first as (Any?) -> Unit
            val currentDate = second as if1.t_2
            val timeSnapshot = third as TimePickerState
            // Only year, month and day are taken from the current date. The picker state's b() and
            // a() fill the next two arguments to create.
            val dateTime = currentDate.a
            val time = DateTimeFactory.create(
                dateTime.year,
                dateTime.monthValue,
                dateTime.dayOfMonth,
                timeSnapshot.b(),
                timeSnapshot.a(),
                96,
            )
            callback(wk.c_2.R(time, if1.x_2.a()))
        }
        15 -> {
            // 15: launches with the current language tag; shows a message when no activity can handle it
            val onShowAllLanguages = first as () -> Any?
            val systemLanguageListProvider = second as k_2<String>
            val context = third as Context

            // The callback runs before the try, so it fires even when the launch below fails.
            onShowAllLanguages()

            try {
                val systemLanguageCode = f5.e_2.a.d().b().a.toLanguageTag()
                systemLanguageListProvider.a(systemLanguageCode)
            } catch (e: ActivityNotFoundException) {
                UserMessages.show(context, StringResources.resolve(LanguageStrings.noActivityMessage, context))
            }
            Unit
        }
        16 -> {
            // 16: forwards both strings
            val onFeedbackSelected = first as (String, String) -> Unit
            onFeedbackSelected(second as String, third as String)
        }
        17 -> {
            // 17: Chips - item click
            val onSelectedTitle = first as (String) -> Unit
            val onSheetToDismiss = second as () -> Any?
            val chip = third as MutableState<Any?>
            // chip.value must hold a String here, or the cast throws. The title goes out before
            // the sheet is dismissed.
            onSelectedTitle(chip.value as String)
            onSheetToDismiss()
            Unit
        }
        18 -> {
            // 18: confirms the alert when there is one, otherwise opens the basket
            val newBasketAlert = first as AppAction?
            val onBasketClicked = second as () -> Any?
            val onAlertConfirm = third as (AppAction) -> Unit
            // Exactly one of the two callbacks runs, and a pending alert always wins over opening
            // the basket.
            if (newBasketAlert != null) {
                onAlertConfirm(newBasketAlert)
            } else {
                onBasketClicked()
            }
            Unit
        }
        19 -> {
            // 19: scrolls past the cross-sell header items and service groups
            val crossSellData = first as CrossSellData
            val dueTime = second as kotlinx.coroutines.CoroutineScope
            val loadingSection = third as androidx.compose.foundation.lazy.LazyListState
            // The count is 2 fixed items, plus 1 when quantityDiscounts is set, plus one per
            // service group. With discounts present and 3 groups it is 1 + 2 + 3 = 6.
            val amountOfItems = (if (crossSellData.quantityDiscounts != null) 1 else 0) + 2 + crossSellData.serviceGroups.items.size

            // The scroll runs in a coroutine launched on the captured scope, so invoke returns
            // before the scroll ends.
            dueTime.launch(block = ProductDetailLoadCoroutine(loadingSection, amountOfItems, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Unit
        }
        20 -> {
            // 20: OrderItem button - item click
            val serviceActions = first as ServiceActions?
            val serviceGroup = second as OrderItemDataServiceGroup
            val service = third as OrderItemDataService

            // When serviceActions or its onServiceClick is null, the click does nothing. Otherwise
            // the group and the service arrive together as one Pair.
            serviceActions?.onServiceClick?.invoke(Pair(serviceGroup, service))
            Unit
        }
        21 -> {
            // 21: picks the address and leaves edit mode
            val onAddressPicked = first as (DeliverySuggest) -> Unit
            val option = second as DeliverySuggest
            val isEditing = third as MutableState<Boolean>

            onAddressPicked(option)
            // Edit mode is cleared only after the picked address has been handed to the callback.
            isEditing.value = false
            Unit
        }
        22 -> {
            // 22: resumes queued requests from the end while their bounds are fully visible
            val coroutine = first as n1.c0_2
            val coroutineState = second as n1.b4_2
            val scope = third as n1.y_2

            val queue = coroutine.t
            // Each pass looks at the last queued request. The loop stops when the vector size c is
            // 0, or when the bounds are non-null and H0 rejects them. A request whose bounds are
            // null is resumed without the H0 check.
            while (true) {
                val vector = queue.b as b3.f_2
                var size = vector.c
                if (size == 0) {
                    break
                }
                if (size == 0) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                size--
                val bounds = (vector.a[size] as n1.a0_2).a.invoke() as t3.c_2?
                if (bounds != null && !n1.c0_2.H0(coroutine, bounds, 0L, 0L, 3)) {
                    break
                }
                val pending = queue.b as b3.f_2
                // m is called with the last index, which is the same element whose bounds were
                // just checked, and its continuation is resumed with Unit.
                val next = pending.m(pending.c - 1) as n1.a0_2
                next.b.resume(Unit)
            }
            // The flag u is cleared only when s yields non-null bounds that H0 accepts. Null
            // bounds or a rejection leave it set.
            if (coroutine.u) {
                val bounds = coroutine.s.invoke() as t3.c_2?
                if (bounds != null && n1.c0_2.H0(coroutine, bounds, 0L, 0L, 3)) {
                    coroutine.u = false
                }
            }
            // e is reassigned from G0 on every call, after the queue and the flag have been
            // handled.
            coroutineState.e = n1.c0_2.G0(coroutine, scope, 0L)
            Unit
        }
        23 -> {
            // 23: OrderItem Cart
            val item = first as CartItem
            val onItemToCartClicked = second as (CartItem) -> Unit
            val showMultiplyCartItemBottomSheetState = third as MutableState<Boolean>
            // An amount of one or less goes straight to the callback. Every amount above one shows
            // the bottom sheet instead.
            val amount = item.amountInCart.amount

            // Zero and negative amounts also take the direct callback path, because the test is
            // amount <= 1.
            if (amount <= 1) {
                onItemToCartClicked(item)
            } else {
                showMultiplyCartItemBottomSheetState.value = true
            }
            Unit
        }
        24 -> {
            // 24: Complaint guide -> pick attachment
            val lifecycleOwner = first as s3.m_2
            val viewModel = second as MelmeTecViewModel
            val state = third as Attachments

            org.bouncycastle.pqc.crypto.xmss.a_2.d(lifecycleOwner)
            val attachment: Value.BlobAttachmentValue = state.value
            // The attachment is read from state.value when the click happens, not when this object
            // was built, and the view model receives it inside OnAddAttachmentClicked.
            viewModel.onIntent(MelmeTecIntent.OnAddAttachmentClicked(attachment))
            Unit
        }
        25 -> {
            // 25: GroupItem
            val onParamClick = first as (Any?, Any?) -> Unit
            val filterParamGroup = second as FilterParamGroup
            val filterParamInfo = third as GroupParamInfo

            // Only the group and the filter param are passed on, not the wrapper objects they come
            // from.
            onParamClick(filterParamGroup.group, filterParamInfo.filterParam)
        }
        26 -> {
            // 26: forwards the params and the wear type
            val onParamClick = first as (List<Any?>, WearTypeItem) -> Unit
            val params = second as List<Any?>
            val wearType = third as WearTypeItem

            onParamClick(params, wearType)
        }
        27 -> {
            // 27: ContactMenuInteractor
            val interactor = first as ContactMenuInteractor
            val action = second as AppAction
            val departmentName = third as String
            val navigation = interactor.contactsNavigation
            val form = action.form
            val params = QuaviDexParams(form, departmentName)
            // contactsNavigation must be a ContactsNavigationImpl, or the cast throws. The command
            // is built from its destination and returned without being run.
            val navigationImpl = navigation as ContactsNavigationImpl
            ContactsNavCommand(navigationImpl.destination, params)
        }
        28 -> {
            // 28: ReviewStatsFormatted recommendationRateTooltip onClick
            val stats = first as ReviewStatsFormatted
            val navigateTo = second as (String) -> Unit
            val linkTo = third as String
            // The tooltip is used only when there are enough recommendations and the stats carry a
            // non-null tooltip. In every other case navigateTo gets linkTo.
            if (stats.isEnoughRecommendations()) {
                val tooltip = stats.stats?.recommendationRateTooltip
                if (tooltip != null) {
                    val recommendationRateTooltip = stats.stats
                    val message =
                        recommendationRateTooltip?.recommendationRateTooltip
                            ?: ""
                    navigateTo(message)
                } else {
                    navigateTo(linkTo)
                }
            } else {
                navigateTo(linkTo)
            }
        }
        else -> {
            // Feedback form -> requests the permission for a camera attachment, otherwise opens the attachment picker
            val attachmentModel = first as FeedbackFormItems
            val feedbackStatus = second as oc.e_2
            val openAttachmentPicker = third as () -> Any?
            val addFromCamera = attachmentModel.attachment?.addFromCamera ?: false

            // Both conditions must hold to call a() instead of the picker. Adding from the camera
            // while the status equals oc.g_2.a opens the picker directly.
            if (addFromCamera && feedbackStatus.status != oc.g_2.a) {
                feedbackStatus.a()
            } else {
                openAttachmentPicker()
            }
            Unit
        }
    }
}
