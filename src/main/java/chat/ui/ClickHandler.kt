/*
 * Packs many small UI callbacks into one `() -> Any` object. An integer kind chooses the branch,
 * and two untyped slots carry that branch's inputs. The constructor only stores references, and
 * invoke() casts them and reads mutable state at call time, so changes made after construction are
 * seen. The caller must pair each kind with the types its branch casts to, because a mismatched
 * class fails with ClassCastException on invoke, not on construction. Most branches either forward
 * one field of the second slot to a callback in the first, or dispatch an intent to a view model.
 */
package chat.ui

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavHostController
import cz.pridador.base.api.delivery.personal.navigation.model.data.DeliveryReservationDetail
import cz.pridador.base.api.menu.api.model.data.MenuItem
import cz.pridador.base.api.order.api.model.data.Attachment
import cz.pridador.base.lib.box2box.model.common.data.Box2BoxInfoItem
import cz.pridador.base.lib.box2box.model.intro.data.Box2BoxIntroItems
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListItems
import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems
import cz.pridador.base.lib.box2box.viewmodel.newsinfo.Box2BoxNewsInfoIntent
import cz.pridador.base.lib.box2box.viewmodel.newsinfo.Box2BoxNewsInfoViewModel
import cz.pridador.base.lib.chat.viewmodel.detail.ChatIntent
import cz.pridador.base.lib.delivery.personal.model.data.filter.RadiusItem
import cz.pridador.base.lib.delivery.personal.model.data.filter.SortItem
import cz.pridador.base.lib.delivery.personal.model.data.place.ExternalCarriageWarning
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import cz.pridador.base.lib.order.complaint.model.common.data.WarrantyClaimExchangedCommodity
import cz.pridador.base.lib.order.complaint.model.detail.data.Complaint
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintAttachment
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.CyleFenIntent
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.CyleFenViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardIntent
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardViewModel
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeComplementIntent
import cz.pridador.base.lib.paymentcard.viewmodel.securitycode.SecurityCodeViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.widget.text.model.data.PhonePrefixWithFlag
import kotlin.math.abs
import kotlin.reflect.KFunction1
import swipe.SwipeDismissState
import widget.DialogAction
import widget.OptionItem

