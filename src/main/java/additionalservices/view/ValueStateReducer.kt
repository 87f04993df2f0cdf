/*
 * Writes a failure into one of many screen states, with the screen and fields chosen by kind. Each
 * case casts its argument to that screen's state and returns a copy. In the copy, a loaded part is
 * replaced by an ErrorResult or Error holding the failure, a one-shot error message is set, or
 * both, sometimes with a progress or loading flag cleared. The message text comes from
 * ErrorMessageMapper.map applied to the same failure and is wrapped in a new OneShotEvent on each
 * run.
 */
package additionalservices.view

import afterorder.AfterOrderPaymentViewState
import checkout.ModifierState
import collect.CollectViewState
import app.comparison.flow.ComparisonViewState
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesContentState
import app.prilanor.PrilaNorViewState
import app.mapper.intents.DeliveryItemsProvider
import app.ui2.ErrorMessageMapper
import app.feedback4.FeedbackSectionState
import app.ui.message.ErrorEventMessage
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.attachments.flow.PaymentCardPickerViewState
import app.personaldata.PersonalDataViewState
import app.subscription.promo.OblaVelPromoViewState
import app.subscription.promo2.OblaVelPromoUnauthorizedViewState
import remoteconfig.menu.RemoteConfigViewState
import app.resourcestate.ResourceStateBase
import app.emit.ScoringFailedViewState

// State modifier that writes a failure into a screen state; [kind] selects the screen and fields.
class ValueStateReducer(val value: ResourceStateBase, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Kinds outside 0 to 28 fall to the PaymentCardPickerViewState case; an argument of the wrong
     * state type throws ClassCastException.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            // Used by AdditionalServicesCallbacks kind 2: the content becomes an Error state and
            // the message is set, while the progress dialog flag is left unchanged.
            val s = p as AdditionalServicesViewState
            s.copy(
                state = AdditionalServicesContentState.Error(value),
                message = OneShotEvent<ErrorEventMessage>(
                    ErrorEventMessage(ErrorMessageMapper.map(value), null)
                )
            )
        }
        1 -> {
            // Used by AdditionalServicesCallbacks kind 0: the content keeps its last state, so the
            // failure only shows a message and hides the progress dialog.
            val s = p as AdditionalServicesViewState
            s.copy(
                message = OneShotEvent<ErrorEventMessage>(
                    ErrorEventMessage(ErrorMessageMapper.map(value), null)
                ),
                progressDialogVisible = false
            )
        }
        2 -> {
            val s = p as RemoteConfigViewState
            // Both the menu items and the status are set to the same error, so neither keeps a
            // previously loaded value.
            s.copy(menuItems = ErrorResult(value), status = ErrorResult(value))
        }
        3 -> {
            // Kind 3 pairs an error info state with a message, both built from the same failure.
            val s = p as ScoringFailedViewState
            s.copy(
                infoState = ErrorResult(value),
                message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.map(value), null))
            )
        }
        4 -> {
            val s = p as AfterOrderPaymentViewState
            // Kind 4 marks only the content as failed and sets no message.
            s.copy(contentState = ErrorResult(value))
        }
        5 -> {
            // Kind 5 sets the state to an ErrorResult built without the failure, while the message
            // still uses it; kind 6 sets only the message and leaves the state unchanged.
            val s = p as PrilaNorViewState
            s.copy(
                state = ErrorResult(),
                message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.map(value), null))
            )
        }
        6 -> {
            val s = p as PrilaNorViewState
            s.copy(
                message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.map(value), null))
            )
        }
        7 -> {
            val s = p as OblaVelPromoViewState
            s.copy(
                state = ErrorResult(value),
                message = OneShotEvent<ErrorEventMessage>(
                    ErrorEventMessage(ErrorMessageMapper.map(value), null)
                )
            )
        }
        8 -> {
            val s = p as FeedbackSectionState
            // Because of the ?. operator, a null formState stays null and the failure is not
            // recorded anywhere in this copy.
            s.copy(
                formState = s.formState?.copy(
                    options = ErrorResult(value)
                )
            )
        }
        9 -> {
            // Kind 9 replaces the whole feedback section state instead of only the options inside
            // the form.
            val s = p as FeedbackSectionState
            s.copy(feedbackSectionState = ErrorResult(value))
        }
        10 -> {
            val s = p as PersonalDataViewState
            s.copy(contentState = ErrorResult(value))
        }
        11 -> {
            // Kinds 11 and 12 produce the same copy, with the items set to the error.
            val s = p as DeliveryItemsProvider
            s.copy(items = ErrorResult(value))
        }
        12 -> {
            val s = p as DeliveryItemsProvider
            s.copy(items = ErrorResult(value))
        }
        13 -> {
            val s = p as OblaVelPromoUnauthorizedViewState
            s.copy(
                state = ErrorResult(value),
                message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.map(value), null))
            )
        }
        14 -> {
            // Kind 14 clears the loading flag and shows the message without touching any content
            // field.
            val s = p as CollectViewState
            s.copy(
                isLoading = false,
                message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.map(value), null))
            )
        }
        15 -> {
            // Kind 15 marks only the comparison as failed; kind 16 also fails the tabs and hides
            // the refresh indicator.
            val s = p as ComparisonViewState
            s.copy(comparison = ErrorResult(value))
        }
        16 -> {
            val s = p as ComparisonViewState
            s.copy(
                comparison = ErrorResult(value),
                tabs = ErrorResult(value),
                refreshVisible = false
            )
        }
        17 -> {
            // ModifierState kinds fall into three groups: 17, 21 and 27 show a message and hide
            // the progress dialog; 18, 19, 20, 24, 26 and 28 only set top to the error; 22, 23 and
            // 25 set top and also hide the progress dialog.
            val s = p as ModifierState
            s.copy(
                message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.map(value), null)),
                progressDialogVisible = false
            )
        }
        18 -> {
            val s = p as ModifierState
            // Setting only top leaves any pending message and the progress flag as they were.
            s.copy(top = ErrorResult(value))
        }
        19 -> {
            val s = p as ModifierState
            s.copy(top = ErrorResult(value))
        }
        20 -> {
            val s = p as ModifierState
            s.copy(top = ErrorResult(value))
        }
        21 -> {
            val s = p as ModifierState
            s.copy(
                message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.map(value), null)),
                progressDialogVisible = false
            )
        }
        22 -> {
            val s = p as ModifierState
            // Hiding the progress dialog here means a failure in top also ends the visible
            // loading.
            s.copy(top = ErrorResult(value), progressDialogVisible = false)
        }
        23 -> {
            val s = p as ModifierState
            s.copy(top = ErrorResult(value), progressDialogVisible = false)
        }
        24 -> {
            val s = p as ModifierState
            s.copy(top = ErrorResult(value))
        }
        25 -> {
            val s = p as ModifierState
            s.copy(top = ErrorResult(value), progressDialogVisible = false)
        }
        26 -> {
            val s = p as ModifierState
            s.copy(top = ErrorResult(value))
        }
        27 -> {
            val s = p as ModifierState
            s.copy(
                message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.map(value), null)),
                progressDialogVisible = false
            )
        }
        28 -> {
            val s = p as ModifierState
            s.copy(top = ErrorResult(value))
        }
        else -> {
            // Default case, reached by kind 29 and any other unmatched kind: the card list becomes
            // an error and a message is shown.
            val s = p as PaymentCardPickerViewState
            s.copy(
                listState = ErrorResult(value),
                message = OneShotEvent<ErrorEventMessage>(
                    ErrorEventMessage(ErrorMessageMapper.map(value), null)
                )
            )
        }
    }
}
