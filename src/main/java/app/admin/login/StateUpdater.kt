/*
 * Bundles many small state transitions into one Function1, picked by the integer kind, with the
 * payload captured at construction and the receiver passed to invoke. Each branch first casts
 * payload and receiver to the types that kind expects, so a mismatched pair throws
 * ClassCastException before any work is done. Most branches return a copy of an immutable view
 * state, usually wrapping freshly loaded data in SuccessResult. Others act directly and return
 * Unit or another object: they show a dialog, dispatch an intent, draw, configure a timeout or
 * send a notice. Kind 19 builds reducers that can nest a kind 20 updater, and any kind outside 0
 * to 28 takes the else branch.
 */
package app.admin.login

import afterorder.AfterOrderPaymentViewState
import afterorder.Data
import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import app.action.ActionSource
import app.adapters.AdapterEvent
import app.adapters.AdapterEventNone
import app.adapters.AdapterEventOther
import app.adapters.NavigationFailure
import app.auth.FinishFlowState
import app.auth.FlowStateBase
import app.auth.ResetFlowState
import app.auth.SideEffectToExecute
import app.buyback.ui.ItemKeySelector
import app.cashback.reducers.CashbackReducers
import app.comparison.flow.ComparisonViewState
import app.prilanor.PrilaNorViewState
import app.dispatch.AuthUri
import app.emit.ScoringFailedViewState
import app.feedback4.FeedbackSectionState
import app.flow.map.LoginViewState
import app.intent.payment.MultiInvokeFunction1
import app.mapper.intents.DeliveryItemsProvider
import app.marker.Marker
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.mvi.createReducer
import app.payment.afterorder.LoadAfterOrderPaymentsResult
import app.payment.subscription2.OblaVelOrderViewState
import app.personaldata.PersonalDataViewState
import app.reservation.ReservationContent
import app.reservation.reducers.ReservationReducers
import app.resource.LocalizedText
import org.koin.core.scope.Scope
import app.state2.ItemsState
import app.state2.MatchingItem
import app.subscription.promo.OblaVelPromoViewState
import app.subscription.promo2.OblaVelPromoUnauthorizedViewState
import app.ui.compose2.ComposeDialog
import app.ui.content.SwitchingDisposer
import app.ui.message.ErrorEventMessage
import app.ui.message.SuccessEventMessage
import app.ui2.ErrorMessageMapper
import app.wiring.TimeoutConfig
import cz.pridador.base.android.account.menu.ui.fragment.BaseAccountFragment
import cz.pridador.base.android.account.menu.ui.fragment.UserWebAccountFragment
import cz.pridador.base.android.order.ui.fragment.OrderDetailFragment
import cz.pridador.base.api.order.api.model.data.OrderArgs
import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent
import cz.pridador.base.lib.account.model.user.data.UserData
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorItems
import cz.pridador.base.lib.address.delivery.model.prilanor.data.PrilaNorSlot
import cz.pridador.base.lib.address.delivery.model.prilanor.data.DeliveryTimeFrame
import cz.pridador.base.lib.address.delivery.model.deliverytime.data.DeliveryTimeFrameItemsWithForm
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorized
import cz.pridador.base.lib.comparison.model.data.ComparisonTabs
import cz.pridador.base.lib.crosssell.model.CrossSellData
import cz.pridador.base.lib.crosssell.model.RecommendationGroupData
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel
import cz.pridador.base.feedback.model.data.FeedbackParams
import cz.pridador.base.feedback.model.data.form.AttachmentItems
import cz.pridador.base.feedback.model.data.form.FeedbackFormItems
import cz.pridador.base.feedback.model.data.form.FeedbackFormItemsWithForm
import cz.pridador.base.lib.feedback.model.data.form.FeedbackFormState
import cz.pridador.base.lib.account.model.user.data.NavCommandWithMessage
import cz.pridador.base.lib.order.model.data.order.action.ScoringFailedInfo
import cz.pridador.base.lib.payment.model.afterorder.data.PaymentHeader
import cz.pridador.base.lib.payment.model.alzasubscriptionorder.data.OblaVelOrderDialogDetails
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import cz.pridador.base.utils.net.model.data.ServerTimeout
import androidx.compose.ui.text.input.CommitTextCommand
import text.editing.DeleteAllCommand
import text.editing.DeleteSurroundingCommand
import text.editing.DeleteSurroundingTextInCodePointsCommand
import text.editing.EditCommand
import text.editing.FinishComposingTextCommand
import text.editing.SetComposingTextCommand
import text.editing.SetCursorCommand
import text.editing.SetSelectionCommand

