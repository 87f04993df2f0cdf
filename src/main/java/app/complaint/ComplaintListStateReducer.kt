/*
 * Reduces the complaint list view state from a ParcelLockerState. Id 0 merges the archive list and
 * its hasNext flag from a Success into the ComplaintsItems already held. Any other id sets
 * complaintState to ErrorResult and posts a one-shot error message built from the Error's
 * throwable through ErrorHandler.toErrorText.
 */
package app.complaint

import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems
import app.common.util.ErrorHandler
import app.ui.message.ErrorEventMessage
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.support.Error
import app.support.ParcelLockerState
import app.support.Success

// Id 0 applies a loaded page of archive complaints, any other id shows the load error.
class ComplaintListStateReducer(private val output: ParcelLockerState, private val id: Int) : (ComplaintListViewState) -> ComplaintListViewState {
    override fun invoke(state: ComplaintListViewState): ComplaintListViewState {
        return when (id) {
            0 -> {
                val complaintState = state.complaintState
                // The cast assumes that complaintState holds ComplaintsItems or null, and any
                // other data type throws.
                val items = complaintState.data as ComplaintsItems?
                state.copy(complaintState = if (items != null) {
                    // Only id 0 reaches this cast, so the caller must pair id 0 with a Success.
                    // The dispatcher does this for its id 15.
                    val success = output as Success
                    SuccessResult(
                        items.copy(
                            archiveComplaints = success.archiveComplaints.values,
                            hasNextArchiveComplaints = success.archiveComplaints.hasNext
                        )
                    )
                } else {
                    // When no complaint items are loaded yet, the archive page is dropped and the
                    // state keeps its current complaintState.
                    complaintState
                })
            }
            else -> state.copy(
                complaintState      = ErrorResult(),
                message             = OneShotEvent(ErrorEventMessage(ErrorHandler.toErrorText((output as Error).throwable), null))
            )
        }
    }
}
