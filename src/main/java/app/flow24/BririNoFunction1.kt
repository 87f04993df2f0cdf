/*
 * Maps an integer kind to one state update used on error. The argument is cast to the view-state
 * type that kind belongs to. A copy is returned whose message is a new OneShotEvent holding an
 * ErrorEventMessage built from modify and null. Some kinds also turn off progressDialogVisible or
 * isLoading, or set a load field to ErrorResult, in the same copy. ReviewWriteFunction1 creates it
 * with kinds 2 and 0 for DetailWriteReviewViewState.
 */
package app.flow24

import cz.pridador.base.utils.navigation.command.FinishCommand
import app.cart.flow.CartContentViewState
import app.catalog.localtitle.LocalTitleViewState
import app.dynamicform6.DynamicFormPickImageViewState
import app.emit4.SubscriptionViewState
import app.flow.intents.VerifiedUserPaymentConditionsViewState
import app.flow25.InfoFromFormDialogViewState
import app.guide.flow.GuideViewState
import app.intents.filter.VerifiedUserPaymentFailedViewState
import app.manuals2.ManualsViewState
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.popup.infowithaction.InfoWithActionPopupViewState
import app.resource.LocalizedText
import app.ui.message.ErrorEventMessage
import app.viewmodel.effects2.OrderProductDetailState
import belnolin.InboxViewState
import suspend.resume.ResumeState

// Puts the error text into the view state chosen by kind, updating the matching fields.
public class BririNoFunction1(
    @JvmField public val modify: LocalizedText,
    @JvmField public val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * If p1 is not the type expected for the kind, the cast fails with ClassCastException before
     * anything is built. Every cast is to a non-null type, so a null p1 throws as well.
     */
    override fun invoke(p1: Any?): Any? {
        // kind is matched exactly against 0 through 27. Any other value, negative ones included,
        // falls to the last branch, so kind 28 treats p1 as VerifiedUserPaymentFailedViewState and
        // also clears progressDialogVisible.
        return when (kind) {
            // Kinds 0, 1 and 2 are the same update. DetailWriteReviewViewState is a data class, so
            // copy keeps every other field: only message changes, while sideEffect, contentState
            // and the rest stay as they were.
            0 -> (p1 as DetailWriteReviewViewState).copy(
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            1 -> (p1 as DetailWriteReviewViewState).copy(
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            2 -> (p1 as DetailWriteReviewViewState).copy(
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            // Kinds 3 and 4 hide the progress dialog as well as setting the error message; kind 5
            // sets the message alone.
            3 -> (p1 as DynamicFormPickImageViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            4 -> (p1 as DynamicFormPickImageViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            5 -> (p1 as DynamicFormPickImageViewState).copy(
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            6 -> (p1 as OrderProductDetailState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            7 -> (p1 as OrderProductDetailState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            // For OrderProductDetailState the error status goes to a different field per kind: 8
            // puts ErrorResult in loadState and 9 puts it in detailState. Kinds 6 and 7 only hide
            // the progress dialog, and 10 only sets the message.
            8 -> (p1 as OrderProductDetailState).copy(
                loadState = ErrorResult(),
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            9 -> (p1 as OrderProductDetailState).copy(
                detailState = ErrorResult(),
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            10 -> (p1 as OrderProductDetailState).copy(
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            11 -> {
                // The cast result is unused; it only makes a wrong type throw here, as in the
                // other branches.
                p1 as ResumeState
                // Unlike every other branch, this one does not copy p1. It builds a fresh state
                // from ResumeState.create with the error event and a FinishCommand, so no field of
                // p1 carries over.
                ResumeState.create(
                    OneShotEvent(ErrorEventMessage(modify, null)),
                    FinishCommand(),
                )
            }

            12 -> (p1 as VerifiedUserPaymentConditionsViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            13 -> (p1 as InfoWithActionPopupViewState).copy(
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            14 -> (p1 as InboxViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            15 -> (p1 as InboxViewState).copy(
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            16 -> (p1 as InboxViewState).copy(
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            // loadResult is set to ErrorResult in the same copy as the message; no progress flag
            // is touched for GuideViewState.
            17 -> (p1 as GuideViewState).copy(
                loadResult = ErrorResult(),
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            18 -> (p1 as CartContentViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            // Kinds 19 and 20 give the same result, setting isLoading to false along with the
            // message.
            19 -> (p1 as LocalTitleViewState).copy(
                isLoading = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            20 -> (p1 as LocalTitleViewState).copy(
                isLoading = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            21 -> (p1 as InfoFromFormDialogViewState).copy(
                contentState = ErrorResult(),
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            22 -> (p1 as InfoFromFormDialogViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            23 -> (p1 as ManualsViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            24 -> (p1 as SubscriptionViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            // Among the SubscriptionViewState kinds 24 to 27, only 25 leaves progressDialogVisible
            // untouched.
            25 -> (p1 as SubscriptionViewState).copy(
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            26 -> (p1 as SubscriptionViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            27 -> (p1 as SubscriptionViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )

            else -> (p1 as VerifiedUserPaymentFailedViewState).copy(
                progressDialogVisible = false,
                message = OneShotEvent(ErrorEventMessage(modify, null)),
            )
        }
    }
}
