/*
 * Writes a localized text into one of many unrelated view states, chosen by index, and returns a
 * modified copy. In most cases the text becomes a one-shot error event and the progress dialog is
 * hidden, so a failure both reports itself and ends loading. The caller must pair each index with
 * the state type its branch casts to, because a mismatch throws ClassCastException. Every index
 * outside 0 to 28, negatives included, falls to the last branch.
 */
package changepassword.state

import app.catalog.viewstate.CategoryDirectoryViewState
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import cz.pridador.base.utils.net.navigation.twofactor.command.InitTwoFactorFinishCommand
import app.discussion.write.DiscussionWritePostViewState
import app.dynamicform.effects.DynamicFormViewState
import image.ImageItem
import localestate.LocaleState
import app.ui.message.ErrorEventMessage
import app.ui.message.SuccessEventMessage
import app.mvi.ErrorResult
import app.mvi.ErrorState
import app.mvi.IdleState
import app.mvi.OneShotEvent
import app.flow23.UserNewsViewState
import app.flow21.OrdersPerProductViewState
import flow.emit.VerifiedUserPaymentInfoViewState
import app.chat.flow.ExplanationPriceViewState
import app.wizard.effects.AppRatingViewState
import app.review.report.ReportReviewViewState
import app.resource.LocalizedText
import app.flow24.DetailWriteReviewViewState
import app.showroom.PickShowroomViewState
import app.flow20.TransportServicesInfoViewState
import s81.TwoFactorViewState

/**
 * Puts [message] into one of several view states; [index] selects the state type and the fields that change.
 */
class BririNo(
    @JvmField val message: LocalizedText,
    @JvmField val index: Int
) : (Any) -> Any {

    /**
     * Each branch uses copy, so the incoming state is left unchanged and any field not named keeps
     * its value. For example, index 29 or -1 treats the input as a DetailWriteReviewViewState, and
     * only its message changes.
     */
    override fun invoke(viewState: Any): Any = when (index) {
        // Case 0 is the only branch for this package's own ChangePasswordViewState.
        0 -> (viewState as ChangePasswordViewState).copy(
            message = OneShotEvent(ErrorEventMessage(message, null)),
            progressDialogVisible = false
        )
        1 -> (viewState as CategoryDirectoryViewState).copy(
            message = OneShotEvent(ErrorEventMessage(message, null)),
            progressDialogVisible = false
        )
        2 -> (viewState as TransportServicesInfoViewState).copy(
            message = OneShotEvent(ErrorEventMessage(message, null)),
            progressDialogVisible = false
        )
        // Case 3 sets no event. The text becomes the title of an ErrorState held in
        // confirmationState, whereas case 4 shows the text as an event and resets confirmation to
        // IdleState.
        3 -> (viewState as ReportReviewViewState).copy(
                confirmationState = ErrorState(title = message)
        )
        4 -> (viewState as ReportReviewViewState).copy(
            message = OneShotEvent(ErrorEventMessage(message, null)),
            confirmationState = IdleState.instance
        )
        // Cases 5, 6 and 7 give the same result, and only the index that picks them differs.
        5 -> (viewState as DynamicFormViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
        6 -> (viewState as DynamicFormViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
        7 -> (viewState as DynamicFormViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
        // Case 8 swaps renderData for an ErrorResult and, unlike cases 5 to 7, leaves
        // progressDialogVisible as it was.
        8 -> (viewState as DynamicFormViewState).copy(
            renderData = ErrorResult(),
            message = OneShotEvent(ErrorEventMessage(message, null)),
        )
        9 -> (viewState as OrdersPerProductViewState).copy(message = OneShotEvent(ErrorEventMessage(message, null)),
            progressDialogVisible = false
        )
        10 -> (viewState as OrdersPerProductViewState).copy(message = OneShotEvent(ErrorEventMessage(message, null)),
                progressDialogVisible = false
        )
        // Case 11 resets confirmationState along with the event, while case 13 posts the event
        // alone and keeps confirmationState.
        11 -> (viewState as AppRatingViewState).copy(
                message = OneShotEvent(ErrorEventMessage(message, null)),
                confirmationState = IdleState.instance
        )
        // Cases 12 and 14 store the text directly in ratingStateMsg instead of in an event. They
        // differ only in appImprovementVisible, which is true here and false in case 14.
        12 -> (viewState as AppRatingViewState).copy(
                ratingStateMsg = message,
                appImprovementVisible = true
        )
        13 -> (viewState as AppRatingViewState).copy(
                message = OneShotEvent(ErrorEventMessage(message, null))
        )
        14 -> (viewState as AppRatingViewState).copy(
                ratingStateMsg = message,
                appImprovementVisible = false
        )
        // Cases 15 and 16 also set a two-factor finish command, pairing OK with a success event
        // and CANCELED with an error event. Case 17 sends the success event without the command,
        // and cases 18 and 19 match each other.
        15 -> (viewState as TwoFactorViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(SuccessEventMessage(message, null)),
            sideEffect = InitTwoFactorFinishCommand(FinishCommandResult.OK)
        )
        16 -> (viewState as TwoFactorViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(message, null)),
            sideEffect = InitTwoFactorFinishCommand(FinishCommandResult.CANCELED)
        )
        17 -> (viewState as TwoFactorViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(SuccessEventMessage(message, null))
        )
        18 -> (viewState as TwoFactorViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
        19 -> (viewState as TwoFactorViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
        20 -> (viewState as DiscussionWritePostViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
        21 -> (viewState as PickShowroomViewState).copy(
            message = OneShotEvent(ErrorEventMessage(message, null)),
            progressDialogVisible = false
        )
        // Case 22, case 24 and the last branch change only the message and keep
        // progressDialogVisible, while case 23 also hides the dialog.
        22 -> (viewState as LocaleState).copy(
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
        23 -> (viewState as ImageItem).copy(
            message = OneShotEvent(ErrorEventMessage(message, null)),
            progressDialogVisible = false
        )
        24 -> (viewState as ImageItem).copy(
            message = OneShotEvent(ErrorEventMessage(message, null)),
        )
        25 -> (viewState as UserNewsViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
        26 -> (viewState as ExplanationPriceViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
        27 -> (viewState as ExplanationPriceViewState).copy(
            progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
        28 -> (viewState as VerifiedUserPaymentInfoViewState).copy(
            message = OneShotEvent(ErrorEventMessage(message, null)),
            progressDialogVisible = false
        )
        else -> (viewState as DetailWriteReviewViewState).copy(
            message = OneShotEvent(ErrorEventMessage(message, null))
        )
    }
}
