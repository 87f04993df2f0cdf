/*
 * Folds one event into one screen state, choosing both the state type and the update by the
 * integer kind. The event held in source is either a ConfirmIntent, whose value carries loaded
 * data, or an ErrorState2, whose throwable becomes an ErrorResult built from its resource state,
 * usually paired with a OneShotEvent error message. invoke takes the current state, casts it to
 * the type its branch expects, and returns the result of that state's copy with only the named
 * fields changed. If kind, the source type and the state type do not match, the first failing cast
 * throws a ClassCastException.
 */
package app.coroutine2

import app.box2box.actions.ProductPageState
import app.box2box.intro.IntroViewState
import app.buyback.detail.ProductListState
import app.buyback.list.BuybackState2
import app.complaint.returnreason.ComplaintChangeReturnReasonViewState
import app.errors.ErrorMessages
import app.flow.collect2.UnavailableOrderActionViewState
import app.mvi.ConfirmIntent
import app.mvi.EmptyDataHolder
import app.mvi.ErrorResult
import app.mvi.ErrorState2
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.mvi.UiMarker
import app.mvi.flatMap
import app.output.ComplaintEditOutput
import app.output.Output
import app.ui.message.ErrorEventMessage
import box2box.recipient.reducer.RecipientViewState
import cz.pridador.base.lib.box2box.model.list.data.Box2BoxListItems
import cz.pridador.base.lib.buyback.model.list.data.BuybackListItems
import cz.pridador.base.utils.action.model.data.PaginatedList
import errorhandling.toLocalizedText
import errorhandling.toResourceState
import ui.subscription.trial.TrialViewState
import app.coroutine2.OblaVelPotentialSavingsViewState

/**
 * Implements (Any?) -> Any? so one instance can be passed where an untyped state-update function
 * is expected. The source and kind given at construction fix which branch every later call takes.
 */