/** Several small callbacks sharing one class; [kind] selects which one runs on [first] and [second]. */
@Suppress("UNCHECKED_CAST")
class ClickHandler(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : () -> Any {
    /**
     * Every branch falls through to return Unit except kind 3, which returns its Float early.
     */
    override fun invoke(): Any {
        // Any kind outside 0 to 28, negatives included, runs the else branch.
        when (kind) {
            // Sends the history intent first and then navigates to the history route.
            0 -> {
                val onIntent = first as KFunction1<ChatIntent, Unit>
                val navController = second as NavHostController
                onIntent(ChatIntent.OnHistoryClicked)
                navController.navigate(HistoryRoute.route)
            }
            // Clears the visibility flag, then pops back to StartRoute and keeps StartRoute
            // itself.
            1 -> {
                val visible = first as MutableState<Boolean>
                val navController = second as NavHostController
                visible.value = false
                navController.popBackStack(StartRoute.route, false)
            }
            // Used as the archive sheet's dismiss handler. It closes the chat only while the flag
            // is still true.
            2 -> {
                val onIntent = first as KFunction1<ChatIntent, Unit>
                if ((second as MutableState<Boolean>).value) {
                    onIntent(ChatIntent.OnCloseClicked)
                }
            }
            3 -> {
                val dismissState = first as SwipeDismissState
                val size = second as MutableState<IntSize>
                // Maps the swipe offset to a fraction that shrinks as the offset grows. For
                // example, offset -150 with height 600 gives 1 - 0.25 = 0.75, and offset 900 gives
                // -0.5, which is clamped to 0. A zero height with a nonzero offset gives negative
                // infinity, also clamped to 0.
                val fraction = 1f - abs(dismissState.offset.floatValue / size.value.height)
                return if (fraction < 0f) 0f else fraction
            }
            4 -> {
                val onFinished = first as () -> Unit
                // Exact float equality, so the callback runs only when the progress is exactly 1f,
                // not when it is merely close.
                if ((second as FloatState).floatValue == 1f) {
                    onFinished()
                }
            }
            5 -> {
                // Kinds 5 to 8 differ only in which MenuItem subtype they cast to. The item is
                // passed unchanged, and a null callback does nothing.
                val onClick = first as ((Any?) -> Unit)?
                val button = second as MenuItem.Button
                onClick?.invoke(button)
            }
            6 -> {
                val onClick = first as ((Any?) -> Unit)?
                val button = second as MenuItem.LabelButton
                onClick?.invoke(button)
            }
            7 -> {
                val onClick = first as ((Any?) -> Unit)?
                val button = second as MenuItem.SelectableLabelButton
                onClick?.invoke(button)
            }
            8 -> {
                val onClick = first as ((Any?) -> Unit)?
                val button = second as MenuItem.SwitchAsButton
                onClick?.invoke(button)
            }
            9 -> {
                val onClick = first as ((Any?) -> Unit)?
                val item = second as MenuItem.Switch
                // Passes a copy with the flag inverted, so unchecked becomes checked. The stored
                // item itself is not modified.
                onClick?.invoke(item.copy(isChecked = !item.isChecked))
            }
            10 -> {
                // Runs the optional action handler and then hides the dialog, even when onClick is
                // null.
                val action = first as DialogAction
                val visible = second as MutableState<Boolean>
                action.onClick?.invoke()
                visible.value = false
            }
            11 -> {
                (first as (Any?) -> Unit)((second as PhonePrefixWithFlag).phonePrefix)
            }
            12 -> {
                (first as (Any?) -> Unit)((second as OptionItem).value)
            }
            // Writes the item's tooltipText into the shared state. Nothing calls a callback here.
            13 -> {
                val item = first as Box2BoxInfoItem
                (second as MutableState<Any?>).value = item.tooltipText
            }
            14 -> {
                (first as (Any?) -> Unit)((second as Box2BoxIntroItems).startOrderAction)
            }
            15 -> {
                (first as (Any?) -> Unit)((second as Box2BoxListItems).startOrderAction)
            }
            // Runs the open callback before the view model receives OnOpenBox2BoxClicked.
            16 -> {
                val onOpen = first as () -> Unit
                val viewModel = second as Box2BoxNewsInfoViewModel
                onOpen()
                viewModel.dispatch(Box2BoxNewsInfoIntent.OnOpenBox2BoxClicked)
            }
            17 -> {
                (first as (Any?) -> Unit)((second as Box2BoxStartOrderItems).continueAction)
            }
            // Forwards the complaint's delivery-detail action, and does nothing when it is null.
            18 -> {
                val complaint = first as Complaint
                val onAction = second as (AppAction) -> Unit
                val deliveryDetailAction = complaint.deliveryDetailAction
                if (deliveryDetailAction != null) {
                    onAction(deliveryDetailAction)
                }
            }
            19 -> {
                (first as (Any?) -> Unit)(second as ComplaintAttachment)
            }
            // Passes onActionClick itself as the argument. It is not invoked here.
            20 -> {
                (first as (Any?) -> Unit)((second as WarrantyClaimExchangedCommodity).onActionClick)
            }
            21 -> {
                // Reads the action from attachment.self, and skips the call when that action is
                // null.
                val attachment = first as Attachment
                val onAction = second as (AppAction) -> Unit
                val action = attachment.self.action
                if (action != null) {
                    onAction(action)
                }
            }
            // Kinds 22 to 24 hand the form to their view model as a view-loaded intent. Kind 24
            // uses OnViewInitialized.
            22 -> {
                val viewModel = first as CyleFenViewModel
                val form = second as Form
                viewModel.dispatch(CyleFenIntent.OnViewLoaded(form))
            }
            23 -> {
                val viewModel = first as NewPaymentCardViewModel
                val form = second as Form
                viewModel.dispatch(NewPaymentCardIntent.OnViewLoaded(form))
            }
            24 -> {
                val viewModel = first as SecurityCodeViewModel
                val form = second as Form
                viewModel.dispatch(SecurityCodeComplementIntent.OnViewInitialized(form))
            }
            25 -> {
                // Always dispatches the detail's yesAction. Kind 26 dispatches whatever action it
                // was given.
                val viewModel = first as DeliveryReservationViewModel
                val detail = second as DeliveryReservationDetail
                viewModel.dispatch(DeliveryReservationIntent.OnActionClick(detail.yesAction))
            }
            26 -> {
                val viewModel = first as DeliveryReservationViewModel
                val action = second as AppAction
                viewModel.dispatch(DeliveryReservationIntent.OnActionClick(action))
            }
            // Forwards only the sort item's value, while kind 28 passes the whole RadiusItem.
            27 -> {
                (first as (Any?) -> Unit)((second as SortItem).value)
            }
            28 -> {
                (first as (Any?) -> Unit)(second as RadiusItem)
            }
            else -> {
                // Writes the warning's additionalText into the shared state.
                val warning = first as ExternalCarriageWarning
                (second as MutableState<Any?>).value = warning.additionalText
            }
        }
        return Unit
    }
}
