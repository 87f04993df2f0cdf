/*
 * Acts as a function object that turns an input into a state change for
 * ChangeReturnReasonViewModel, with kind choosing the behaviour. Kinds 0 to 2 cast input to
 * UiMarker and map loading, confirm and error markers to reducers built by createReducer. Any
 * other kind forwards input to the view model as a ReturnReason selection intent and returns Unit.
 */
package app.complaint.returnreason

import cz.pridador.base.lib.order.complaint.model.changedescription.data.ReturnReason
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ChangeReturnReasonViewModel
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ComplaintChangeReturnReasonIntent
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.mvi.OneShotEvent
import app.mvi.UiMarker

// kind selects which of the view model's handlers this instance stands for
internal class ReturnReasonIntentMapper(
    val viewModel: ChangeReturnReasonViewModel,
    val kind: Int,
) : (Any) -> Any {

    /**
     * Input that is not a UiMarker for kinds 0 to 2, or not a ReturnReason for other kinds, fails
     * its cast with ClassCastException.
     */
    override fun invoke(input: Any): Any =
        when (kind) {
            // Kind 0 shows the dialog while loading, then on confirm hides it and stores the
            // confirmed value as state.
            0 -> when (val intent = input as UiMarker) {
                is LoadingStateMarker -> viewModel.createReducer { copy(progressDialogVisible = true) }

                is ConfirmIntent -> viewModel.createReducer {
                    copy(
                        progressDialogVisible = false,
                        state = intent.value,
                    )
                }

                is ErrorState2 -> viewModel.createReducer {
                    copy(
                        progressDialogVisible = false,
                        message = OneShotEvent(intent.error),
                    )
                }
            }

            // Kind 1 only toggles the dialog and drops the confirmed value; an error still
            // surfaces as a message.
            1 -> when (val intent = input as UiMarker) {
                is LoadingStateMarker -> viewModel.createReducer { copy(progressDialogVisible = true) }

                is ConfirmIntent -> viewModel.createReducer { copy(progressDialogVisible = false) }

                is ErrorState2 -> viewModel.createReducer {
                    copy(
                        progressDialogVisible = false,
                        message = OneShotEvent(intent.error),
                    )
                }
            }

            // Kind 2 returns noChange on loading, so no dialog appears; confirm and error change
            // state or message and leave the dialog alone.
            2 -> when (val intent = input as UiMarker) {
                is LoadingStateMarker -> viewModel.noChange

                is ConfirmIntent -> viewModel.createReducer { copy(state = intent.value) }

                is ErrorState2 -> viewModel.createReducer { copy(message = OneShotEvent(intent.error)) }
            }

            else -> {
                viewModel.onIntent(
                    ComplaintChangeReturnReasonIntent.OnReturnReasonSelected(input as ReturnReason)
                )
                // Returns Unit rather than a reducer, because the selection is applied through
                // onIntent.
                Unit
            }
        }
}