class BririNo(
    val source: UiMarker,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Values 0 to 28 each pick a branch. Any other value, including a negative one, falls to
        // the else branch, which expects a RecipientViewState.
        return when (kind) {
            // Unlike the other error branches, this one builds its message from
            // ErrorMessages.processingError with the throwable passed in, not from the throwable's
            // own localized text.
            0 -> {
                val error = source as ErrorState2
                val state = p1 as OblaVelPotentialSavingsViewState
                state.copy(
                    contentState = ErrorResult(error.throwable.toResourceState()),
                    message = OneShotEvent(ErrorEventMessage(ErrorMessages.processingError.toLocalizedText(error.throwable), null))
                )
            }
            // Success branches wrap the ConfirmIntent value in SuccessResult as it is, untyped.
            // The screen state must expect whatever type the producer put there.
            1 -> {
                val data = (source as ConfirmIntent).value
                val state = p1 as IntroViewState
                state.copy(state = SuccessResult(data))
            }
            2 -> {
                val error = source as ErrorState2
                val state = p1 as IntroViewState
                state.copy(
                    state = ErrorResult(error.throwable.toResourceState()),
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            // Both the success and the error branch for ProductListState also set
            // progressDialogVisible to false, so the dialog closes whichever way the load ends.
            3 -> {
                val data = (source as ConfirmIntent).value
                val state = p1 as ProductListState
                state.copy(contentState = SuccessResult(data), progressDialogVisible = false)
            }
            4 -> {
                val error = source as ErrorState2
                val state = p1 as ProductListState
                state.copy(
                    contentState = ErrorResult(error.throwable.toResourceState()),
                    progressDialogVisible = false,
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            5 -> {
                val data = (source as ConfirmIntent).value
                val state = p1 as ProductPageState
                state.copy(
                    itemsHolder = SuccessResult(data),
                    progressDialogVisible = false
                )
            }
            6 -> {
                val error = source as ErrorState2
                val state = p1 as ProductPageState
                state.copy(
                    itemsHolder = ErrorResult(error.throwable.toResourceState()),
                    progressDialogVisible = false,
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            // The new PaginatedList is read and cast inside the flatMap lambda. Those casts on
            // source run only if flatMap invokes the lambda for the current pagesHolder.
            7 -> {
                val state = p1 as ProductPageState
                state.copy(
                    pagesHolder = state.pagesHolder.flatMap {
                        (source as ConfirmIntent).value as PaginatedList
                    }
                )
            }
            8 -> {
                val error = source as ErrorState2
                val state = p1 as ProductPageState
                state.copy(
                    pagesHolder = ErrorResult(error.throwable.toResourceState()),
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            // Keeps the existing Box2BoxListItems and swaps only its pages, with the casts
            // deferred inside the lambda as in kind 7. Kind 13 does exactly the same.
            9 -> {
                val state = p1 as ProductPageState
                state.copy(
                    itemsHolder = state.itemsHolder.flatMap { items ->
                        (items as Box2BoxListItems).copy(pages = (source as ConfirmIntent).value as PaginatedList)
                    }
                )
            }
            // Matches kind 6 except that progressDialogVisible is left as it was, so an open
            // dialog stays open after this error.
            10 -> {
                val error = source as ErrorState2
                val state = p1 as ProductPageState
                state.copy(
                    itemsHolder = ErrorResult(error.throwable.toResourceState()),
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            // Unlike kind 7, this replaces pagesHolder outright with a new SuccessResult and
            // ignores whatever it held before.
            11 -> {
                val data = (source as ConfirmIntent).value
                val state = p1 as ProductPageState
                state.copy(pagesHolder = SuccessResult(data))
            }
            12 -> {
                val error = source as ErrorState2
                val state = p1 as ProductPageState
                state.copy(
                    pagesHolder = ErrorResult(error.throwable.toResourceState()),
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            13 -> {
                val state = p1 as ProductPageState
                state.copy(
                    itemsHolder = state.itemsHolder.flatMap { items ->
                        (items as Box2BoxListItems).copy(pages = (source as ConfirmIntent).value as PaginatedList)
                    }
                )
            }
            14 -> {
                val error = source as ErrorState2
                val state = p1 as ProductPageState
                state.copy(
                    itemsHolder = ErrorResult(error.throwable.toResourceState()),
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            15 -> {
                val error = source as ErrorState2
                val state = p1 as UnavailableOrderActionViewState
                state.copy(
                    contentState = ErrorResult(error.throwable.toResourceState()),
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            16 -> {
                val data = (source as ConfirmIntent).value
                val state = p1 as UnavailableOrderActionViewState
                state.copy(contentState = SuccessResult(data))
            }
            // The same page swap as kind 9, applied to BuybackListItems inside listItems.
            17 -> {
                val state = p1 as BuybackState2
                state.copy(
                    listItems = state.listItems.flatMap { items ->
                        (items as BuybackListItems).copy(
                            pages = (source as ConfirmIntent).value as PaginatedList
                        )
                    }
                )
            }
            18 -> {
                val error = source as ErrorState2
                val state = p1 as BuybackState2
                state.copy(
                    listItems = ErrorResult(error.throwable.toResourceState()),
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            // Sets listItems to the new result and closes the progress dialog. Kind 20 closes it
            // on failure too.
            19 -> {
                val data = (source as ConfirmIntent).value
                val state = p1 as BuybackState2
                state.copy(listItems = SuccessResult(data), progressDialogVisible = false)
            }
            20 -> {
                val error = source as ErrorState2
                val state = p1 as BuybackState2
                state.copy(
                    listItems = ErrorResult(error.throwable.toResourceState()),
                    progressDialogVisible = false,
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            // The list counts as having data if products is non-null, archiveBuybacks is non-null,
            // or activeBuybacks has at least one element. For example, products null,
            // archiveBuybacks null and activeBuybacks an empty list gives EmptyDataHolder. A null
            // activeBuybacks is treated like an empty one. A non-null products gives SuccessResult
            // even if it holds nothing.
            21 -> {
                val data = (source as ConfirmIntent).value as BuybackListItems
                val state = p1 as BuybackState2
                state.copy(
                    itemsState = if (data.products != null || data.archiveBuybacks != null || !data.activeBuybacks.isNullOrEmpty()) {
                        SuccessResult(data)
                    } else {
                        EmptyDataHolder<Nothing>()
                    }
                )
            }
            22 -> {
                val error = source as ErrorState2
                val state = p1 as BuybackState2
                state.copy(
                    itemsState = ErrorResult(error.throwable.toResourceState()),
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            // Only the one-shot message changes. Any content already in the trial state stays as
            // it was, and the message uses processingError as in kind 0.
            23 -> {
                val error = source as ErrorState2
                val state = p1 as TrialViewState
                state.copy(message = OneShotEvent(ErrorEventMessage(ErrorMessages.processingError.toLocalizedText(error.throwable), null)))
            }
            // Only the items of the Output are kept. Anything else the Output carries is dropped.
            24 -> {
                val items = ((source as ConfirmIntent).value as Output).items
                val state = p1 as ComplaintChangeReturnReasonViewState
                state.copy(state = SuccessResult(items))
            }
            // ErrorResult is built here with no arguments, so, unlike the other error branches,
            // the content carries no resource state derived from the throwable. The throwable
            // reaches the user only through the message.
            25 -> {
                val error = source as ErrorState2
                val state = p1 as ComplaintChangeReturnReasonViewState
                state.copy(
                    state = ErrorResult(),
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            // Copies the edited description text and the send flag from ComplaintEditOutput
            // together. This keeps sendEnabled consistent with the text that was just stored.
            26 -> {
                val data = (source as ConfirmIntent).value as ComplaintEditOutput
                val state = p1 as ComplaintChangeReturnReasonViewState
                state.copy(reasonDescription = data.value, sendEnabled = data.enableSend)
            }
            // Reports the error without touching the content state, so whatever was shown before
            // stays on screen.
            27 -> {
                val error = source as ErrorState2
                val state = p1 as ComplaintChangeReturnReasonViewState
                state.copy(message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null)))
            }
            // Same as kind 27, but it also closes the progress dialog, so it fits an error that
            // ends an operation that had opened one.
            28 -> {
                val error = source as ErrorState2
                val state = p1 as ComplaintChangeReturnReasonViewState
                state.copy(
                    progressDialogVisible = false,
                    message = OneShotEvent(ErrorEventMessage(error.throwable.toLocalizedText(), null))
                )
            }
            else -> {
                // Reached for every kind outside 0 to 28. A source that is not a ConfirmIntent, or
                // a state that is not a RecipientViewState, throws here.
                val data = (source as ConfirmIntent).value
                val state = p1 as RecipientViewState
                state.copy(state = SuccessResult(data))
            }
        }
    }
}
