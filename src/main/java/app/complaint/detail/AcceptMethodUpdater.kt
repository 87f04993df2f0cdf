/*
 * Applies one reservation flow result to a complaint state and returns a new copied state instead
 * of changing the input. The caller passes the current state to invoke and gets the replacement
 * back. The mode picks whether that state is a complaint detail or the complaint list, and action
 * carries the flow outcome. An accept method matches the reservation when the href of its
 * reservation form's meta equals the href of the action's reservation form. Only matching entries
 * take the action's data.
 */
package app.complaint.detail

import app.complaint.ComplaintListViewState
import app.mvi.OneShotEvent
import app.mvi.SuccessResult
import app.forms2.ActiveFlowState
import app.forms2.FlowState
import app.forms2.ReservationError
import app.forms2.ReservationOnSuccess
import app.reservation.SideEffectFlowState
import app.ui2.ErrorMessageMapper
import app.ui.message.ErrorEventMessage
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType
import cz.pridador.base.lib.order.complaint.model.list.data.ComplaintsItems
import cz.pridador.base.utils.navigation.command.SideEffect

// Mode 0 updates a complaint detail, any other mode updates the complaint list.
class AcceptMethodUpdater(val action: FlowState, val mode: Int) : (Any?) -> Any? {

    override fun invoke(state: Any?): Any? {
        return when (mode) {
            0 -> {
                // Mode 0 accepts only a Full detail. The action is cast to ReservationOnSuccess
                // inside the map, which runs only when at least one accept method exists. A null
                // or empty list therefore never checks the action type.
                state as ComplaintDetailType.Full
                // A null accept method list stays null instead of becoming empty.
                val acceptMethods = state.complaint.complaint.acceptMethods
                state.copy(
                    complaint = state.complaint.copy(
                        complaint = state.complaint.complaint.copy(
                            acceptMethods = if (acceptMethods == null) null else acceptMethods.map { acceptMethod ->
                                if (acceptMethod.reservationAction?.form?.meta?.href == (action as ReservationOnSuccess).reservationForm.meta.href) {
                                    // For example, with methods whose hrefs are a and b and an
                                    // action href of b, only the second method gets the new data.
                                    // The order and size of the list stay the same.
                                    acceptMethod.copy(data = action.data)
                                } else {
                                    acceptMethod
                                }
                            }
                        )
                    )
                )
            }

            else -> {
                // Outside mode 0 the state must be the complaint list. The branch taken depends on
                // the kind of flow state in action.
                state as ComplaintListViewState
                var complaintState = state.complaintState
                when (action) {
                    is ActiveFlowState -> state.copy(progressDialogVisible = true)

                    is SideEffectFlowState -> state.copy(
                        sideEffect = action.sideEffect ?: SideEffect.doNothing(),
                        progressDialogVisible = false,
                    )

                    is ReservationOnSuccess -> {
                        // If the list data is missing, the complaint state stays as it was and
                        // only the progress dialog is hidden.
                        val complaintsItems = complaintState.data as ComplaintsItems?
                        if (complaintsItems != null) {
                            // The data is rebuilt as a SuccessResult whatever result type held it
                            // before. Complaints with no matching accept method keep their
                            // original instance.
                            complaintState = SuccessResult(
                                complaintsItems.copy(
                                    activeComplaints = complaintsItems.activeComplaints.map { complaint ->
                                        if (complaint.acceptMethods?.any {
                                                // The !! below cannot throw, because any(...) ==
                                                // true needs a non-null list.
                                                it.reservationAction?.form?.meta?.href == action.reservationForm.meta.href
                                            } == true) complaint.copy(
                                            acceptMethods = complaint.acceptMethods!!.map { acceptMethod ->
                                                if (acceptMethod.reservationAction?.form?.meta?.href == action.reservationForm.meta.href) {
                                                    acceptMethod.copy(data = action.data)
                                                } else acceptMethod
                                            }
                                        )
                                        else complaint
                                    }
                                )
                            )
                        }
                        state.copy(complaintState = complaintState, progressDialogVisible = false)
                    }

                    is ReservationError -> state.copy(
                        message = OneShotEvent(ErrorEventMessage(ErrorMessageMapper.toLocalizedText(action.error), null)),
                        progressDialogVisible = false,
                    )
                }
            }
        }
    }
}