/**
 * A single function object that performs one of several state updates, selected by [kind],
 * using [payload] as the captured value.
 */
class StateUpdater(val kind: Int, val payload: Any?) : Function1<Any?, Any?> {

    /**
     * Builds a kind 6 updater that formats edit commands for logging, keeping the failed command
     * as the payload to compare against.
     */
    constructor(failedCommand: EditCommand, actionSource: ActionSource) : this(6, failedCommand)

    /**
     * The branch is chosen by kind alone, so the caller must pair each kind with a payload and
     * receiver of the matching types.
     */
    override operator fun invoke(receiver: Any?): Any? = when (kind) {
        // Applies the result of an admin login to the screen state; the email and the autofill
        // flag are carried over unchanged.
        0 -> {
            val result = payload as NavCommandWithMessage
            val viewState = receiver as AdminLoginViewState
            val navCommand = result.navCommand
            val message = result.message
            // The progress dialog is hidden here because the operation has finished, whether or
            // not a message came back.
            viewState.copy(
                sideEffect = navCommand,
                message = if (message != null) {
                    // The text is wrapped in a fresh one-shot event, and a null message yields an
                    // empty event, which replaces any earlier message that was still pending.
                    OneShotEvent(SuccessEventMessage(message, null))
                } else {
                    OneShotEvent(null)
                },
                progressDialogVisible = false
            )
        }

        // Stores the loaded scoring-failure info as a successful infoState.
        1 -> {
            val info = payload as ScoringFailedInfo
            val viewState = receiver as ScoringFailedViewState
            viewState.copy(infoState = SuccessResult(info))
        }

        // Converts a loaded after-order payment result into the screen's success content.
        2 -> {
            val result = payload as LoadAfterOrderPaymentsResult
            val viewState = receiver as AfterOrderPaymentViewState
            // The header takes six fields from the result, passed in the order the constructor
            // expects.
            val header = PaymentHeader(
                result.orderId,
                result.originalPrice,
                result.priceToPay,
                result.userName,
                result.resultTitle,
                result.resultMessage,
            )
            val payments = result.payments
            val costEstimate = result.costEstimate
            // The discount comes from the first payment flagged selected. Example: payments
            // [A(selected=false), B(selected=true)] gives B's discountForFreeDelivery, while an
            // empty list or no selected payment gives null.
            val selectedMethod = payments.firstOrNull { it.selected }
            val discountForDelivery = selectedMethod?.discountForFreeDelivery
            viewState.copy(
                contentState = SuccessResult(
                    Data(
                        header,
                        payments,
                        costEstimate,
                        discountForDelivery
                    )
                )
            )
        }

        // Shows the dialog as a side effect and then returns a kind 2 SwitchingDisposer wrapping
        // that same dialog; the receiver is not read.
        3 -> {
            val dialog = payload as ComposeDialog
            dialog.show()
            SwitchingDisposer(2, dialog)
        }

        // Marks the recommendation whose id equals the group's id as selected. Every other item is
        // returned as it was, so their isSelected values stay untouched. Example: ids [1, 2, 3]
        // with group id 2 copies only item 2 with isSelected=true.
        4 -> {
            val group = payload as RecommendationGroupData
            val crossSellData = receiver as CrossSellData
            val recommendations = crossSellData.recommendations.map { item ->
                val matching = if (item.id == group.id) item else null
                matching?.copy(isSelected = true) ?: item
            }
            crossSellData.copy(recommendations = recommendations)
        }

        5 -> {
            // Delegates to the order detail factory, passing the selector and the order arguments
            // unchanged.
            OrderDetailFragment.Factory.extractOrderId(payload as ItemKeySelector, receiver as OrderArgs)
        }

        // Formats one command from a batch as a log line. The prefix is chosen by instance
        // identity, not equals, and the three-space alternative keeps unmarked lines aligned with
        // the " > " marker.
        6 -> {
            val failedCommand = payload as EditCommand
            val command = receiver as EditCommand
            // Marks the command that failed within the logged batch
            val builder = StringBuilder(if (failedCommand === command) " > " else "   ")
            // Commit and composing commands log only the text length, never the text itself. Other
            // known types use their toString, and an unknown type logs its simple class name, or a
            // placeholder when the class is anonymous. Example: the failed
            // CommitTextCommand("abc", 1) becomes " > CommitTextCommand(text.length=3,
            // newCursorPosition=1)".
            val description = when (command) {
                is CommitTextCommand -> "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                is SetComposingTextCommand -> "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.cursorPosition})"
                is DeleteSurroundingTextInCodePointsCommand -> command.toString()
                is DeleteSurroundingCommand -> command.toString()
                is SetSelectionCommand -> command.toString()
                is SetCursorCommand -> command.toString()
                is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                is DeleteAllCommand -> "DeleteAllCommand()"
                else -> "Unknown EditCommand: ${command::class.simpleName ?: "{anonymous EditCommand}"}"
            }
            builder.append(description)
            builder.toString()
        }

        // Stores the loaded delivery items as the successful state.
        7 -> {
            val items = payload as PrilaNorItems
            (receiver as PrilaNorViewState)
                .copy(
                    state = SuccessResult(items)
                )
        }

        // Selects one hour slot. A slot counts as selected only when both its slot id and its
        // frame id match, so a slot sharing an id in another frame stays unselected. Selection is
        // then enabled and the price comes from the chosen slot. Example: picking slot 5 of frame
        // 2 leaves slot 5 of frame 3 unselected.
        8 -> {
            val selectedSlot = payload as PrilaNorSlot
            val items = receiver as PrilaNorItems
            val timeFrames = items.timeFrames.map { frame ->
                val hourSlots = frame.hourSlots.map { slot ->
                    slot.copy(
                        isSelected = slot.deliveryTimeFrameSlotId == selectedSlot.deliveryTimeFrameSlotId &&
                                slot.deliveryTimeFrameId == selectedSlot.deliveryTimeFrameId
                    )
                }
                // Every frame is rebuilt, so a slot chosen earlier is cleared in the same pass.
                frame.copy(hourSlots = hourSlots)
            }
            items.copy(
                timeFrames = timeFrames,
                isSelectionEnabled = true,
                finalPrice = selectedSlot.finalPrice,
                isFinalPriceFree = selectedSlot.isFinalPriceFree,
            )
        }

        // Selecting a day frame marks only the frame with the matching id and clears every hour
        // slot in all frames. It also disables selection and drops the price, so a slot must be
        // picked again through kind 8 before a price shows.
        9 -> {
            val selectedFrame = payload as DeliveryTimeFrame
            val items = receiver as PrilaNorItems
            val timeFrames = items.timeFrames.map { frame ->
                val isSelected = frame.deliveryTimeFrameId == selectedFrame.deliveryTimeFrameId
                val hourSlots = frame.hourSlots.map { slot -> slot.copy(isSelected = false) }
                frame.copy(hourSlots = hourSlots, isSelected = isSelected)
            }
            items
                .copy(
                    timeFrames = timeFrames,
                    isSelectionEnabled = false,
                    finalPrice = null,
                    isFinalPriceFree = false
                )
        }

        // Stores the loaded promo items as the successful state.
        10 -> {
            val promoItems = payload as OblaVelPromoItems
            val viewState = receiver as OblaVelPromoViewState
            viewState
                .copy(
                    state = SuccessResult(promoItems)
                )
        }

        // Forwards a navigation click to the account fragment's view model as an OnNavClicked
        // intent and returns Unit.
        11 -> {
            val fragment = payload as BaseAccountFragment
            val reference = receiver as NavigationReference
            fragment.viewModel.dispatch(AccountIntent.OnNavClicked(reference))
            Unit
        }

        // Does the same as kind 11 for the web account fragment.
        12 -> {
            val fragment = payload as UserWebAccountFragment
            val reference = receiver as NavigationReference
            fragment.viewModel.dispatch(AccountIntent.OnNavClicked(reference))
            Unit
        }

        // Puts the loaded form items and form into the section's form state; a null formState
        // stays null and the section is copied unchanged apart from that.
        13 -> {
            val formWithItems = payload as FeedbackFormItemsWithForm
            val sectionState = receiver as FeedbackSectionState
            val formState = sectionState.formState?.copy(
                formItems = SuccessResult(formWithItems.feedbackFormItems),
                form = formWithItems.form
            )
            sectionState.copy(formState = formState)
        }

        // Replaces only the attachment list inside the current form items. If formState is null it
        // stays null, and if formItems holds no data the existing formItems is kept.
        14 -> {
            val attachmentItems = payload as AttachmentItems
            val sectionState = receiver as FeedbackSectionState
            val formState = sectionState.formState?.let { state ->
                val currentItems = state.formItems.data as FeedbackFormItems?
                val updatedItems = currentItems?.copy(attachmentItems = attachmentItems)
                state.copy(formItems = updatedItems?.let { SuccessResult(it) } ?: state.formItems)
            }
            sectionState.copy(formState = formState)
        }

        // Emits the auth URI as a one-shot message on the form state, unless formState is null.
        15 -> {
            val authUri = payload as AuthUri
            val sectionState = receiver as FeedbackSectionState
            val formState = sectionState.formState?.copy(message = OneShotEvent(authUri))
            sectionState.copy(formState = formState)
        }

        // Replaces the section's feedback parameters and leaves the form untouched.
        16 -> {
            val params = payload as FeedbackParams
            val sectionState = receiver as FeedbackSectionState
            sectionState
                .copy(
                    feedbackParams = params
                )
        }

        // Shows the form and installs the given form state together, so the form never appears
        // with the state it had before.
        17 -> {
            val formState = payload as FeedbackFormState
            (receiver as FeedbackSectionState)
                .copy(
                    formShown = true,
                    formState = formState
                )
        }

        // Maps a login flow step onto the view state. A side-effect step copies loading, data and
        // side effect, a reset clears only the message, and a finish issues a FinishCommand with
        // the CANCELED result.
        18 -> {
            val flowState = payload as FlowStateBase
            val viewState = receiver as LoginViewState
            when (flowState) {
                is SideEffectToExecute -> viewState.copy(
                    isLoading = flowState.isLoading,
                    data = flowState.data,
                    sideEffect = flowState.sideEffect
                )
                is ResetFlowState -> viewState.copy(message = null)
                is FinishFlowState -> viewState.copy(
                    sideEffect = FinishCommand(FinishCommandResult.CANCELED)
                )
            }
        }

        // Chooses the reducer to run for an adapter event. A NavigationFailure nests a kind 20
        // updater that carries the event, while the other two cases use reservation and
        // multi-invoke reducers.
        19 -> {
            val viewModel = payload as DeliveryReservationViewModel
            val event = receiver as AdapterEvent
            when (event) {
                AdapterEventNone -> createReducer(viewModel, ReservationReducers(9))
                is NavigationFailure -> createReducer(viewModel, StateUpdater(20, event))
                is AdapterEventOther -> createReducer(viewModel, MultiInvokeFunction1(event, 2, viewModel))
            }
        }

        // Restores the data carried by the failure, stops loading and turns the error into a
        // one-shot error message through ErrorMessageMapper.
        20 -> {
            val failure = payload as NavigationFailure
            val content = receiver as ReservationContent
            val message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.map(failure.error), null))
            content.copy(
                data = failure.data,
                isLoading = false,
                message = message
            )
        }

        // Draws the drawable across the whole draw area, with its bounds set just before drawing.
        // Sizes are truncated to Int, so a 100.7 by 50.2 area gives bounds (0, 0, 100, 50).
        21 -> {
            val drawable = payload as Drawable
            val drawScope = receiver as DrawScope
            val canvas = drawScope.drawContext.canvas
            drawable.setBounds(0, 0, drawScope.size.width.toInt(), drawScope.size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
            Unit
        }

        // Sets both user and userCurrentState to the loaded user, so the two start out equal.
        22 -> {
            val userData = payload as UserData
            val viewState = receiver as PersonalDataViewState
            val user = userData.user
            viewState.copy(
                contentState = SuccessResult(userData.state),
                user = userData.user,
                userCurrentState = user
            )
        }

        // Sets a fixed 3000L timeout after passing it through TimeoutConfig.check. The request
        // timeout is then read from the ServerTimeout resolved through the Koin scope, whose cast
        // throws if the result is of another type.
        23 -> {
            val scope = payload as Scope
            val config = receiver as TimeoutConfig
            val timeoutMillis: Long? = 3000L
            TimeoutConfig.check(timeoutMillis)
            config.timeoutMillis = timeoutMillis
            config.setRequestTimeout((scope.getLeaf(ServerTimeout::class, null) as ServerTimeout).requestTimeout)
            Unit
        }

        // Stores the loaded delivery time items as a success and copies the delivery address from
        // the same result.
        24 -> {
            val formItems = payload as DeliveryTimeFrameItemsWithForm
            val provider = receiver as DeliveryItemsProvider
            provider
                .copy(
                    items = SuccessResult(formItems.deliveryTimeItems),
                    deliveryAddress = formItems.deliveryAddress
                )
        }

        // Stores the unauthorized promo data as the successful state.
        25 -> {
            val unauthorized = payload as OblaVelPromoUnauthorized
            val viewState = receiver as OblaVelPromoUnauthorizedViewState
            viewState.copy(
                state = SuccessResult(unauthorized)
            )
        }

        // Stores the loaded comparison tabs as a success.
        26 -> {
            val tabs = payload as ComparisonTabs
            val viewState = receiver as ComparisonViewState
            viewState
                .copy(
                    tabs = SuccessResult(tabs)
                )
        }

        // Scans the items in order and returns the first MatchingItem whose marker equals the
        // receiver, or null when none does. Items of other types are skipped.
        27 -> {
            val itemsState = payload as ItemsState
            val marker = receiver as Marker
            var found: Any? = null
            for (item in itemsState.items) {
                if (item is MatchingItem && item.marker.equals(marker)) {
                    found = item
                    break
                }
            }
            found as MatchingItem?
        }

        // Sends the text as an error notice at the moment of invocation, before returning the kind
        // 6 cashback reducer built for the same view model.
        28 -> {
            val viewModel = payload as CashbackViewModel
            val msg = receiver as LocalizedText
            viewModel.noticeSource.send(ErrorEventMessage(msg, null))
            createReducer(viewModel, CashbackReducers(6))
        }

        else -> {
            // Every unmatched kind, including negative values, lands here and stores the order
            // dialog details as success content.
            val details = payload as OblaVelOrderDialogDetails
            val viewState = receiver as OblaVelOrderViewState
            viewState.copy(
                contentState = SuccessResult(details)
            )
        }
    }
}
